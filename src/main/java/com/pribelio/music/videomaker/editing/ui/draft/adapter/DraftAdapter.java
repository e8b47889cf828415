/*
 * Shows a list of saved drafts, one row per DraftModel, using DraftViewHolder. Each row shows the
 * model's time text and loads its first image from a local file path with Glide. Tapping a row or
 * its delete icon passes that row's model to the IClickItemDraft callback. The adapter keeps the
 * list given to its constructor, and setData refills that same list in place.
 */
package com.pribelio.music.videomaker.editing.ui.draft.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.my.hi.video.editor.client.R;
import com.pribelio.music.videomaker.editing.model.DraftModel;
import com.pribelio.music.videomaker.editing.utils.callbacks.IClickItemDraft;

import java.io.File;
import java.util.List;

public class DraftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private IClickItemDraft iClickItemDraft;
    /**
     * This is the caller's list object, not a copy, so setData's clear and addAll also change the
     * list the caller holds.
     */
    private List<DraftModel> lists;
    private Context context;

    public DraftAdapter(Context context, List<DraftModel> lists, IClickItemDraft iClickItemDraft) {
        this.context = context;
        this.lists = lists;
        this.iClickItemDraft = iClickItemDraft;

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DraftViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_item_draft, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The listeners below capture this model, so a tap reports the draft bound here. Both
        // listeners are set again on every bind, so a recycled row never reports an older item.
        DraftModel data = lists.get(position);
        if (holder instanceof DraftViewHolder) {
            ((DraftViewHolder) holder).bind(data);
            ((DraftViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    iClickItemDraft.onClickData(data);
                }
            });
            ((DraftViewHolder) holder).ivDeleteDraft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    iClickItemDraft.onClickDelete(data);

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return lists == null ? 0 : lists.size();
    }

    /**
     * Replaces the contents rather than the reference, then redraws every row, because no per-item
     * change is computed.
     */
    public void setData(List<DraftModel> models) {
        lists.clear();
        lists.addAll(models);
        notifyDataSetChanged();
    }

    public class DraftViewHolder extends RecyclerView.ViewHolder {
        ImageView ivVideo;
        ImageView ivDeleteDraft;
        TextView tvDuration;

        public DraftViewHolder(View itemView) {
            super(itemView);
            this.ivVideo = itemView.findViewById(R.id.iv_video);
            this.ivDeleteDraft = itemView.findViewById(R.id.iv_delete_draft);
            this.tvDuration = itemView.findViewById(R.id.tv_duration);
        }

        /**
         * getImageFirst is used as a filesystem path and turned into a file Uri for Glide.
         * getTimeEnd is shown as is, with no formatting.
         */
        void bind(DraftModel data) {
            tvDuration.setText(data.getTimeEnd());

            File file = new File(data.getImageFirst());
            Glide.with(context)
                    .load(Uri.fromFile(file))
                    .into(ivVideo);
        }
    }
}
