/*
 * Holds typed references to the save-progress screen's views and offers the entry points that
 * create the binding. Each inflate overload without a component argument passes the library's
 * default component to the matching deprecated overload. That overload inflates
 * R.layout.activity_process_save_video through inflateInternal, and bind takes the same route for
 * an existing view.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.my.hi.video.editor.client.R;

/**
 * Binding for activity_process_save_video: the progress bar, its percentage, the message and the
 * Done button.
 */
public abstract class ActivityProcessSaveVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView txtPercent;

  /**
   * Each view is stored once here and never reassigned; the local field count tells the base class
   * how many observed fields to track.
   */
  protected ActivityProcessSaveVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frAds, ProgressBar progressBar, TextView tvDone,
      TextView tvMsg, TextView txtPercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frAds = frAds;
    this.progressBar = progressBar;
    this.tvDone = tvDone;
    this.tvMsg = tvMsg;
    this.txtPercent = txtPercent;
  }

  @NonNull
  public static ActivityProcessSaveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed through unchanged; only the default component is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProcessSaveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProcessSaveVideoBinding>inflateInternal(inflater, R.layout.activity_process_save_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProcessSaveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProcessSaveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root view stays detached until the caller adds it,
    // for example with setContentView.
    return ViewDataBinding.<ActivityProcessSaveVideoBinding>inflateInternal(inflater, R.layout.activity_process_save_video, null, false, component);
  }

  public static ActivityProcessSaveVideoBinding bind(@NonNull View view) {
    // Uses the default component, as the one-argument inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view is the root of activity_process_save_video.
   */
  @Deprecated
  public static ActivityProcessSaveVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProcessSaveVideoBinding)bind(component, view, R.layout.activity_process_save_video);
  }
}
