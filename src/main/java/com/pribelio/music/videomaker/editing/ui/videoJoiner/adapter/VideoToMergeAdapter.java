/*
 * Draws the clips queued for a join, each with a thumbnail, a file name and a cancel icon. It
 * holds the caller's list by reference rather than a copy, so the owning screen edits that list
 * and then calls notify methods to update the rows. Cancel taps only report the position to the
 * listener given at construction, which decides whether removal is allowed.
 */
package com.pribelio.music.videomaker.editing.ui.videoJoiner.adapter;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.my.hi.video.editor.client.R;
import com.pribelio.music.videomaker.editing.ui.videoJoiner.IonClickDeleteVideoToJoin;
import com.pribelio.music.videomaker.editing.ui.videoJoiner.VideoJoinModel;

import java.io.File;
import java.util.ArrayList;

public class VideoToMergeAdapter extends RecyclerView.Adapter<VideoToMergeAdapter.ViewHolder> {
    Context context;
    /**
     * Same list the caller passed in; each entry's getUri value is used as a file path, since it
     * is wrapped in a File for the name.
     */
    ArrayList<VideoJoinModel> videoJoinModels;
    IonClickDeleteVideoToJoin ionClickDeleteVideoToJoin;
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgCancel;
        ImageView imgVideo;
        TextView tvFileName;

        public ViewHolder(View view) {
            super(view);

            imgCancel = view.findViewById(R.id.img_cancel);
            imgVideo = view.findViewById(R.id.img_video);
            tvFileName = view.findViewById(R.id.tv_file_name);
        }
    }

    public VideoToMergeAdapter(Context context, ArrayList<VideoJoinModel> videoJoinModels, IonClickDeleteVideoToJoin ionClickDeleteVideoToJoin) {
        this.context = context;
        this.videoJoinModels = videoJoinModels;
        this.ionClickDeleteVideoToJoin = ionClickDeleteVideoToJoin;
    }

    @NonNull
    @Override
    public VideoToMergeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_to_merge, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoToMergeAdapter.ViewHolder holder, int position) {
        // The position is captured when the row is bound, so the owner rebinds later rows after a
        // removal to keep these current.
        holder.imgCancel.setOnClickListener(v -> {
            ionClickDeleteVideoToJoin.onClickDeleteVideoToJoin(position);
        });
        // Glide loads straight from the path string to fill the thumbnail.
        Glide.with(context).load(videoJoinModels.get(position).getUri()).into(holder.imgVideo);
        // Uri.fromFile always produces a "file" scheme, so getFileName below takes its path
        // fallback and shows the last path segment.
        Uri uri = Uri.fromFile(new File(videoJoinModels.get(position).getUri()));
        holder.tvFileName.setText(getFileName(uri, context));
    }

    public String getFileName(Uri uri, Context context) {
        String result = null;
        // Only content URIs are queried for a display name; a null or empty cursor leaves result
        // null for the fallback below.
        if (uri.getScheme().equals("content")) {
            try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                }
            }
        }
        // The fallback keeps what follows the last '/': "/storage/clips/a.mp4" becomes "a.mp4",
        // and a path with no '/' is returned whole.
        if (result == null) {
            result = uri.getPath();
            int cut = result.lastIndexOf('/');
            if (cut != -1) {
                result = result.substring(cut + 1);
            }
        }
        return result;
    }

    @Override
    public int getItemCount() {
        return videoJoinModels.size();
    }

}
