/*
 * Exposes the music screen's views as final typed fields and provides the inflate and bind
 * factories for R.layout.activity_music. The factories hand the layout id to ViewDataBinding,
 * which creates the concrete binding. That class finds the views and calls the protected
 * constructor, which just stores the twelve references. layoutToolbarMusic is itself a binding for
 * an included toolbar layout, so its views are reached through it. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.my.hi.video.editor.client.R;
import com.pribelio.music.videomaker.editing.utils.MarkerView;
import com.pribelio.music.videomaker.editing.utils.WaveformView;

/**
 * Binding for activity_music: the waveform with its two markers, the play controls, the time fields
 * and the local and trending pages.
 */
public abstract class ActivityMusicBinding extends ViewDataBinding {
  @NonNull
  public final MarkerView endMarker;

  @NonNull
  public final EditText endText;

  @NonNull
  public final ImageView ffwdBtn;

  @NonNull
  public final ImageView imgWaveFormEmpty;

  @NonNull
  public final LayoutToolbarBinding layoutToolbarMusic;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ImageView rewind;

  @NonNull
  public final MarkerView startMarker;

  @NonNull
  public final EditText startText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final WaveformView waveForm;

  /**
   * The twelve view arguments follow alphabetical field order, and the subclass must match it
   * argument for argument. Swapping two views of the same type, such as startMarker and endMarker
   * or play and rewind, would still compile but would bind the wrong view.
   */
  protected ActivityMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MarkerView endMarker, EditText endText, ImageView ffwdBtn, ImageView imgWaveFormEmpty,
      LayoutToolbarBinding layoutToolbarMusic, ImageView play, ImageView rewind,
      MarkerView startMarker, EditText startText, TabLayout tabLayout, ViewPager2 viewPager,
      WaveformView waveForm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endMarker = endMarker;
    this.endText = endText;
    this.ffwdBtn = ffwdBtn;
    this.imgWaveFormEmpty = imgWaveFormEmpty;
    this.layoutToolbarMusic = layoutToolbarMusic;
    this.play = play;
    this.rewind = rewind;
    this.startMarker = startMarker;
    this.startText = startText;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.waveForm = waveForm;
  }

  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so this behaves like the deprecated overload called with that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root is used only for
    // layout parameters.
    return ViewDataBinding.<ActivityMusicBinding>inflateInternal(inflater, R.layout.activity_music, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must add binding.getRoot() to its own container.
    return ViewDataBinding.<ActivityMusicBinding>inflateInternal(inflater, R.layout.activity_music, null, false, component);
  }

  /**
   * Finds the binding for a view that is already inflated, using the default component.
   */
  public static ActivityMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view is the root of activity_music.
   */
  @Deprecated
  public static ActivityMusicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMusicBinding)bind(component, view, R.layout.activity_music);
  }
}
