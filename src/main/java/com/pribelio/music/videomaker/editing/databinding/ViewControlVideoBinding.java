/*
 * Data-binding base type for view_control_video. The layout holds a GLTextureView, a
 * HorizontalThumbnailListView, seven image views, three text views, a progress bar, a MotionLayout
 * and several containers. This type only holds twenty final references to those views and the
 * usual factories. The concrete subclass fills the fields, and every inflate or bind path ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.view_control_video. The factories without
 * a component argument supply DataBindingUtil's default.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hw.photomovie.render.GLTextureView;
import com.hw.photomovie.thumbnail.HorizontalThumbnailListView;
import com.my.hi.video.editor.client.R;

public abstract class ViewControlVideoBinding extends ViewDataBinding {
  /**
   * This is the layout's root: ViewControlVideoBindingImpl fills it from slot 0, the root itself,
   * not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout clParentControlVideo;

  @NonNull
  public final ConstraintLayout clTimeLine;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * The view with id glTexture in the layout must be this com.hw.photomovie class, or the subclass
   * cast fails.
   */
  @NonNull
  public final GLTextureView glTexture;

  @NonNull
  public final ImageView imgAddImage;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgPremium;

  @NonNull
  public final ImageView imgPrev;

  @NonNull
  public final ImageView imgRemoveWatermark;

  @NonNull
  public final ImageView imgVideoFilter;

  /**
   * Typed as plain View, so a caller that needs a subtype must cast it.
   */
  @NonNull
  public final View layoutAnimation;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final MotionLayout layoutWatchRewardAdsUnlockEffect;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final HorizontalThumbnailListView thumbnailList;

  @NonNull
  public final TextView tvPremiumFeatures;

  @NonNull
  public final TextView txtTimeVideo;

  /**
   * Also typed as plain View.
   */
  @NonNull
  public final View view2;

  /**
   * Parameters are positional, and several share a type: seven ImageViews, four ConstraintLayouts,
   * three TextViews and two Views. A reordered argument in the subclass call would still compile
   * but would bind the wrong view.
   */
  protected ViewControlVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clParentControlVideo, ConstraintLayout clTimeLine,
      ConstraintLayout constraintLayout, GLTextureView glTexture, ImageView imgAddImage,
      ImageView imgNext, ImageView imgPlay, ImageView imgPremium, ImageView imgPrev,
      ImageView imgRemoveWatermark, ImageView imgVideoFilter, View layoutAnimation,
      ConstraintLayout layoutContent, MotionLayout layoutWatchRewardAdsUnlockEffect,
      ProgressBar progressBar, RelativeLayout relativeLayout, TextView textView4,
      HorizontalThumbnailListView thumbnailList, TextView tvPremiumFeatures, TextView txtTimeVideo,
      View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParentControlVideo = clParentControlVideo;
    this.clTimeLine = clTimeLine;
    this.constraintLayout = constraintLayout;
    this.glTexture = glTexture;
    this.imgAddImage = imgAddImage;
    this.imgNext = imgNext;
    this.imgPlay = imgPlay;
    this.imgPremium = imgPremium;
    this.imgPrev = imgPrev;
    this.imgRemoveWatermark = imgRemoveWatermark;
    this.imgVideoFilter = imgVideoFilter;
    this.layoutAnimation = layoutAnimation;
    this.layoutContent = layoutContent;
    this.layoutWatchRewardAdsUnlockEffect = layoutWatchRewardAdsUnlockEffect;
    this.progressBar = progressBar;
    this.relativeLayout = relativeLayout;
    this.textView4 = textView4;
    this.thumbnailList = thumbnailList;
    this.tvPremiumFeatures = tvPremiumFeatures;
    this.txtTimeVideo = txtTimeVideo;
    this.view2 = view2;
  }

  @NonNull
  public static ViewControlVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated section is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewControlVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewControlVideoBinding>inflateInternal(inflater, R.layout.view_control_video, root, attachToRoot, component);
  }

  @NonNull
  public static ViewControlVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewControlVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to resolve layout params.
    return ViewDataBinding.<ViewControlVideoBinding>inflateInternal(inflater, R.layout.view_control_video, null, false, component);
  }

  public static ViewControlVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewControlVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a view_control_video inflation for the cast to hold.
    return (ViewControlVideoBinding)bind(component, view, R.layout.view_control_video);
  }
}
