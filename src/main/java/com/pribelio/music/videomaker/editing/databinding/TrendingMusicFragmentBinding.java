/*
 * Data-binding base type for trending_music_fragment, which exposes its RecyclerView as
 * rvMusicList. The inflate and bind factories come in pairs: each overload without a component
 * passes DataBindingUtil's default component to the one that takes it. That overload hands
 * R.layout.trending_music_fragment to the library, which builds the concrete subclass.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.my.hi.video.editor.client.R;

public abstract class TrendingMusicFragmentBinding extends ViewDataBinding {
  /**
   * Set once by the constructor, from the view the subclass found.
   */
  @NonNull
  public final RecyclerView rvMusicList;

  protected TrendingMusicFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvMusicList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMusicList = rvMusicList;
  }

  @NonNull
  public static TrendingMusicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the layout is added to root; a non-null root also supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrendingMusicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrendingMusicFragmentBinding>inflateInternal(inflater, R.layout.trending_music_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TrendingMusicFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrendingMusicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout stays detached.
    return ViewDataBinding.<TrendingMusicFragmentBinding>inflateInternal(inflater, R.layout.trending_music_fragment, null, false, component);
  }

  public static TrendingMusicFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrendingMusicFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a trending_music_fragment inflation for the cast to hold.
    return (TrendingMusicFragmentBinding)bind(component, view, R.layout.trending_music_fragment);
  }
}
