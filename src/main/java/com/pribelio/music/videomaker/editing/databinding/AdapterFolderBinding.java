/*
 * Declares typed references to the five views of the adapter_folder layout on top of
 * ViewDataBinding, while the actual view wiring is done by the data-binding runtime reached
 * through the static factories. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.adapter_folder. When no
 * component is given, DataBindingUtil.getDefaultComponent() supplies one.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.my.hi.video.editor.client.R;

public abstract class AdapterFolderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final CardView cvPhoto;

  @NonNull
  public final ImageView imgFolderPhoto;

  @NonNull
  public final TextView txtFolderName;

  @NonNull
  public final TextView txtTotalPhoto;

  /**
   * Protected: a subclass supplies the found views and the count of observable local fields it
   * tracks.
   */
  protected AdapterFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, CardView cvPhoto, ImageView imgFolderPhoto, TextView txtFolderName,
      TextView txtTotalPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.cvPhoto = cvPhoto;
    this.imgFolderPhoto = imgFolderPhoto;
    this.txtFolderName = txtFolderName;
    this.txtTotalPhoto = txtTotalPhoto;
  }

  @NonNull
  public static AdapterFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true, root must be the parent that receives
    // the item view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterFolderBinding>inflateInternal(inflater, R.layout.adapter_folder, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates free-standing, with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterFolderBinding>inflateInternal(inflater, R.layout.adapter_folder, null, false, component);
  }

  public static AdapterFolderBinding bind(@NonNull View view) {
    // Wraps a view already inflated from adapter_folder, such as a recycled item view, instead of
    // inflating anew.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the runtime maps adapter_folder to a subclass of this type.
    return (AdapterFolderBinding)bind(component, view, R.layout.adapter_folder);
  }
}
