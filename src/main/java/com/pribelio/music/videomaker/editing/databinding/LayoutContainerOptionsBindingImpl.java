/*
 * Concrete binding for the options panel layout, which nests a music-selection layout as an
 * include. Construction runs in one pass. First, mapBindings walks the inflated tree using the
 * static id and include tables and fills 21 slots. The private constructor then casts each slot
 * into the parent's fields, links the included binding, tags the root and calls invalidateAll.
 * Afterwards, bits in mDirtyFlags record pending work: onFieldChange sets one when the included
 * binding reports a change, and executeBindings clears them and lets the included binding run its
 * own work.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.my.hi.video.editor.client.R;

public class LayoutContainerOptionsBindingImpl extends LayoutContainerOptionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 21 slots: slot 0 is the root, slot 1 holds the included binding, and slots 2
        // to 20 hold the id-mapped views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The include sits directly under the view in slot 0, the root. Its binding, built from
        // bg_select_music, is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"bg_select_music"},
            new int[] {1},
            new int[] {R.layout.bg_select_music});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutListTransition, 2);
        sViewsWithIds.put(R.id.imgClose, 3);
        sViewsWithIds.put(R.id.txtTitle, 4);
        sViewsWithIds.put(R.id.layoutBtnAllAndCustom, 5);
        sViewsWithIds.put(R.id.btnAll, 6);
        sViewsWithIds.put(R.id.btnCustom, 7);
        sViewsWithIds.put(R.id.tabLayout, 8);
        sViewsWithIds.put(R.id.recyclerViewListStyle, 9);
        sViewsWithIds.put(R.id.lottieAnimStep3, 10);
        sViewsWithIds.put(R.id.txtTutorialStep3, 11);
        // This id comes from a different R class than the other ids in the table.
        sViewsWithIds.put(com.ads.control.R.id.view, 12);
        sViewsWithIds.put(R.id.clTutorialStep1, 13);
        sViewsWithIds.put(R.id.lottieAnimStep1, 14);
        sViewsWithIds.put(R.id.txtTutorial, 15);
        sViewsWithIds.put(R.id.llVideoSpeed, 16);
        sViewsWithIds.put(R.id.rvVideoSpeed, 17);
        sViewsWithIds.put(R.id.layoutStartLocal, 18);
        sViewsWithIds.put(R.id.txtAddMusic, 19);
        sViewsWithIds.put(R.id.recyclerViewListOption, 20);
    }

    public LayoutContainerOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private LayoutContainerOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (Button) bindings[6]
            , (Button) bindings[7]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[5]
            , (ConstraintLayout) bindings[2]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[16]
            , (LottieAnimationView) bindings[14]
            , (LottieAnimationView) bindings[10]
            , (BgSelectMusicBinding) bindings[1]
            , (RecyclerView) bindings[20]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[17]
            , (TabLayout) bindings[8]
            , (TextView) bindings[19]
            , (TextView) bindings[4]
            , (TextView) bindings[15]
            , (TextView) bindings[11]
            , (View) bindings[12]
            );
        // The root's plain tag marked it for mapBindings as slot 0, so it is cleared now that the
        // view is found.
        this.cslParentBottom.setTag(null);
        // Links the included binding to this one, so a rebind it requests is routed through this
        // binding's requestRebind.
        setContainedBinding(this.musicSelected);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation, while the flag mapping reserves bit 0x1 for
                // changes from musicSelected. The included binding is invalidated as well, because
                // its pending work runs inside this binding's executeBindings.
                mDirtyFlags = 0x2L;
        }
        musicSelected.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it.
        if (musicSelected.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes the same lifecycle as this binding.
        musicSelected.setLifecycleOwner(lifecycleOwner);
    }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // Local field id 0 is the only slot, matching the count of 1 passed to the parent
            // constructor. Any other id returns false.
            switch (localFieldId) {
                case 0 :
                    return onChangeMusicSelected((BgSelectMusicBinding) object, fieldId);
            }
            return false;
        }
        private boolean onChangeMusicSelected(BgSelectMusicBinding MusicSelected, int fieldId) {
            // field id 0 stands for a change of any property
            if (fieldId == 0) {
                synchronized(this) {
                        // Sets the musicSelected bit. Returning true tells the base class a rebind
                        // is needed; any other field id returns false and leaves the flags
                        // unchanged.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings after this binding's flags are cleared.
        executeBindingsOn(musicSelected);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): musicSelected
    flag mapping end*/
}
