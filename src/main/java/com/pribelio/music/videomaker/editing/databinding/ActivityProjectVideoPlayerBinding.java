/*
 * Keeps the player screen's back button and PlayerView as fields, and creates the binding either
 * by inflating R.layout.activity_project_video_player or by binding an existing root. Overloads
 * without a component argument fill in the library's default component and delegate to the
 * deprecated overloads, which do the work through inflateInternal or bind.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.my.hi.video.editor.client.R;

/**
 * Base binding for R.layout.activity_project_video_player: the player view and the back button.
 */
public abstract class ActivityProjectVideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final PlayerView pvOrigin;

  /**
   * The subclass passes imgBack from slot 2 and pvOrigin from slot 1 in this parameter order; both
   * are set once and never changed.
   */
  protected ActivityProjectVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, PlayerView pvOrigin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.pvOrigin = pvOrigin;
  }

  @NonNull
  public static ActivityProjectVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged; only the component is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProjectVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProjectVideoPlayerBinding>inflateInternal(inflater, R.layout.activity_project_video_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProjectVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root stays detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProjectVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false, so the view is created but attached nowhere.
    return ViewDataBinding.<ActivityProjectVideoPlayerBinding>inflateInternal(inflater, R.layout.activity_project_video_player, null, false, component);
  }

  public static ActivityProjectVideoPlayerBinding bind(@NonNull View view) {
    // Delegates with the default component to the deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProjectVideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of a activity_project_video_player layout.
    return (ActivityProjectVideoPlayerBinding)bind(component, view, R.layout.activity_project_video_player);
  }
}
