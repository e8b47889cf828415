/*
 * Gives typed access to the adapter_video_speed row: its root LinearLayout, the speed label and
 * the marker view under it, each a public final field set once by the constructor. The plain
 * inflate overloads supply DataBindingUtil's default component and forward to the deprecated ones.
 * Those call ViewDataBinding.inflateInternal with R.layout.adapter_video_speed. bind wraps an
 * existing root the same way and casts the result.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.my.hi.video.editor.client.R;

/**
 * Binding for adapter_video_speed rows: the speed label and the bar under the selected one.
 */
public abstract class AdapterVideoSpeedBinding extends ViewDataBinding {
  /**
   * llRoot is the layout's root view itself, as the concrete subclass passes slot 0 here.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView txtSpeedName;

  @NonNull
  public final View vItemSelect;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields to watch;
   * AdapterVideoSpeedBindingImpl passes 0.
   */
  protected AdapterVideoSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot, TextView txtSpeedName, View vItemSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.txtSpeedName = txtSpeedName;
    this.vItemSelect = vItemSelect;
  }

  @NonNull
  public static AdapterVideoSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterVideoSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses root for layout parameters and adds the row to it only when attachToRoot is true.
    return ViewDataBinding.<AdapterVideoSpeedBinding>inflateInternal(inflater, R.layout.adapter_video_speed, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterVideoSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterVideoSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the row is returned detached, and its root layout_ attributes
    // are not resolved.
    return ViewDataBinding.<AdapterVideoSpeedBinding>inflateInternal(inflater, R.layout.adapter_video_speed, null, false, component);
  }

  public static AdapterVideoSpeedBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view is the root of adapter_video_speed.
   */
  @Deprecated
  public static AdapterVideoSpeedBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterVideoSpeedBinding)bind(component, view, R.layout.adapter_video_speed);
  }
}
