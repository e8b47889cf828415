/*
 * Binds the edit-video discard dialog layout to six typed view fields, including a FrameLayout and
 * four TextViews under a ConstraintLayout. Every factory ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.dialog_edit_video_discard. The overloads without a
 * component first fetch DataBindingUtil.getDefaultComponent(). The class is abstract;
 * ViewDataBinding creates the concrete instance, which fills these fields through the protected
 * constructor.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.my.hi.video.editor.client.R;

public abstract class DialogEditVideoDiscardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDialogDiscard;

  @NonNull
  public final FrameLayout frAdsNativeDiscard;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtContentDiscard;

  @NonNull
  public final TextView txtDiscard;

  @NonNull
  public final TextView txtTitleDialog;

  /**
   * The first three arguments belong to ViewDataBinding and are forwarded untouched. The six view
   * references are assigned once to final fields.
   */
  protected DialogEditVideoDiscardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clDialogDiscard, FrameLayout frAdsNativeDiscard,
      TextView txtCancel, TextView txtContentDiscard, TextView txtDiscard,
      TextView txtTitleDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDialogDiscard = clDialogDiscard;
    this.frAdsNativeDiscard = frAdsNativeDiscard;
    this.txtCancel = txtCancel;
    this.txtContentDiscard = txtContentDiscard;
    this.txtDiscard = txtDiscard;
    this.txtTitleDialog = txtTitleDialog;
  }

  @NonNull
  public static DialogEditVideoDiscardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component to the caller's arguments and changes nothing else.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditVideoDiscardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the layout and returns its binding. Whether the result is attached
    // follows attachToRoot, and a null root is allowed.
    return ViewDataBinding.<DialogEditVideoDiscardBinding>inflateInternal(inflater, R.layout.dialog_edit_video_discard, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditVideoDiscardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditVideoDiscardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attach set to false, so the caller receives a detached view tree to
    // place itself.
    return ViewDataBinding.<DialogEditVideoDiscardBinding>inflateInternal(inflater, R.layout.dialog_edit_video_discard, null, false, component);
  }

  public static DialogEditVideoDiscardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditVideoDiscardBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from dialog_edit_video_discard. The layout id selects which
    // binding ViewDataBinding creates.
    return (DialogEditVideoDiscardBinding)bind(component, view, R.layout.dialog_edit_video_discard);
  }
}
