/*
 * Declares the typed view handles of the arrange-image screen and the static ways to obtain them.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_arrange_image, and each bind overload ends in the static ViewDataBinding.bind.
 * A subclass such as ActivityArrangeImageBindingImpl fills the four final fields once through the
 * protected constructor.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.my.hi.video.editor.client.R;
import com.pribelio.music.videomaker.editing.ui.arrange.EmptyRecyclerView;

/**
 * Binding for activity_arrange_image: the toolbar include, the photo grid and the banner slot.
 */
public abstract class ActivityArrangeImageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final TextView listEmpty;

  @NonNull
  public final EmptyRecyclerView rvVideoAlbum;

  /**
   * Holds the binding of the included toolbar layout rather than a plain view, so the toolbar's
   * own views are reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarArrangeImage;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the Impl passes 0.
   */
  protected ActivityArrangeImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout banner, TextView listEmpty, EmptyRecyclerView rvVideoAlbum,
      LayoutToolbarBinding toolbarArrangeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.listEmpty = listEmpty;
    this.rvVideoAlbum = rvVideoAlbum;
    this.toolbarArrangeImage = toolbarArrangeImage;
  }

  /**
   * Uses the component DataBindingUtil holds as its default. root supplies layout parameters, but
   * the new view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static ActivityArrangeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArrangeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityArrangeImageBinding>inflateInternal(inflater, R.layout.activity_arrange_image, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view comes back detached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static ActivityArrangeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArrangeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityArrangeImageBinding>inflateInternal(inflater, R.layout.activity_arrange_image, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, for example by setContentView, using the default
   * component.
   */
  public static ActivityArrangeImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view is the root of activity_arrange_image.
   */
  @Deprecated
  public static ActivityArrangeImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityArrangeImageBinding)bind(component, view, R.layout.activity_arrange_image);
  }
}
