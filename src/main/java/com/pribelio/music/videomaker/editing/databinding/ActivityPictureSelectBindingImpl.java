/*
 * Binds the picture-selection screen's views to typed fields. The static table gives each view id
 * a slot. The public constructor has the base class walk the inflated tree into that many slots,
 * and the private constructor casts each slot into the base constructor. With nothing to compute,
 * the dirty flag only records whether a rebind is pending: invalidateAll sets it and schedules a
 * rebind, and executeBindings clears it.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.my.hi.video.editor.client.R;

/**
 * This layout has no variables and no observed fields (local field count 0). The toolbar and
 * overview panel are plain includes bound by their ids.
 */
public class ActivityPictureSelectBindingImpl extends ActivityPictureSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include is resolved through this table; slots 1 and 2 are instead handed to the
        // included layouts' own bind methods in the constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the indexes the private constructor reads; toolbarPicture
        // at slot 1 is read back as bindings[1].
        sViewsWithIds.put(R.id.toolbarPicture, 1);
        sViewsWithIds.put(R.id.overviewPanel, 2);
        sViewsWithIds.put(R.id.layoutFrAds, 3);
        sViewsWithIds.put(R.id.frAds, 4);
        sViewsWithIds.put(R.id.tvImageCount, 5);
        sViewsWithIds.put(R.id.txtClearAll, 6);
        sViewsWithIds.put(R.id.imgNoSelectedPhoto, 7);
        sViewsWithIds.put(R.id.rvSelectedImagesList, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityPictureSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: slot 0 for the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPictureSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the base constructor's parameter order, not slot order, so frAds comes
        // first from bindings[4]. A missing included view leaves its field null instead of calling
        // bind on null.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[3]
            , (bindings[2] != null) ? LayoutOverviewPanelBinding.bind((View) bindings[2]) : null
            , (RecyclerView) bindings[8]
            , (bindings[1] != null) ? ToolbarPictureBinding.bind((View) bindings[1]) : null
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Moves the flag from its all-ones start value to 0x1 and schedules the first rebind.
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
        // Nothing is observed, so no field change ever asks for a rebind.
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
