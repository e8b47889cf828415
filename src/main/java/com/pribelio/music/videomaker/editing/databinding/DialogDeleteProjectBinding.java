/*
 * Holds typed references to the five views of the delete-project dialog layout, and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Each overload
 * without a component argument reads DataBindingUtil.getDefaultComponent() and forwards to its
 * deprecated twin. That twin calls ViewDataBinding with R.layout.dialog_delete_project. The class
 * is abstract, so what the factories return is the concrete subclass ViewDataBinding builds for
 * this layout.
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

public abstract class DialogDeleteProjectBinding extends ViewDataBinding {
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
   * Passes the component, root view and local field count to ViewDataBinding unchanged, and stores
   * the views in final fields, so a binding keeps the same views for its whole life.
   */
  protected DialogDeleteProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static DialogDeleteProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout through ViewDataBinding. The view joins root only when attachToRoot is
    // true; with false, a non-null root still supplies layout parameters.
    return ViewDataBinding.<DialogDeleteProjectBinding>inflateInternal(inflater, R.layout.dialog_delete_project, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeleteProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false return the view detached and without parent layout parameters, so the
    // caller must add it somewhere itself.
    return ViewDataBinding.<DialogDeleteProjectBinding>inflateInternal(inflater, R.layout.dialog_delete_project, null, false, component);
  }

  public static DialogDeleteProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeleteProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for a view already inflated from
    // this layout.
    return (DialogDeleteProjectBinding)bind(component, view, R.layout.dialog_delete_project);
  }
}
