/*
 * Inflates or wraps the export-success dialog layout and exposes its image, three TextViews and
 * ConstraintLayout root as typed fields. Both inflate overloads end in bind, which finds each
 * child by id and builds the object only when all four are present. Otherwise bind throws a
 * NullPointerException naming the first missing id. The object holds only final references, so it
 * reflects the views it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.hi.video.editor.client.R;

public final class DialogExportSuccessfullyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDialogExportSuccess;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvLater;

  @NonNull
  public final TextView tvSaveToLocal;

  private DialogExportSuccessfullyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgDialogExportSuccess, @NonNull TextView textView3,
      @NonNull TextView tvLater, @NonNull TextView tvSaveToLocal) {
    this.rootView = rootView;
    this.imgDialogExportSuccess = imgDialogExportSuccess;
    this.textView3 = textView3;
    this.tvLater = tvLater;
    this.tvSaveToLocal = tvSaveToLocal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExportSuccessfullyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places the root view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExportSuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so parent layout parameters apply but attaching stays
    // under this method's control. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.dialog_export_successfully, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExportSuccessfullyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching, so when a view is missing, id still holds that view's
    // id as the block breaks out. For example, if tvLater is absent, id equals R.id.tvLater and
    // the message ends with its full resource name in package:id/tvLater form. Lookups run in
    // field order, so only the first missing id is reported.
    missingId: {
      id = R.id.imgDialogExportSuccess;
      ImageView imgDialogExportSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogExportSuccess == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tvLater;
      TextView tvLater = ViewBindings.findChildViewById(rootView, id);
      if (tvLater == null) {
        break missingId;
      }

      id = R.id.tvSaveToLocal;
      TextView tvSaveToLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveToLocal == null) {
        break missingId;
      }

      // Casting rootView requires the layout's root to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new DialogExportSuccessfullyBinding((ConstraintLayout) rootView,
          imgDialogExportSuccess, textView3, tvLater, tvSaveToLocal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
