/*
 * Gives typed access to the bg_select_music layout through four public final view fields set once
 * by the constructor. The root LinearLayout is exposed as layoutMusicSelected. The inflate
 * overloads without a component take DataBindingUtil's default and forward to the deprecated ones.
 * Those call ViewDataBinding.inflateInternal with R.layout.bg_select_music, and bind wraps an
 * existing root and casts it to this type.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.my.hi.video.editor.client.R;

/**
 * Binding for bg_select_music: the chosen song's name and range, and the button that opens its
 * menu.
 */
public abstract class BgSelectMusicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDot;

  /**
   * This field holds the layout's root view, since BgSelectMusicBindingImpl fills it from slot 0.
   */
  @NonNull
  public final LinearLayout layoutMusicSelected;

  @NonNull
  public final TextView songName;

  @NonNull
  public final TextView songTime;

  /**
   * Parameters run imgDot, layoutMusicSelected, songName, songTime, and the concrete subclass must
   * pass its slots in this order. _localFieldCount is 0 from BgSelectMusicBindingImpl.
   */
  protected BgSelectMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDot, LinearLayout layoutMusicSelected, TextView songName, TextView songTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDot = imgDot;
    this.layoutMusicSelected = layoutMusicSelected;
    this.songName = songName;
    this.songTime = songTime;
  }

  @NonNull
  public static BgSelectMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BgSelectMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout parameters.
    return ViewDataBinding.<BgSelectMusicBinding>inflateInternal(inflater, R.layout.bg_select_music, root, attachToRoot, component);
  }

  @NonNull
  public static BgSelectMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BgSelectMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached view whose root layout_ attributes have no
    // parent to resolve against.
    return ViewDataBinding.<BgSelectMusicBinding>inflateInternal(inflater, R.layout.bg_select_music, null, false, component);
  }

  public static BgSelectMusicBinding bind(@NonNull View view) {
    // Passes DataBindingUtil's default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view is the root of bg_select_music.
   */
  @Deprecated
  public static BgSelectMusicBinding bind(@NonNull View view, @Nullable Object component) {
    return (BgSelectMusicBinding)bind(component, view, R.layout.bg_select_music);
  }
}
