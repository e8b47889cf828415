/*
 * Lists device videos for picking clips to join, showing a thumbnail, name, duration, size and a
 * per-item pick counter. The adapter copies the given list at construction. Each row tap first
 * reports its position to the listener set by setOnClickItemToJoin, then raises that video's count
 * only if isVideoHaveAudioTrack finds audio in the file. isVideoHaveAudioTrack is static, so the
 * check can be run without an adapter instance.
 */
package com.pribelio.music.videomaker.editing.ui.videoJoiner.adapter;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.my.hi.video.editor.client.R;
import com.pribelio.music.videomaker.editing.ui.videoCutter.VideoData;
import com.pribelio.music.videomaker.editing.ui.videoJoiner.IonClickItemListToJoin;
import com.pribelio.music.videomaker.editing.utils.Utils;

import java.io.File;
import java.util.ArrayList;

public class SelectVideoToMergeAdapter extends RecyclerView.Adapter<SelectVideoToMergeAdapter.ViewHolder> {
    /**
     * Own copy filled in the constructor, so later changes to the caller's list do not show here.
     */
    ArrayList<VideoData> listVideo = new ArrayList<>();
    public final Context context;
    /**
     * Must be set before a row is tapped, because the tap handler calls it without a null check.
     */
    public IonClickItemListToJoin ionClickItemListToJoin;
    public SelectVideoToMergeAdapter(Context context, ArrayList<VideoData> listVideo) {
        this.context = context;
        this.listVideo.clear();
        this.listVideo.addAll(listVideo);
    }

    public void setOnClickItemToJoin(IonClickItemListToJoin ionClickItemListToJoin) {
        this.ionClickItemListToJoin = ionClickItemListToJoin;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imagePreview;

        TextView tvFileName;
        TextView tvDuration;
        TextView tvFileSize;
        RelativeLayout rlItem;
        TextView tvCount;
        public ViewHolder(View view) {
            super(view);

            imagePreview = view.findViewById(R.id.image_preview);
            tvFileName = view.findViewById(R.id.file_name);
            tvDuration = view.findViewById(R.id.duration);
            tvFileSize = view.findViewById(R.id.file_size);
            rlItem = view.findViewById(R.id.rl_item);
            tvCount = view.findViewById(R.id.tv_count);
        }
    }


    @NonNull
    @Override
    public SelectVideoToMergeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_video, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectVideoToMergeAdapter.ViewHolder holder, int position) {
        VideoData videoData = listVideo.get(position);
        // Posted to the view's queue, so the Glide load runs on a later UI-thread pass for this
        // holder; Glide gets the uri as a string.
        holder.imagePreview.post(() -> Glide.with(context).load(videoData.videouri.toString()).into(holder.imagePreview));

        // The badge shows only for videos picked at least once; its text is set either way.
        if (videoData.count > 0) {
            holder.tvCount.setVisibility(View.VISIBLE);
        } else {
            holder.tvCount.setVisibility(View.GONE);
        }
        holder.tvCount.setText(String.valueOf(videoData.getCount()));
        holder.rlItem.setOnClickListener(view -> {
            // The listener hears every tap, including taps on videos without audio, which leave
            // the count unchanged.
            ionClickItemListToJoin.onClickItemListToJoin(position);
            if (isVideoHaveAudioTrack(videoData.getVideoPath())) {
                videoData.count++;
                // The counter is capped at 99: a tap at 99 raises it to 100, shows the limit toast
                // and steps it back to 99.
                if (videoData.count == 100) {
                    Toast.makeText(context, R.string.can_not_select_from_100_or_more_videos, Toast.LENGTH_SHORT).show();
                    videoData.count--;
                } else {
                    holder.tvCount.setText(String.valueOf(videoData.count));
                    if (videoData.count > 0) {
                        holder.tvCount.setVisibility(View.VISIBLE);
                    } else {
                        holder.tvCount.setVisibility(View.GONE);
                    }
                }

            }
        });
        holder.tvFileName.setText("" + videoData.videoName);
        holder.tvDuration.setText("" + videoData.duration);

        // File.length gives 0 for a path that does not exist, so such a row shows the formatted
        // size of 0 bytes.
        String fileSize = Utils.convertByteToMB(new File(videoData.videoPath).length());
        holder.tvFileSize.setText(fileSize);
    }

    /**
     * True only when the metadata reports "yes"; a missing value counts as no audio. This reads
     * the file on the calling thread. The joiner's list screen asks it too.
     */
    public static boolean isVideoHaveAudioTrack(String videoPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(videoPath);
        String hasAudio = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO);
        // release sits in its own try, so a failure there cannot lose the value already read.
        try {
            retriever.release();
        } catch (Exception ignored) {
        }
        return hasAudio != null && hasAudio.equals("yes");
    }

    @Override
    public int getItemCount() {
        return listVideo.size();
    }



}
