/*
 * Builds the concrete binding for activity_music. mapBindings walks the inflated tree once and
 * fills a 13-slot array, with slot 0 for the root and slots 1 to 12 from the id table. The private
 * constructor casts those slots and passes them to the base class in its field order, then marks
 * the binding dirty. The layout declares no expressions, so a rebind only clears the dirty flag.
 * hasPendingBindings reports true from construction until that first executeBindings runs.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.my.hi.video.editor.client.R;
import com.pribelio.music.videomaker.editing.utils.MarkerView;
import com.pribelio.music.videomaker.editing.utils.WaveformView;

/**
 * This layout has no variables and no observed fields. layoutToolbarMusic is a plain include bound
 * by its id.
 */
public class ActivityMusicBindingImpl extends ActivityMusicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no nested data-binding layouts, so the toolbar include at slot 1 is bound in
        // the constructor instead.
        sIncludes = null;
        // Each id maps to a slot. The constructor reads these same numbers, so the table and the
        // constructor must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutToolbarMusic, 1);
        sViewsWithIds.put(R.id.waveForm, 2);
        sViewsWithIds.put(R.id.startMarker, 3);
        sViewsWithIds.put(R.id.endMarker, 4);
        sViewsWithIds.put(R.id.imgWaveFormEmpty, 5);
        sViewsWithIds.put(R.id.startText, 6);
        sViewsWithIds.put(R.id.rewind, 7);
        sViewsWithIds.put(R.id.play, 8);
        sViewsWithIds.put(R.id.ffwdBtn, 9);
        sViewsWithIds.put(R.id.endText, 10);
        sViewsWithIds.put(R.id.tabLayout, 11);
        sViewsWithIds.put(R.id.viewPager, 12);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityMusicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 13 slots: the root plus the twelve ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMusicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks the slot of its field, not the table order: endMarker reads slot 4,
        // endText slot 10, ffwdBtn slot 9, and so on. The toolbar include is bound only if slot 1
        // was found. Otherwise the field receives null.
        super(bindingComponent, root, 0
            , (MarkerView) bindings[4]
            , (EditText) bindings[10]
            , (ImageView) bindings[9]
            , (ImageView) bindings[5]
            , (bindings[1] != null) ? LayoutToolbarBinding.bind((View) bindings[1]) : null
            , (ImageView) bindings[8]
            , (ImageView) bindings[7]
            , (MarkerView) bindings[3]
            , (EditText) bindings[6]
            , (TabLayout) bindings[11]
            , (ViewPager2) bindings[12]
            , (WaveformView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // mapBindings used the root's layout tag. Clearing it first lets setRootTag record this
        // binding on the root, where later bind calls find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the first rebind, so hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. It replaces the all-ones starting value.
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
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no bindings to apply. Clearing the flag just ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
