/*
 * Data-binding base type for the local music fragment layout, holding its RecyclerView and the
 * static inflate and bind entry points. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones. The deprecated ones hand R.layout.local_music_fragment
 * to ViewDataBinding, and LocalMusicFragmentBindingImpl supplies rvMusicList through the protected
 * constructor.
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

/**
 * Binding for R.layout.local_music_fragment. The only view with an id is the RecyclerView.
 */
public abstract class LocalMusicFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMusicList;

  /**
   * _localFieldCount sizes the base class's table of observed fields;
   * LocalMusicFragmentBindingImpl passes 0 because nothing in the layout is observed.
   */
  protected LocalMusicFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMusicList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMusicList = rvMusicList;
  }

  @NonNull
  public static LocalMusicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil.setDefaultComponent last stored, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocalMusicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root, but the returned binding still wraps the
    // layout's own root view, not root.
    return ViewDataBinding.<LocalMusicFragmentBinding>inflateInternal(inflater, R.layout.local_music_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LocalMusicFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocalMusicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach mean the root's layout_ attributes are not applied, and the
    // caller must add the view to a container.
    return ViewDataBinding.<LocalMusicFragmentBinding>inflateInternal(inflater, R.layout.local_music_fragment, null, false, component);
  }

  public static LocalMusicFragmentBinding bind(@NonNull View view) {
    // Forwards with the default component so callers need not pass one to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view is the root of local_music_fragment.
   */
  @Deprecated
  public static LocalMusicFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LocalMusicFragmentBinding)bind(component, view, R.layout.local_music_fragment);
  }
}
