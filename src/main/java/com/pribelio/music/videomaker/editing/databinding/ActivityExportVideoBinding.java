/*
 * Declares the typed view handles of the export screen and the static factories that build them.
 * Each inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.activity_export_video, and each bind overload reaches the static ViewDataBinding.bind.
 * A subclass such as ActivityExportVideoBindingImpl passes the sixteen views through the protected
 * constructor, which stores them in final fields set once.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.my.hi.video.editor.client.R;

/**
 * Binding for activity_export_video: the player, the share buttons and the watermark button over
 * the video.
 */
public abstract class ActivityExportVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnFacebook;

  @NonNull
  public final TextView btnInstagram;

  @NonNull
  public final TextView btnMessenger;

  @NonNull
  public final TextView btnOthersShare;

  @NonNull
  public final TextView btnShareLink;

  /**
   * Container of the video area, separate from the root cslParent.
   */
  @NonNull
  public final ConstraintLayout clVideoView;

  /**
   * This is the layout's root view; the Impl takes it from slot 0.
   */
  @NonNull
  public final ConstraintLayout cslParent;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgRemoveWatermark;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBackToHome;

  @NonNull
  public final TextView tvCreateVideo;

  @NonNull
  public final View viewPlayer;

  /**
   * Parameters come in alphabetical order of field name, not layout order, and the Impl picks each
   * one from its slot. A new view therefore needs a parameter here, a field, and a matching slot
   * and cast in the Impl.
   */
  protected ActivityExportVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnFacebook, TextView btnInstagram, TextView btnMessenger, TextView btnOthersShare,
      TextView btnShareLink, ConstraintLayout clVideoView, ConstraintLayout cslParent,
      FrameLayout frAds, ImageView imgPlay, ImageView imgRemoveWatermark,
      LottieAnimationView lottieLoading, PlayerView playerView, Toolbar toolbar,
      TextView tvBackToHome, TextView tvCreateVideo, View viewPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFacebook = btnFacebook;
    this.btnInstagram = btnInstagram;
    this.btnMessenger = btnMessenger;
    this.btnOthersShare = btnOthersShare;
    this.btnShareLink = btnShareLink;
    this.clVideoView = clVideoView;
    this.cslParent = cslParent;
    this.frAds = frAds;
    this.imgPlay = imgPlay;
    this.imgRemoveWatermark = imgRemoveWatermark;
    this.lottieLoading = lottieLoading;
    this.playerView = playerView;
    this.toolbar = toolbar;
    this.tvBackToHome = tvBackToHome;
    this.tvCreateVideo = tvCreateVideo;
    this.viewPlayer = viewPlayer;
  }

  /**
   * Uses the default component. The view is attached to root only when attachToRoot is true,
   * though root still supplies layout parameters.
   */
  @NonNull
  public static ActivityExportVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExportVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExportVideoBinding>inflateInternal(inflater, R.layout.activity_export_video, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is returned detached.
   */
  @NonNull
  public static ActivityExportVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExportVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityExportVideoBinding>inflateInternal(inflater, R.layout.activity_export_video, null, false, component);
  }

  /**
   * Wraps a view inflated elsewhere, such as by setContentView, using DataBindingUtil's default
   * component.
   */
  public static ActivityExportVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view is the root of activity_export_video.
   */
  @Deprecated
  public static ActivityExportVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExportVideoBinding)bind(component, view, R.layout.activity_export_video);
  }
}
