/*
 * Exposes the inflated activity_project tree, whose root is a FrameLayout, as typed fields. Its
 * seven views with ids include the layout_background ConstraintLayout, the edtSearch EditText, the
 * grVideo GridView and the lottieLoading LottieAnimationView. The public constructor maps the tree
 * into an eight-slot array. The private one casts each slot for the base class, swaps the root's
 * layout tag for this binding and requests a rebind, which clears the dirty flag and sets nothing
 * on the views.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.my.hi.video.editor.client.R;

/**
 * Concrete binding for activity_project with no variables and no expressions; executeBindings
 * only clears the dirty flag.
 */
public class ActivityProjectBindingImpl extends ActivityProjectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 7 must line up with the indexes cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_background, 1);
        sViewsWithIds.put(R.id.imgBack, 2);
        sViewsWithIds.put(R.id.edtSearch, 3);
        sViewsWithIds.put(R.id.grVideo, 4);
        sViewsWithIds.put(R.id.llEmpty01, 5);
        sViewsWithIds.put(R.id.frAds, 6);
        sViewsWithIds.put(R.id.lottieLoading, 7);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityProjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityProjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched. The seven views follow the base class's
        // parameter order rather than slot order, so edtSearch from slot 3 comes first and
        // lottieLoading from slot 7 comes last.
        super(bindingComponent, root, 0
        ,(android.widget.EditText) bindings[3]
        ,(android.widget.FrameLayout) bindings[6]
        ,(android.widget.GridView) bindings[4]
        ,(android.widget.ImageView) bindings[2]
        ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        ,(android.widget.LinearLayout) bindings[5]
        ,(com.airbnb.lottie.LottieAnimationView) bindings[7]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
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
        // Reads the flag under the same lock that executeBindings uses to clear it, so a value set
        // by invalidateAll on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returning true for every id tells callers the variable was handled, even though nothing
        // is kept, because the layout defines none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a reported field change never marks this binding dirty.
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
