/*
 * Concrete binding for view_control_video. One mapBindings pass collects the root and twenty
 * id-tagged descendants into a 21-slot array. The constructor casts each slot to its field in
 * ViewControlVideoBinding, and the binding then only tracks a dirty flag. Nothing is bound from
 * variables or observables, so executeBindings just clears that flag. invalidateAll and
 * hasPendingBindings work on that same single flag.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.my.hi.video.editor.client.R;

public class ViewControlVideoBindingImpl extends ViewControlVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 20 go to the ids below; slot 0 is the root, which gives the 21 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.glTexture, 1);
        sViewsWithIds.put(R.id.imgVideoFilter, 2);
        sViewsWithIds.put(R.id.imgRemoveWatermark, 3);
        sViewsWithIds.put(R.id.layoutWatchRewardAdsUnlockEffect, 4);
        sViewsWithIds.put(R.id.layoutAnimation, 5);
        sViewsWithIds.put(R.id.layoutContent, 6);
        sViewsWithIds.put(R.id.imgPremium, 7);
        sViewsWithIds.put(R.id.tvPremiumFeatures, 8);
        sViewsWithIds.put(R.id.textView4, 9);
        sViewsWithIds.put(R.id.progressBar, 10);
        sViewsWithIds.put(R.id.constraintLayout, 11);
        sViewsWithIds.put(R.id.txtTimeVideo, 12);
        sViewsWithIds.put(R.id.imgPlay, 13);
        sViewsWithIds.put(R.id.imgPrev, 14);
        sViewsWithIds.put(R.id.imgNext, 15);
        sViewsWithIds.put(R.id.clTimeLine, 16);
        sViewsWithIds.put(R.id.relativeLayout, 17);
        sViewsWithIds.put(R.id.thumbnailList, 18);
        sViewsWithIds.put(R.id.imgAddImage, 19);
        sViewsWithIds.put(R.id.view2, 20);
    }

    public ViewControlVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the root plus the 20 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ViewControlVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, which is by name and not by
        // slot. For example, slot 0 (the root) comes first, slot 16 (clTimeLine) second and slot
        // 11 third.
        super(bindingComponent, root, 0
        ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        ,(com.hw.photomovie.render.GLTextureView) bindings[1]
        ,(android.widget.ImageView) bindings[19]
        ,(android.widget.ImageView) bindings[15]
        ,(android.widget.ImageView) bindings[13]
        ,(android.widget.ImageView) bindings[7]
        ,(android.widget.ImageView) bindings[14]
        ,(android.widget.ImageView) bindings[3]
        ,(android.widget.ImageView) bindings[2]
        ,(android.view.View) bindings[5]
        ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        ,(androidx.constraintlayout.motion.widget.MotionLayout) bindings[4]
        ,(android.widget.ProgressBar) bindings[10]
        ,(android.widget.RelativeLayout) bindings[17]
        ,(android.widget.TextView) bindings[9]
        ,(com.hw.photomovie.thumbnail.HorizontalThumbnailListView) bindings[18]
        ,(android.widget.TextView) bindings[8]
        ,(android.widget.TextView) bindings[12]
        ,(android.view.View) bindings[20]
        );
        // The root is the same view as clParentControlVideo, so this clears the root's tag before
        // setRootTag stores the binding there.
        this.clParentControlVideo.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules executeBindings through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; it replaces the all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Stays true from construction until the first executeBindings pass.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are stored; true comes back for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
