/*
 * Gives typed access to the views of the item_bottom_create_video layout (an icon, its container
 * and a label) as a data-binding object. Every inflate overload ends in inflateInternal with that
 * layout id, and both bind overloads end in the base class bind with the same id. Overloads that
 * take no component pass DataBindingUtil.getDefaultComponent(), so the default and explicit paths
 * build the binding the same way. The constructor only stores the views it is handed, so the
 * concrete subclass that calls it must find them first.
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

public abstract class ItemBottomCreateVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgOptions;

  @NonNull
  public final LinearLayout layoutOptions;

  @NonNull
  public final TextView txtOptions;

  /**
   * _localFieldCount goes straight to the base class; the three views become final fields and none
   * is checked for null here.
   */
  protected ItemBottomCreateVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgOptions, LinearLayout layoutOptions, TextView txtOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgOptions = imgOptions;
    this.layoutOptions = layoutOptions;
    this.txtOptions = txtOptions;
  }

  @NonNull
  public static ItemBottomCreateVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomCreateVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which XML is inflated, and the fields rely on that layout holding
    // imgOptions, layoutOptions and txtOptions.
    return ViewDataBinding.<ItemBottomCreateVideoBinding>inflateInternal(inflater, R.layout.item_bottom_create_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBottomCreateVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomCreateVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root to a view tree itself.
    return ViewDataBinding.<ItemBottomCreateVideoBinding>inflateInternal(inflater, R.layout.item_bottom_create_video, null, false, component);
  }

  public static ItemBottomCreateVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBottomCreateVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding built for this layout id being of this type.
    return (ItemBottomCreateVideoBinding)bind(component, view, R.layout.item_bottom_create_video);
  }
}
