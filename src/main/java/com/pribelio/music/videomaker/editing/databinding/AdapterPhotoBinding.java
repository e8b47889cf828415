/*
 * Gives typed access to the adapter_photo layout: four public final view fields are set once by
 * the constructor, and static inflate and bind methods serve as entry points. The non-deprecated
 * overloads add DataBindingUtil's default component and forward to their deprecated twins. Those
 * twins call ViewDataBinding.inflateInternal or bind with R.layout.adapter_photo, which builds the
 * concrete binding for that layout.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.my.hi.video.editor.client.R;

/**
 * Binding for adapter_photo rows: the photo, its selection shade and its tick.
 */
public abstract class AdapterPhotoBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvPhoto;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final View vSelected;

  /**
   * _localFieldCount is the number of observable fields the binding watches;
   * AdapterPhotoBindingImpl passes 0 because the layout observes nothing.
   */
  protected AdapterPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvPhoto, ImageView imgPhoto, ImageView imgSelect, View vSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvPhoto = cvPhoto;
    this.imgPhoto = imgPhoto;
    this.imgSelect = imgSelect;
    this.vSelected = vSelected;
  }

  @NonNull
  public static AdapterPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil holds globally, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterPhotoBinding>inflateInternal(inflater, R.layout.adapter_photo, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row comes back unattached, and the root's
    // layout_ attributes are not resolved against any parent.
    return ViewDataBinding.<AdapterPhotoBinding>inflateInternal(inflater, R.layout.adapter_photo, null, false, component);
  }

  public static AdapterPhotoBinding bind(@NonNull View view) {
    // Fails the cast in the overload below unless the view came from adapter_photo.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view is the root of adapter_photo.
   */
  @Deprecated
  public static AdapterPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterPhotoBinding)bind(component, view, R.layout.adapter_photo);
  }
}
