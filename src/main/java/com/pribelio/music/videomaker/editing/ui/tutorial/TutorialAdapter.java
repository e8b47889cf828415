/*
 * Each bind loads the page image with Glide and sets the title and text from the HelpGuideModel at
 * that position. The adapter holds the list by reference and does not copy it.
 */
package com.pribelio.music.videomaker.editing.ui.tutorial;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.my.hi.video.editor.client.R;

import java.util.ArrayList;

/**
 * Binds each HelpGuideModel to one full page of item_help_guide.
 */
public class TutorialAdapter extends RecyclerView.Adapter<TutorialAdapter.TutorialAdapterHolder> {

    private ArrayList<HelpGuideModel> mHelpGuides;
    /**
     * Must be an Activity, because onBindViewHolder casts it to check whether the activity has
     * been destroyed.
     */
    private Context mContext;

    public TutorialAdapter(ArrayList<HelpGuideModel> mHelpGuides, Context mContext) {
        this.mHelpGuides = mHelpGuides;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public TutorialAdapterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The view is inflated against the parent without being attached, so the item layout's
        // size params resolve against the pager; RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_help_guide, parent, false);
        return new TutorialAdapterHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TutorialAdapterHolder holder, int position) {
        HelpGuideModel helpGuide = mHelpGuides.get(position);
        // A null entry returns early, leaving the holder showing whatever it last bound.
        if (helpGuide == null) {
            return;
        }
        // Glide refuses to load for a destroyed activity, so the image is skipped in that case
        // while the texts are still set.
        if (!((Activity) mContext).isDestroyed()) {
            Glide.with(mContext).load(helpGuide.getImg()).into(holder.imgGuide);
        }
        holder.tvContentName.setText(helpGuide.getContentName());
        holder.tvContent.setText(helpGuide.getContent());
    }

    @Override
    public int getItemCount() {
        // A null list yields zero pages instead of a crash.
        if (mHelpGuides != null)
            return mHelpGuides.size();
        return 0;
    }

    public class TutorialAdapterHolder extends RecyclerView.ViewHolder {

        private ImageView imgGuide;
        private TextView tvContentName;
        private TextView tvContent;

        public TutorialAdapterHolder(@NonNull View itemView) {
            super(itemView);

            imgGuide = itemView.findViewById(R.id.imgGuide);
            tvContentName = itemView.findViewById(R.id.tvContentName);
            tvContent = itemView.findViewById(R.id.tvContent);
        }
    }
}
