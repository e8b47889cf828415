/*
 * Gives typed access to the adapter_photo_selected layout through two public final ImageView
 * fields set once in the constructor. Static inflate overloads without a component argument add
 * DataBindingUtil's default component and forward to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal with R.layout.adapter_photo_selected. The bind methods wrap an
 * already inflated root the same way and cast the result to this type.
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

import com.my.hi.video.editor.client.R;

/**
 * Binding for adapter_photo_selected rows: a picked photo and its remove button.
 */
public abstract class AdapterPhotoSelectedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPhotoSelected;

  @NonNull
  public final ImageView imgRemovePhoto;

  /**
   * The concrete subclass supplies _localFieldCount (0 in AdapterPhotoSelectedBindingImpl) along
   * with both views.
   */
  protected AdapterPhotoSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPhotoSelected, ImageView imgRemovePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPhotoSelected = imgPhotoSelected;
    this.imgRemovePhoto = imgRemovePhoto;
  }

  @NonNull
  public static AdapterPhotoSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated row to root, while false only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPhotoSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterPhotoSelectedBinding>inflateInternal(inflater, R.layout.adapter_photo_selected, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterPhotoSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPhotoSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns a detached row whose root layout_ attributes have no
    // parent to resolve against.
    return ViewDataBinding.<AdapterPhotoSelectedBinding>inflateInternal(inflater, R.layout.adapter_photo_selected, null, false, component);
  }

  public static AdapterPhotoSelectedBinding bind(@NonNull View view) {
    // The default component comes from DataBindingUtil and may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view is the root of adapter_photo_selected.
   */
  @Deprecated
  public static AdapterPhotoSelectedBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterPhotoSelectedBinding)bind(component, view, R.layout.adapter_photo_selected);
  }
}
