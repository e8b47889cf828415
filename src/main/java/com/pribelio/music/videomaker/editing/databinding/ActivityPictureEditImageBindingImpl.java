/*
 * Creates the concrete binding for activity_picture_edit_image. mapBindings fills an 8-slot array,
 * with the root at slot 0 and the seven ids at slots 1 to 7. The constructor casts each slot into
 * the base fields. The root is stored as rlParent, so there is no separate root field. After
 * construction the binding is dirty, and executeBindings only clears the flag because nothing is
 * bound.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.my.hi.video.editor.client.R;
import com.pribelio.music.videomaker.editing.utils.StickerView;
import ja.burhanrashid52.photoeditor.PhotoEditorView;

/**
 * This layout has no variables and no observed fields. layoutItemEditImage and toolbarEditImage are
 * plain includes bound by their ids.
 */
public class ActivityPictureEditImageBindingImpl extends ActivityPictureEditImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here are the indexes the constructor reads, so the two must change
        // together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarEditImage, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.layoutItemEditImage, 3);
        sViewsWithIds.put(R.id.rlEditImage, 4);
        sViewsWithIds.put(R.id.rlMain, 5);
        sViewsWithIds.put(R.id.photoViewer, 6);
        sViewsWithIds.put(R.id.stickerView, 7);
    }

    public ActivityPictureEditImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 8 slots: the root plus the seven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPictureEditImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 3 are include roots. Each gets its own binding when present, or null when
        // the slot is empty. Slot 0, the root, becomes rlParent.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (bindings[3] != null) ? LayoutItemEditImageBinding.bind((View) bindings[3]) : null
            , (PhotoEditorView) bindings[6]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[0]
            , (StickerView) bindings[7]
            , (bindings[1] != null) ? LayoutToolbarBinding.bind((View) bindings[1]) : null
            );
        // This line must follow super, which is where rlParent is set. Clearing the root's layout
        // tag lets setRootTag store this binding there.
        this.rlParent.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules a rebind, so hasPendingBindings is true until
        // executeBindings runs.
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
        // No fields are observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to apply. Clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
