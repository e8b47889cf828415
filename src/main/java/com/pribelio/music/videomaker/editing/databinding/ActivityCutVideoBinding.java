/*
 * Declares the typed view handles of the activity_cut_video layout and its static factories. The
 * inflate overloads end in ViewDataBinding.inflateInternal with R.layout.activity_cut_video, and
 * the bind overloads end in the static ViewDataBinding.bind. The subclass
 * ActivityCutVideoBindingImpl fills the four final fields once through the protected constructor.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.my.hi.video.editor.client.R;

/**
 * Base binding for R.layout.activity_cut_video, the picker of the video to cut.
 */
public abstract class ActivityCutVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final GridView videoGridView;

  /**
   * The base class keeps the component and the root; _localFieldCount is how many observable
   * fields it tracks, and the Impl passes 0.
   */
  protected ActivityCutVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frAds, ImageView imgBack, LinearLayout llEmpty, GridView videoGridView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frAds = frAds;
    this.imgBack = imgBack;
    this.llEmpty = llEmpty;
    this.videoGridView = videoGridView;
  }

  /**
   * Uses DataBindingUtil's default component. The view is attached to root only when attachToRoot
   * is true, though root still supplies layout parameters.
   */
  @NonNull
  public static ActivityCutVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCutVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCutVideoBinding>inflateInternal(inflater, R.layout.activity_cut_video, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view is returned detached, with no parent layout parameters.
   */
  @NonNull
  public static ActivityCutVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCutVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCutVideoBinding>inflateInternal(inflater, R.layout.activity_cut_video, null, false, component);
  }

  /**
   * Wraps an already inflated activity_cut_video root, using the default component.
   */
  public static ActivityCutVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCutVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of a activity_cut_video layout.
    return (ActivityCutVideoBinding)bind(component, view, R.layout.activity_cut_video);
  }
}
