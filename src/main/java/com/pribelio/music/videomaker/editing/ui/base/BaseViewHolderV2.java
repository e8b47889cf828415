package com.pribelio.music.videomaker.editing.ui.base;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder that binds its own row: the adapter calls onBind with the item, and subclasses fill
 * the views there after calling super. Subclasses keep their own reference to the binding.
 */
public class BaseViewHolderV2<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    @NonNull
    private final T mViewDataBinding;

    public BaseViewHolderV2(@NonNull T binding) {
        super(binding.getRoot());
        this.mViewDataBinding = binding;
    }

    /**
     * Runs the binding's pending expressions so the row is up to date before subclasses change
     * it.
     */
    public void onBind(Object item, int position) {
        mViewDataBinding.executePendingBindings();
    }
}
