/*
 * Holds a working copy of App's selected images for the rearrange grid and binds each one to a
 * thumbnail, a remove button and a hidden edit view. Removal and drag-reorder change only this
 * copy, and removal also lowers App.min_pos and sets App.isBreak. Edit taps and removals are
 * passed to the IClickEditImage owner.
 */
package com.pribelio.music.videomaker.editing.ui.arrange.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.my.hi.video.editor.client.R;
import com.pribelio.music.videomaker.editing.App;
import com.pribelio.music.videomaker.editing.model.ImageModel;
import com.pribelio.music.videomaker.editing.ui.arrange.IClickEditImage;

import java.util.ArrayList;

public class AdapterForArrangeImage extends RecyclerView.Adapter<AdapterForArrangeImage.Holder> {
    public Activity activity;
    IClickEditImage iClickEditImage;
    private final LayoutInflater inflater;
    /**
     * Filled from App's list in the constructor; later changes here do not reach App's list until
     * the activity copies it back.
     */
    private ArrayList<ImageModel> selectedImages = new ArrayList<>();

    public AdapterForArrangeImage(Activity activity, IClickEditImage iClickEditImage) {
        this.inflater = LayoutInflater.from(activity);
        this.activity = activity;
        this.iClickEditImage = iClickEditImage;
        this.selectedImages.clear();
        this.selectedImages.addAll(App.getInstance().getSelectedImages());
    }

    /**
     * An index at or past the end yields a new empty ImageModel instead of throwing.
     */
    public ImageModel getItem(int pos) {
        if (this.selectedImages.size() <= pos) {
            return new ImageModel();
        }
        return this.selectedImages.get(pos);
    }

    public ArrayList<ImageModel> getSelectedImages() {
        return this.selectedImages;
    }

    /**
     * Replaces the reference outright, so the caller's list becomes the one this adapter edits.
     */
    public void setSelectedImages(ArrayList<ImageModel> selectedImages) {
        this.selectedImages = selectedImages;
    }

    public int getItemCount() {
        return this.selectedImages.size();
    }

    /**
     * The click lambdas capture pos, so they stay correct only while rows are fully rebound after
     * removals and drags.
     */
    public void onBindViewHolder(Holder holder, final int pos) {
        holder.parent.setVisibility(View.VISIBLE);
        final ImageModel item = getItem(pos);

        Glide.with(this.activity).load(item.getImagePath()).into(holder.ivThumb);

        holder.ivRemove.setVisibility(View.VISIBLE);
        holder.ivRemove.setOnClickListener(view -> checkCountPhoto(pos, item));
        holder.ivEdit.setVisibility(View.GONE);
        holder.ivEdit.setOnClickListener(view -> iClickEditImage.clickItem(item, AdapterForArrangeImage.this.getItem(pos).getImagePath(), pos));
    }

    private void checkCountPhoto(int pos, ImageModel imageModel) {
        // At least two images must remain after removal: with 3 the item goes, with 2 a toast is
        // shown.
        if (selectedImages.size() > 2) {
            // min_pos becomes the index before the removed one, floored at 0; removing index 3
            // gives 2, removing index 0 gives 0, and a lower existing min_pos is kept.
            App.getInstance().min_pos = Math.min(App.getInstance().min_pos, Math.max(0, pos - 1));
            App.isBreak = true;
            this.selectedImages.remove(pos);
            iClickEditImage.removeItem(imageModel);
            // A full rebind is needed because every row after pos shifts up one and their captured
            // positions change.
            notifyDataSetChanged();
        } else {
            Toast.makeText(activity, activity.getString(R.string.Select_more_than), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = this.inflater.inflate(R.layout.item_image_selected, parent, false);
        Holder holder = new Holder(view);

        if (getItemViewType(viewType) == 1) {
            view.setVisibility(View.INVISIBLE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
        return holder;

    }

    /**
     * Moves the item by removing it and inserting it at the target; for [A,B,C,D] from 1 to 3 the
     * list becomes [A,C,D,B]. An out-of-range fromPosition throws before anything changes, and the
     * exception is only printed with no move reported.
     */
    public synchronized void moveDataInternal(int fromPosition, int toPosition) {
        try {
            final ImageModel removedItem = selectedImages.remove(fromPosition);
            selectedImages.add(toPosition, removedItem);
            notifyItemMoved(fromPosition, toPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Looks up the row's child views once per inflated row so binding does not search the view
     * tree again.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        View parent;
        public ImageView ivThumb;
        public ImageView ivRemove;
        TextView ivEdit;

        Holder(View view) {
            super(view);
            this.parent = view;
            this.ivThumb = view.findViewById(R.id.ivThumb);
            this.ivRemove = view.findViewById(R.id.ivRemove);
            this.ivEdit = view.findViewById(R.id.ivEdit);
        }
    }
}
