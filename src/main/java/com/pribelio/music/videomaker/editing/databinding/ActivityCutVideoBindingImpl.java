/*
 * Exposes the inflated activity_cut_video tree as typed fields: the root LinearLayout and the
 * views imgBack, videoGridView, llEmpty and frAds. The public constructor collects the views into
 * an array by slot. The private one casts them for the base class, tags the root with this binding
 * and schedules a first rebind, which only clears the dirty flag.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.my.hi.video.editor.client.R;

/**
 * Concrete binding for activity_cut_video with no variables and no expressions.
 */
public class ActivityCutVideoBindingImpl extends ActivityCutVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because the layout has no include tags whose bindings would have to be built.
        sIncludes = null;
        // Maps each view id to its array slot. These numbers must match the indexes cast in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.videoGridView, 2);
        sViewsWithIds.put(R.id.llEmpty, 3);
        sViewsWithIds.put(R.id.frAds, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCutVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityCutVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange never has work.
        // Views go in the base constructor's parameter order, so frAds from slot 4 comes first.
        super(bindingComponent, root, 0
        ,(android.widget.FrameLayout) bindings[4]
        ,(android.widget.ImageView) bindings[1]
        ,(android.widget.LinearLayout) bindings[3]
        ,(android.widget.GridView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag, so a later lookup on the same root finds it
        // instead of building another.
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
