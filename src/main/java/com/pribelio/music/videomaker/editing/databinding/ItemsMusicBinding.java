/*
 * Declares the typed view fields for a music list item layout on top of the data binding base
 * class, which tracks pending bindings and rebinds on a later frame. Instances come only from the
 * static inflate and bind methods. These hand the layout id to the library, which picks the
 * concrete subclass, and that subclass calls the protected constructor with views it has already
 * located. Overloads without a component argument fill it in from DataBindingUtil's default
 * component, and each public path ends in one of the deprecated overloads.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.my.hi.video.editor.client.R;

public abstract class ItemsMusicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgMusic;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final FrameLayout layoutEnd;

  @NonNull
  public final ConstraintLayout layoutItemMusic;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvtName;

  @NonNull
  public final TextView txtDuration;

  /**
   * _localFieldCount is the number of observable fields or included bindings the subclass watches.
   * It goes straight to the base class, which keeps one listener slot per field.
   */
  protected ItemsMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDownload, ImageView imgMusic, ImageView imgSelected, FrameLayout layoutEnd,
      ConstraintLayout layoutItemMusic, ProgressBar progressBar, TextView tvtName,
      TextView txtDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDownload = imgDownload;
    this.imgMusic = imgMusic;
    this.imgSelected = imgSelected;
    this.layoutEnd = layoutEnd;
    this.layoutItemMusic = layoutItemMusic;
    this.progressBar = progressBar;
    this.tvtName = tvtName;
    this.txtDuration = txtDuration;
  }

  @NonNull
  public static ItemsMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent still supplies layout params for the root. With true,
    // the inflated root is also added to the parent.
    return ViewDataBinding.<ItemsMusicBinding>inflateInternal(inflater, R.layout.items_music, parent, attachToParent, component);
  }

  @NonNull
  public static ItemsMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflater cannot resolve the root's layout_ attributes, so the root
    // has no container layout params until something adds it.
    return ViewDataBinding.<ItemsMusicBinding>inflateInternal(inflater, R.layout.items_music, null, false, component);
  }

  @NonNull
  public static ItemsMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view. The result is
    // cast to this type.
    return (ItemsMusicBinding)bind(component, view, R.layout.items_music);
  }
}
