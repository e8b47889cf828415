/*
 * Holds typed references to the RecyclerView and the LinearLayout of the music list layout, and
 * offers static factories. The inflate overloads inflate R.layout.fragment_music through
 * ViewDataBinding.inflateInternal. bind wraps an existing view. The overloads without a component
 * parameter forward DataBindingUtil.getDefaultComponent() to the deprecated ones.
 * FragmentMusicBindingImpl supplies both views through the protected constructor once mapping is
 * done.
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
import androidx.recyclerview.widget.RecyclerView;

import com.my.hi.video.editor.client.R;

/**
 * Binding for fragment_music: the song list and the view shown when it is empty.
 */
public abstract class FragmentMusicBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutEmptyMusic;

  @NonNull
  public final RecyclerView rvMusicList;

  /**
   * The subclass passes layoutEmptyMusic from slot 2 and rvMusicList from slot 1, with 0 local
   * fields.
   */
  protected FragmentMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutEmptyMusic, RecyclerView rvMusicList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmptyMusic = layoutEmptyMusic;
    this.rvMusicList = rvMusicList;
  }

  @NonNull
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows the LayoutInflater rule: when true, the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMusicBinding>inflateInternal(inflater, R.layout.fragment_music, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, through the overload that passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMusicBinding>inflateInternal(inflater, R.layout.fragment_music, null, false, component);
  }

  public static FragmentMusicBinding bind(@NonNull View view) {
    // The default component may be null if none was set on DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view is the root of fragment_music.
   */
  @Deprecated
  public static FragmentMusicBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMusicBinding)bind(component, view, R.layout.fragment_music);
  }
}
