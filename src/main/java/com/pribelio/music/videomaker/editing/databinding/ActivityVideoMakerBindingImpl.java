/*
 * Binds the activity_video_maker layout. It locates the layout's views once, hands them to the
 * parent constructor, and keeps its two observed included bindings in step with its own rebind
 * cycle. Two static tables tell mapBindings where included layouts sit and which id'd views go
 * into which slot of a 20-entry array; the private constructor reads those slots back by index. A
 * dirty-flag bitmask records pending work: changes reported by the included bindings set bit 0 or
 * bit 1, and invalidateAll sets bit 2. executeBindings clears the mask and forwards execution to
 * both included bindings. No variables are declared, so a rebind has no work of its own.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.my.hi.video.editor.client.R;

public class ActivityVideoMakerBindingImpl extends ActivityVideoMakerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 20 must match the size passed to mapBindings and cover the highest slot used, 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The layout_container_options include sits under the view in slot 0, and its binding is
        // stored in slot 8. The constructor casts slot 8 to LayoutContainerOptionsBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_container_options"},
            new int[] {8},
            new int[] {R.layout.layout_container_options});
        // The view_control_video include sits under the view in slot 2, and its binding goes to
        // slot 7.
        sIncludes.setIncludes(2, 
            new String[] {"view_control_video"},
            new int[] {7},
            new int[] {R.layout.view_control_video});
        // Maps view ids to the array slots where mapBindings stores the found views. Slots 0 to 4,
        // 7 and 8 are not filled through this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewEditImageTutorial, 5);
        sViewsWithIds.put(R.id.banner, 6);
        sViewsWithIds.put(R.id.imgBack, 9);
        sViewsWithIds.put(R.id.btnExport, 10);
        sViewsWithIds.put(R.id.viewLoading, 11);
        sViewsWithIds.put(R.id.loading, 12);
        sViewsWithIds.put(R.id.viewHideTutorial, 13);
        sViewsWithIds.put(R.id.clTutorialStep2, 14);
        sViewsWithIds.put(R.id.lottieAnimStep2, 15);
        sViewsWithIds.put(R.id.txtTutorial, 16);
        sViewsWithIds.put(R.id.clTutorialStep3, 17);
        sViewsWithIds.put(R.id.txtTutorialStep3, 18);
        sViewsWithIds.put(R.id.lottieAnimStep3, 19);
    }
    /**
     * Bound from slot 4 when that view exists; otherwise null.
     */
    @Nullable
    private final com.pribelio.music.videomaker.editing.databinding.LayoutNativeEditorShimmerBinding mboundView1;

    public ActivityVideoMakerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 20-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityVideoMakerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two local field ids handled in onFieldChange. Slot 5 holds a plain
        // view that is wrapped with LayoutEditImageTutorialBinding.bind; if slot 5 is empty, that
        // argument is null.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (com.pribelio.music.videomaker.editing.databinding.LayoutContainerOptionsBinding) bindings[8]
            , (com.pribelio.music.videomaker.editing.databinding.ViewControlVideoBinding) bindings[7]
            , (bindings[5]!=null) ? com.pribelio.music.videomaker.editing.databinding.LayoutEditImageTutorialBinding.bind((android.view.View) bindings[5]) : null
            , (android.view.View) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            );
        // These four views have already been captured in the bindings array, so their tags are
        // reset to null here.
        this.cslParent.setTag(null);
        this.layoutAdsBottom.setTag(null);
        this.layoutAdsTop.setTag(null);
        this.linearLayout2.setTag(null);
        this.mboundView1 = (bindings[4]!=null) ? com.pribelio.music.videomaker.editing.databinding.LayoutNativeEditorShimmerBinding.bind((android.view.View) bindings[4]) : null;
        // Links each included binding to this one, so rebind requests raised inside it are routed
        // through this binding.
        setContainedBinding(this.viewBotOptionsVideo);
        setContainedBinding(this.viewControlVideo);
        // Stores this binding on the root view, so later binding lookups on the same view find
        // this instance.
        setRootTag(root);
        // Runs last because it touches viewControlVideo and viewBotOptionsVideo, which must
        // already be assigned by the super constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial all-ones mask with bit 2 alone.
                // The mask stays non-zero, so a rebind remains pending.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the included bindings as well makes their next execution rebind all of
        // their own content.
        viewControlVideo.invalidateAll();
        viewBotOptionsVideo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported if this mask or either included binding has any. For example,
        // with a mask of 0 but viewControlVideo pending, the result is true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewControlVideo.hasPendingBindings()) {
            return true;
        }
        if (viewBotOptionsVideo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored for any id; every call returns true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the same owner to both included bindings keeps their observation tied to the
        // same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        viewControlVideo.setLifecycleOwner(lifecycleOwner);
        viewBotOptionsVideo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 and 1 line up with the count of 2 given to the super constructor; any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewControlVideo((com.pribelio.music.videomaker.editing.databinding.ViewControlVideoBinding) object, fieldId);
            case 1 :
                return onChangeViewBotOptionsVideo((com.pribelio.music.videomaker.editing.databinding.LayoutContainerOptionsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewControlVideo(com.pribelio.music.videomaker.editing.databinding.ViewControlVideoBinding ViewControlVideo, int fieldId) {
        // Only field id 0 marks bit 0 dirty. Any other field id is ignored and returns false, so
        // no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBotOptionsVideo(com.pribelio.music.videomaker.editing.databinding.LayoutContainerOptionsBinding ViewBotOptionsVideo, int fieldId) {
        // Mirrors onChangeViewControlVideo, but sets bit 1 for the options binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is cleared under the lock before execution, so changes that arrive during
        // execution set fresh bits for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Executes the control binding first, then the options binding; nothing else is bound at
        // this level.
        executeBindingsOn(viewControlVideo);
        executeBindingsOn(viewBotOptionsVideo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewControlVideo
        flag 1 (0x2L): viewBotOptionsVideo
        flag 2 (0x4L): null
    flag mapping end*/
}
