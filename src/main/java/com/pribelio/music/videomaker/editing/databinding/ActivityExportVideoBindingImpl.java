/*
 * Builds the export-screen binding from an inflated tree and keeps its one pending-rebind flag.
 * The public constructor has mapBindings gather sixteen views by the id table. The private
 * constructor casts each slot into its base field, tags the root with this binding and invalidates
 * it. executeBindings later clears the flag.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.my.hi.video.editor.client.R;

/**
 * This layout has no variables and no observed fields, so a rebind only clears the dirty flag.
 */
public class ActivityExportVideoBindingImpl extends ActivityExportVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root ConstraintLayout, found by its layout tag, and slots 1 to 15 follow
        // this table. The private constructor reads the same numbers, so both places must change
        // together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tvBackToHome, 2);
        sViewsWithIds.put(R.id.clVideoView, 3);
        sViewsWithIds.put(R.id.playerView, 4);
        sViewsWithIds.put(R.id.viewPlayer, 5);
        sViewsWithIds.put(R.id.imgPlay, 6);
        sViewsWithIds.put(R.id.imgRemoveWatermark, 7);
        sViewsWithIds.put(R.id.btnShareLink, 8);
        sViewsWithIds.put(R.id.btnFacebook, 9);
        sViewsWithIds.put(R.id.btnMessenger, 10);
        sViewsWithIds.put(R.id.btnInstagram, 11);
        sViewsWithIds.put(R.id.btnOthersShare, 12);
        sViewsWithIds.put(R.id.tvCreateVideo, 13);
        sViewsWithIds.put(R.id.frAds, 14);
        sViewsWithIds.put(R.id.lottieLoading, 15);
    }

    public ActivityExportVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root plus the fifteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityExportVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's alphabetical order, so the slot numbers jump
        // around. Slot 0 goes in as cslParent, which is why this class has no separate root field.
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[8]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (FrameLayout) bindings[14]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (LottieAnimationView) bindings[15]
            , (PlayerView) bindings[4]
            , (Toolbar) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[13]
            , (View) bindings[5]
            );
        // Clears the layout tag on the root, here reached through cslParent, before setRootTag
        // stores this binding on it.
        this.cslParent.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, which later runs executeBindings.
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
        // True from construction until executeBindings first runs, and again after each
        // invalidateAll until the next run.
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

    /**
     * No observable fields are tracked, so a field change never triggers a rebind.
     */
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
