/*
 * Wraps the item_crop_bottom_edit_image layout, whose option container is a ConstraintLayout
 * rather than the LinearLayout used by the other option items. All inflate overloads reach
 * inflateInternal with item_crop_bottom_edit_image, and both bind overloads reach the base class
 * bind with that id. The overloads without a component use DataBindingUtil.getDefaultComponent().
 * Code that treats layoutOptions as a LinearLayout, as it can with the other option items, must
 * not be reused here unchanged.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.my.hi.video.editor.client.R;

public abstract class ItemCropBottomEditImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgOptions;

  /**
   * Typed as ConstraintLayout, so the layout file must declare this id on a ConstraintLayout or
   * the view it is assigned from will not match this type.
   */
  @NonNull
  public final ConstraintLayout layoutOptions;

  @NonNull
  public final TextView txtOptions;

  /**
   * The views arrive already found; this constructor passes the first three arguments to the base
   * class and keeps the rest.
   */
  protected ItemCropBottomEditImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgOptions, ConstraintLayout layoutOptions,
      TextView txtOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgOptions = imgOptions;
    this.layoutOptions = layoutOptions;
    this.txtOptions = txtOptions;
  }

  @NonNull
  public static ItemCropBottomEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCropBottomEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same layout id is used by the two-argument inflate and by bind, so renaming the layout
    // means changing all three places.
    return ViewDataBinding.<ItemCropBottomEditImageBinding>inflateInternal(inflater, R.layout.item_crop_bottom_edit_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCropBottomEditImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCropBottomEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: the caller adds the root to a parent later.
    return ViewDataBinding.<ItemCropBottomEditImageBinding>inflateInternal(inflater, R.layout.item_crop_bottom_edit_image, null, false, component);
  }

  public static ItemCropBottomEditImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCropBottomEditImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding built for this layout id is this class.
    return (ItemCropBottomEditImageBinding)bind(component, view, R.layout.item_crop_bottom_edit_image);
  }
}
