/*
 * Lists videos as rows that show a thumbnail, name, duration and file size, and opens
 * VideoCutterActivity with the tapped video's path. Rows are drawn from listVideo, which
 * setListVideo fills by copying and updateListVideoAfterFilter replaces with the caller's list.
 * setListVideo also keeps a second copy in listFilter. getView reuses recycled rows through
 * ViewHolder and loads the thumbnail later with Glide.
 */
package com.pribelio.music.videomaker.editing.ui.videoCutter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.my.hi.video.editor.client.R;
import com.pribelio.music.videomaker.editing.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SelectVideoAdapter extends BaseAdapter {
    /**
     * Filled alongside listVideo by setListVideo but never read in this class.
     */
    private final List<VideoData> listFilter = new ArrayList<>();
    private final Context context;
    private final LayoutInflater layoutInflater;
    private List<VideoData> listVideo = new ArrayList<>();

    public SelectVideoAdapter(Context context) {
        this.context = context;
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Keeps the caller's list by reference, so a later setListVideo clears and refills that same
     * list object.
     */
    public void updateListVideoAfterFilter(List<VideoData> listAfterFilter) {
        this.listVideo = listAfterFilter;
        notifyDataSetChanged();
    }

    public List<VideoData> getListVideo() {
        return listVideo;
    }

    /**
     * Does not call notifyDataSetChanged, so an attached list view redraws only when something
     * else triggers it.
     */
    public void setListVideo(List<VideoData> arrayList) {
        listVideo.clear();
        listFilter.clear();
        listVideo.addAll(arrayList);
        listFilter.addAll(arrayList);
    }

    @Override
    public int getCount() {
        return listVideo.size();
    }

    @Override
    public Object getItem(int i) {
        return listVideo.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position doubles as the id, so ids are not stable once the list is replaced.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder vh;
        // A null view means nothing can be recycled, so a row is inflated and its views are found
        // once and kept in the tag.
        if (view == null) {
            view = layoutInflater.inflate(R.layout.row_video, null);

            vh = new ViewHolder();
            vh.imageView = view.findViewById(R.id.image_preview);
            vh.txtFileName = view.findViewById(R.id.file_name);
            vh.txtDuration = view.findViewById(R.id.duration);
            vh.fileSize = view.findViewById(R.id.file_size);

            view.setTag(vh);
        } else {
            vh = (ViewHolder) view.getTag();
        }

        final ViewHolder holderCopy= vh;
        // The row's video is taken now, as the list may be replaced before the posted block runs.
        final VideoData videoData = listVideo.get(i);
        // Posting defers the Glide load until the view's queue runs. The context is cast to
        // Activity, so this adapter must be built with an Activity. The check skips loading once
        // that Activity is destroyed.
        vh.imageView.post(() -> {
            if (!((Activity) context).isDestroyed() && videoData != null) {
                Glide.with(context)
                        .load(videoData.videouri.toString())
                        .into(holderCopy.imageView);
            }
        });

        // The list is read at click time, so the tapped position maps into whatever list is
        // current then. FLAG_ACTIVITY_CLEAR_TOP reuses an existing cutter instance in the task and
        // closes any screens above it.
        view.setOnClickListener(v -> {
            Intent intent = new Intent(context, VideoCutterActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("path", listVideo.get(i).videoPath);
            context.startActivity(intent);
        });

        vh.txtFileName.setText(listVideo.get(i).videoName + "");
        vh.txtDuration.setText(listVideo.get(i).duration + "");
        // The file's length is read from disk on every bind; a missing file reports 0 bytes.
        String fileSize = Utils.convertByteToMB(
                new File(listVideo.get(i).videoPath).length());
        vh.fileSize.setText(fileSize);

        return view;
    }

    private static class ViewHolder {
        ImageView imageView;
        TextView txtFileName;
        TextView txtDuration;
        TextView fileSize;
    }
}
