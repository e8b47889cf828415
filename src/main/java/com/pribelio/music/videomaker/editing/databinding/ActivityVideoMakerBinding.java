/*
 * Declares view references for the activity_video_maker layout on top of the data-binding base
 * class, leaving the binding work itself to the data-binding runtime and a subclass. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_video_maker. Overloads without a component argument fill one in from
 * DataBindingUtil.getDefaultComponent(). Three fields hold bindings of included layouts rather
 * than plain views, so the views inside those layouts are reached through them.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.my.hi.video.editor.client.R;

/**
 * Abstract, with a protected constructor: instances are obtained only through the static factories
 * below.
 */
public abstract class ActivityVideoMakerBinding extends ViewDataBinding {
  @NonNull
  public final View banner;

  @NonNull
  public final TextView btnExport;

  @NonNull
  public final ConstraintLayout clTutorialStep2;

  @NonNull
  public final ConstraintLayout clTutorialStep3;

  @NonNull
  public final ConstraintLayout cslParent;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutAdsBottom;

  @NonNull
  public final FrameLayout layoutAdsTop;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final LottieAnimationView lottieAnimStep2;

  @NonNull
  public final LottieAnimationView lottieAnimStep3;

  @NonNull
  public final TextView txtTutorial;

  @NonNull
  public final TextView txtTutorialStep3;

  /**
   * This and the next two fields are bindings for included layouts; their inner views are fields
   * of those bindings, not of this class.
   */
  @NonNull
  public final LayoutContainerOptionsBinding viewBotOptionsVideo;

  @NonNull
  public final ViewControlVideoBinding viewControlVideo;

  @NonNull
  public final LayoutEditImageTutorialBinding viewEditImageTutorial;

  @NonNull
  public final View viewHideTutorial;

  @NonNull
  public final RelativeLayout viewLoading;

  /**
   * _localFieldCount tells the base class how many observable local fields the subclass tracks.
   * The subclass in this document passes 2, one for each included binding it observes.
   */
  protected ActivityVideoMakerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View banner, TextView btnExport, ConstraintLayout clTutorialStep2,
      ConstraintLayout clTutorialStep3, ConstraintLayout cslParent, ImageView imgBack,
      LinearLayout layoutAdsBottom, FrameLayout layoutAdsTop, LinearLayout linearLayout2,
      ProgressBar loading, LottieAnimationView lottieAnimStep2,
      LottieAnimationView lottieAnimStep3, TextView txtTutorial, TextView txtTutorialStep3,
      LayoutContainerOptionsBinding viewBotOptionsVideo, ViewControlVideoBinding viewControlVideo,
      LayoutEditImageTutorialBinding viewEditImageTutorial, View viewHideTutorial,
      RelativeLayout viewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnExport = btnExport;
    this.clTutorialStep2 = clTutorialStep2;
    this.clTutorialStep3 = clTutorialStep3;
    this.cslParent = cslParent;
    this.imgBack = imgBack;
    this.layoutAdsBottom = layoutAdsBottom;
    this.layoutAdsTop = layoutAdsTop;
    this.linearLayout2 = linearLayout2;
    this.loading = loading;
    this.lottieAnimStep2 = lottieAnimStep2;
    this.lottieAnimStep3 = lottieAnimStep3;
    this.txtTutorial = txtTutorial;
    this.txtTutorialStep3 = txtTutorialStep3;
    this.viewBotOptionsVideo = viewBotOptionsVideo;
    this.viewControlVideo = viewControlVideo;
    this.viewEditImageTutorial = viewEditImageTutorial;
    this.viewHideTutorial = viewHideTutorial;
    this.viewLoading = viewLoading;
  }

  @NonNull
  public static ActivityVideoMakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so the two overloads behave
    // the same apart from where the component comes from.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoMakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through unchanged. When attachToRoot is true, root must be the
    // parent that receives the inflated layout.
    return ViewDataBinding.<ActivityVideoMakerBinding>inflateInternal(inflater, R.layout.activity_video_maker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoMakerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoMakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the attached form but with a null parent and false, so the result's root is
    // free-standing.
    return ViewDataBinding.<ActivityVideoMakerBinding>inflateInternal(inflater, R.layout.activity_video_maker, null, false, component);
  }

  public static ActivityVideoMakerBinding bind(@NonNull View view) {
    // Binds an existing view tree that was already inflated from activity_video_maker, instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoMakerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the runtime maps this layout id to a subclass of this type; the view
    // must come from that layout.
    return (ActivityVideoMakerBinding)bind(component, view, R.layout.activity_video_maker);
  }
}
