/*
 * Exposes the icon, container and label of the item_bottom_edit_image layout as a data-binding
 * object. It has the same structure as the create-video item: the three inflate paths and the two
 * bind paths all use item_bottom_edit_image, and the short forms fill in the default binding
 * component before delegating. The fields are filled once by the protected constructor from views
 * a subclass supplies and never change afterwards.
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

public abstract class ItemBottomEditImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgOptions;

  @NonNull
  public final LinearLayout layoutOptions;

  @NonNull
  public final TextView txtOptions;

  protected ItemBottomEditImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgOptions, LinearLayout layoutOptions, TextView txtOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgOptions = imgOptions;
    this.layoutOptions = layoutOptions;
    this.txtOptions = txtOptions;
  }

  @NonNull
  public static ItemBottomEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view joins root, so root must then be the intended
    // parent.
    return ViewDataBinding.<ItemBottomEditImageBinding>inflateInternal(inflater, R.layout.item_bottom_edit_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBottomEditImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned view has no parent yet and no parent
    // layout parameters.
    return ViewDataBinding.<ItemBottomEditImageBinding>inflateInternal(inflater, R.layout.item_bottom_edit_image, null, false, component);
  }

  public static ItemBottomEditImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBottomEditImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the base class bind with this layout's id and casts the result to this type.
    return (ItemBottomEditImageBinding)bind(component, view, R.layout.item_bottom_edit_image);
  }
}
