/*
 * Shows the videos already picked for joining, each with a thumbnail, name, duration, size and a
 * delete icon. The adapter keeps its own copy of the list from the constructor. A delete tap only
 * passes the row position to the listener registered through setOnClickDeleteSelectedVideo;
 * removing the entry and refreshing the rows is left to that listener.
 */
package com.pribelio.music.videomaker.editing.ui.videoJoiner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.my.hi.video.editor.client.R;
import com.pribelio.music.videomaker.editing.ui.videoCutter.VideoData;
import com.pribelio.music.videomaker.editing.ui.videoJoiner.IonClickDeleteSelectedVideo;
import com.pribelio.music.videomaker.editing.utils.Utils;

import java.io.File;
import java.util.ArrayList;

public class SelectedVideoMergeAdapter extends RecyclerView.Adapter<SelectedVideoMergeAdapter.ViewHolder> {
    /**
     * Filled from the constructor argument; the caller's later edits to its own list do not reach
     * this copy.
     */
    ArrayList<VideoData> listVideo = new ArrayList<>();
    public final Context context;
    /**
     * Used without a null check on tap, so it must be set before the first delete icon is tapped.
     */
    IonClickDeleteSelectedVideo ionClickDeleteSelectedVideo;
    public SelectedVideoMergeAdapter(Context context, ArrayList<VideoData> listVideo) {
        this.context = context;
        this.listVideo.clear();
        this.listVideo.addAll(listVideo);
    }

    public void setOnClickDeleteSelectedVideo(IonClickDeleteSelectedVideo ionClickDeleteSelectedVideo) {
        this.ionClickDeleteSelectedVideo = ionClickDeleteSelectedVideo;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imagePreview;
        ImageView imgDelete;
        TextView tvFileName;
        TextView tvDuration;
        TextView fileSize;
        RelativeLayout rlItem;
        public ViewHolder(View view) {
            super(view);

            imagePreview = view.findViewById(R.id.image_preview);
            imgDelete = view.findViewById(R.id.img_delete);
            tvFileName = view.findViewById(R.id.file_name);
            tvDuration = view.findViewById(R.id.duration);
            fileSize = view.findViewById(R.id.file_size);
            rlItem = view.findViewById(R.id.rl_item);
        }
    }


    @NonNull
    @Override
    public SelectedVideoMergeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_video_join_selected, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectedVideoMergeAdapter.ViewHolder holder, int position) {
        VideoData videoData = listVideo.get(position);
        // Posted so the thumbnail load runs on a later UI-thread pass for this view; Glide is
        // given the uri as a string.
        holder.imagePreview.post(() -> Glide.with(context).load(videoData.videouri.toString()).into(holder.imagePreview));
        holder.tvFileName.setText("" + videoData.videoName);
        holder.tvDuration.setText("" + videoData.duration);
        // File.length returns 0 when the path does not exist, so the size shown is then that of 0
        // bytes.
        String fileSize = Utils.convertByteToMB(new File(videoData.videoPath).length());
        holder.fileSize.setText(fileSize);

        // The position is captured at bind time; the listener decides what to remove with it.
        holder.imgDelete.setOnClickListener(view -> ionClickDeleteSelectedVideo.onClickDeleteSelectedVideo(position));
    }

    @Override
    public int getItemCount() {
        return listVideo.size();
    }


}
