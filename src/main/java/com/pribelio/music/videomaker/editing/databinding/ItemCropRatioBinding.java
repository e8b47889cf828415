/*
 * Binds the item_crop_ratio layout, an option made of an icon, a LinearLayout container and a
 * label, as a data-binding object. The convenience overloads add the default binding component and
 * delegate; the component overloads do the work through inflateInternal or the base class bind,
 * always with item_crop_ratio. The constructor is protected and only stores the views, so building
 * a working instance depends on a subclass that finds them in the inflated tree.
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

public abstract class ItemCropRatioBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgOptions;

  @NonNull
  public final LinearLayout layoutOptions;

  @NonNull
  public final TextView txtOptions;

  /**
   * Keeps the three views as final fields after the base class has been set up with the component,
   * root and field count.
   */
  protected ItemCropRatioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgOptions, LinearLayout layoutOptions, TextView txtOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgOptions = imgOptions;
    this.layoutOptions = layoutOptions;
    this.txtOptions = txtOptions;
  }

  @NonNull
  public static ItemCropRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCropRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is passed through together with attachToRoot; with attachToRoot true the view ends up
    // inside root.
    return ViewDataBinding.<ItemCropRatioBinding>inflateInternal(inflater, R.layout.item_crop_ratio, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCropRatioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCropRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both parent and attachment are left out, so the caller places the returned view itself.
    return ViewDataBinding.<ItemCropRatioBinding>inflateInternal(inflater, R.layout.item_crop_ratio, null, false, component);
  }

  public static ItemCropRatioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCropRatioBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view with this layout id and casts it to this type.
    return (ItemCropRatioBinding)bind(component, view, R.layout.item_crop_ratio);
  }
}
