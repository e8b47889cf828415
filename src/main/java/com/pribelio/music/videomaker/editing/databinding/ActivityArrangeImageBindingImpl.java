/*
 * Fills the arrange-image binding from an inflated view tree and keeps its single dirty flag. The
 * public constructor has mapBindings collect the views into a five-slot array keyed by the id
 * table. The private constructor casts each slot into a base field, stores this binding on the
 * root and marks it dirty.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.my.hi.video.editor.client.R;
import com.pribelio.music.videomaker.editing.ui.arrange.EmptyRecyclerView;

/**
 * This layout has no variables and no observed fields, so a rebind only clears the dirty flag.
 */
public class ActivityArrangeImageBindingImpl extends ActivityArrangeImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array, and slot 0 is the root, found by its
        // layout tag. The private constructor reads these same slot numbers, so both places must
        // change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarArrangeImage, 1);
        sViewsWithIds.put(R.id.rvVideoAlbum, 2);
        sViewsWithIds.put(R.id.list_empty, 3);
        sViewsWithIds.put(R.id.banner, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityArrangeImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityArrangeImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the included toolbar's root view, which is wrapped in its own binding
        // through LayoutToolbarBinding.bind instead of being cast; the other slots are cast
        // straight to their view types.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
            , (TextView) bindings[3]
            , (EmptyRecyclerView) bindings[2]
            , (bindings[1] != null) ? LayoutToolbarBinding.bind((View) bindings[1]) : null
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that let mapBindings find the root, before setRootTag puts this
        // binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0 and requests a rebind, which later runs executeBindings and clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is declared, so every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
