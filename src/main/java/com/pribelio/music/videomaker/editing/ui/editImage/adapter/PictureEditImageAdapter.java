/*
 * Shows 15 filter previews of the shared AppConstants.original bitmap, one per adapter position,
 * and tracks a single selected entry. The constructor shrinks the original once into bmThumb, so
 * original must already be set before the adapter is built, or every row shows no thumbnail. Each
 * bind filters the thumbnail through ColorFilter using the row's position. A tap moves the check
 * mark and reports the position to EditImageAdapterCallback.
 */
package com.pribelio.music.videomaker.editing.ui.editImage.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.my.hi.video.editor.client.R;
import com.pribelio.music.videomaker.editing.ui.editImage.ColorFilter;
import com.pribelio.music.videomaker.editing.utils.AppConstants;
import com.pribelio.music.videomaker.editing.utils.Watermark;

public class PictureEditImageAdapter extends RecyclerView.Adapter<PictureEditImageAdapter.ViewHolder> {
    private final Context mContext;
    public EditImageAdapterCallback mEditImageAdapterCallback;

    /**
     * The selected position starts at 0, which ColorFilter renders with the original matrix.
     */
    private int currentPosition = 0;
    private Bitmap bmThumb;

    public PictureEditImageAdapter(Context context, EditImageAdapterCallback editImageAdapterCallback) {
        mContext = context;
        mEditImageAdapterCallback = editImageAdapterCallback;
        resizeBitmapInput();
    }

    private void resizeBitmapInput() {
        if (AppConstants.original == null) return;
        // The longer side is scaled to 500 and the aspect ratio is kept. A 1000x500 image has
        // ratio 2 and becomes 500x250. A 600x1200 image has ratio 0.5 and becomes 250x500. A
        // square falls to the else branch and becomes 500x500.
        float ratioOriginal = (float) AppConstants.original.getWidth() / AppConstants.original.getHeight();
        if (AppConstants.original.getWidth() > AppConstants.original.getHeight()) {
            bmThumb = Watermark.resizeBitmap(AppConstants.original, 500, 500 / ratioOriginal);
        } else {
            bmThumb = Watermark.resizeBitmap(AppConstants.original, 500 * ratioOriginal, 500);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (bmThumb != null) {
            // A new filtered bitmap is computed on the main thread on every bind, including
            // rebinds caused by selection changes.
            holder.ivThumb.setImageBitmap(ColorFilter.getBitmapFilter(bmThumb, position));
        }

        holder.itemView.setOnClickListener(view -> {
            // Both rows are only queued for rebinding here. They rebind after currentPosition has
            // changed, so the old row loses its check mark and the new one gains it.
            notifyItemChanged(currentPosition);
            currentPosition = position;
            notifyItemChanged(position);
            mEditImageAdapterCallback.onItemOptionsClickListener(position);
        });
        if (currentPosition == position)
            holder.cbSelect.setVisibility(View.VISIBLE);
        else
            holder.cbSelect.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // The count is fixed at 15, so positions run from 0 to 14 and are passed straight to
        // ColorFilter as filter indexes.
        return 15;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView cbSelect;
        private final ImageView ivThumb;

        ViewHolder(View v) {
            super(v);
            cbSelect = v.findViewById(R.id.cbSelect);
            ivThumb = v.findViewById(R.id.ivThumb);
        }
    }

    public interface EditImageAdapterCallback {
        void onItemOptionsClickListener(int position);
    }
}
