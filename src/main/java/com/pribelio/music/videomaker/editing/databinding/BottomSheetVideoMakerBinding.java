/*
 * Gives typed access to the bottom_sheet_video_maker layout: two public final LinearLayout rows,
 * set once by the constructor. Each inflate overload without a component takes DataBindingUtil's
 * default and forwards to the deprecated one. That one calls ViewDataBinding.inflateInternal with
 * R.layout.bottom_sheet_video_maker. The bind methods wrap an already inflated root of that layout
 * and cast the result.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.my.hi.video.editor.client.R;

/**
 * Binding for bottom_sheet_video_maker: the edit and delete rows for the chosen music.
 */
public abstract class BottomSheetVideoMakerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutDelete;

  @NonNull
  public final LinearLayout layoutEdit;

  /**
   * The parameter order is layoutDelete then layoutEdit, which the concrete subclass must follow
   * even though layoutEdit holds the lower slot. _localFieldCount is 0 there.
   */
  protected BottomSheetVideoMakerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutDelete, LinearLayout layoutEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDelete = layoutDelete;
    this.layoutEdit = layoutEdit;
  }

  @NonNull
  public static BottomSheetVideoMakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetVideoMakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the sheet is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<BottomSheetVideoMakerBinding>inflateInternal(inflater, R.layout.bottom_sheet_video_maker, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetVideoMakerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetVideoMakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the sheet content comes back detached, and its root layout_
    // attributes are not resolved.
    return ViewDataBinding.<BottomSheetVideoMakerBinding>inflateInternal(inflater, R.layout.bottom_sheet_video_maker, null, false, component);
  }

  public static BottomSheetVideoMakerBinding bind(@NonNull View view) {
    // The default component comes from DataBindingUtil and may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view is the root of bottom_sheet_video_maker.
   */
  @Deprecated
  public static BottomSheetVideoMakerBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetVideoMakerBinding)bind(component, view, R.layout.bottom_sheet_video_maker);
  }
}
