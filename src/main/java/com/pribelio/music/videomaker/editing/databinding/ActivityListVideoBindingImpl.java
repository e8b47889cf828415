/*
 * Exposes the inflated activity_list_video tree as typed fields: its root LinearLayout and seven
 * views with ids, including the two RecyclerViews videoGridView and videoGridViewSelect.
 * Construction maps the tree into an eight-slot array and casts each slot to its view type for the
 * base class. It then tags the root with this binding and marks it dirty; since nothing is bound,
 * a rebind only clears that flag.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.my.hi.video.editor.client.R;

/**
 * Concrete binding for activity_list_video with no variables and no expressions.
 */
public class ActivityListVideoBindingImpl extends ActivityListVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers here are the indexes the private constructor casts, so a change to the
        // layout's ids must be made in both places.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.btnApply, 2);
        sViewsWithIds.put(R.id.videoGridView, 3);
        sViewsWithIds.put(R.id.llEmpty, 4);
        sViewsWithIds.put(R.id.videoGridViewSelect, 5);
        sViewsWithIds.put(R.id.tvEmpty, 6);
        sViewsWithIds.put(R.id.frAds, 7);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityListVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityListVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so slot 2 (btnApply, a
        // TextView) comes first and slot 7 (frAds) second. A cast that does not match the layout's
        // view type throws ClassCastException while binding.
        super(bindingComponent, root, 0
        ,(android.widget.TextView) bindings[2]
        ,(android.widget.FrameLayout) bindings[7]
        ,(android.widget.ImageView) bindings[1]
        ,(android.widget.LinearLayout) bindings[4]
        ,(android.widget.TextView) bindings[6]
        ,(androidx.recyclerview.widget.RecyclerView) bindings[3]
        ,(androidx.recyclerview.widget.RecyclerView) bindings[5]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read to identify the layout, so setRootTag can put this
        // binding in its place.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 1 replaces the all-ones initial value. requestRebind then schedules
                // executeBindings, after which hasPendingBindings reports false.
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
}
