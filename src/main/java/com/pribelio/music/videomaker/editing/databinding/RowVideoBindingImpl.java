/*
 * Concrete binding for row_video. It finds the root CardView and eight id-tagged descendants in
 * one mapBindings pass, then passes the descendants to RowVideoBinding. After that it only tracks
 * a single dirty flag. No variable or observable field feeds any view, so executeBindings clears
 * the flag and writes nothing.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.my.hi.video.editor.client.R;

public class RowVideoBindingImpl extends RowVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the
        // root, so these ids take slots 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_item, 1);
        sViewsWithIds.put(R.id.card_view, 2);
        sViewsWithIds.put(R.id.image_preview, 3);
        sViewsWithIds.put(R.id.tv_count, 4);
        sViewsWithIds.put(R.id.ll_name, 5);
        sViewsWithIds.put(R.id.file_name, 6);
        sViewsWithIds.put(R.id.file_size, 7);
        sViewsWithIds.put(R.id.duration, 8);
    }

    @NonNull
    private final androidx.cardview.widget.CardView boundCardView;

    public RowVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root plus the eight ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private RowVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
        ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        ,(com.pribelio.music.videomaker.editing.ui.videoCutter.MetaFont) bindings[8]
        ,(com.pribelio.music.videomaker.editing.ui.videoCutter.MetaFont) bindings[6]
        ,(com.pribelio.music.videomaker.editing.ui.videoCutter.MetaFont) bindings[7]
        ,(android.widget.ImageView) bindings[3]
        ,(android.widget.LinearLayout) bindings[5]
        ,(android.widget.RelativeLayout) bindings[1]
        ,(android.widget.TextView) bindings[4]
        );
        // The root is kept only here; the base class does not expose it as a field.
        this.boundCardView = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag that mapBindings used to recognise the root, so setRootTag can then store
        // this binding on it.
        this.boundCardView.setTag(null);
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
            // Stays true from construction until the first executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are stored; every id gets true.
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
            // Clearing the flag is the whole pass, since no expression is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
