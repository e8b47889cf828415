/*
 * Builds the crop-screen binding from an inflated tree and keeps a pending-rebind flag.
 * mapBindings fills a five-slot array using the id table. The private constructor casts the slots
 * into the base fields, stores this binding on the root and calls invalidateAll, which sets bit 0
 * and asks for a rebind; executeBindings later clears that bit.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.canhub.cropper.CropImageView;
import com.my.hi.video.editor.client.R;

/**
 * This layout has no variables and no observed fields, so a rebind only clears the dirty flag.
 */
public class ActivityCropImageBindingImpl extends ActivityCropImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indexes the private constructor casts. Slot 1 is the
        // crop view, 2 is the ratio list, 3 and 4 are the close and done buttons, and 0 is the
        // root.
        sViewsWithIds.put(R.id.cropImageView, 1);
        sViewsWithIds.put(R.id.rvRatio, 2);
        sViewsWithIds.put(R.id.imgClose, 3);
        sViewsWithIds.put(R.id.imgDone, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityCropImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCropImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CropImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag that let mapBindings recognise the root; setRootTag then stores
        // this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
