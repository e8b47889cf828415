/*
 * Binds the delete-video dialog layout to five typed view fields, in the same shape as the
 * delete-project binding but tied to R.layout.dialog_delete_video. Each public factory without a
 * component fills in DataBindingUtil.getDefaultComponent() and hands off to a deprecated overload.
 * That overload calls ViewDataBinding.inflateInternal or bind. Callers pick inflate to create the
 * views, or bind when the view tree already exists.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.my.hi.video.editor.client.R;

public abstract class DialogDeleteVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final ConstraintLayout clDialogDiscard;

  @NonNull
  public final TextView txtContentDiscard;

  @NonNull
  public final TextView txtTitleDialog;

  /**
   * Hands the component, root and local field count straight to ViewDataBinding. The remaining
   * arguments become final fields that never change after construction.
   */
  protected DialogDeleteVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnDelete, ConstraintLayout clDialogDiscard,
      TextView txtContentDiscard, TextView txtTitleDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.clDialogDiscard = clDialogDiscard;
    this.txtContentDiscard = txtContentDiscard;
    this.txtTitleDialog = txtTitleDialog;
  }

  @NonNull
  public static DialogDeleteVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach flag and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the returned root view is not yet in the hierarchy, even if root
    // is non-null.
    return ViewDataBinding.<DialogDeleteVideoBinding>inflateInternal(inflater, R.layout.dialog_delete_video, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeleteVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent means parent-dependent layout parameters in the XML are not applied
    // until the caller attaches the view.
    return ViewDataBinding.<DialogDeleteVideoBinding>inflateInternal(inflater, R.layout.dialog_delete_video, null, false, component);
  }

  public static DialogDeleteVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeleteVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_delete_video, since ViewDataBinding picks the binding class
    // by that layout id.
    return (DialogDeleteVideoBinding)bind(component, view, R.layout.dialog_delete_video);
  }
}
