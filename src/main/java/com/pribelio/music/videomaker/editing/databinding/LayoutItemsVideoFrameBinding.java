/*
 * Gives typed access to the five child views of the layout_items_video_frame layout, whose root
 * must be a CardView. Inflation hands the root to bind, which resolves the children in declaration
 * order. It constructs the binding only when all of them are found, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.hi.video.editor.client.R;

public final class LayoutItemsVideoFrameBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Shares the id name cbSelect with the filter item binding but is typed CheckBox here. Each
   * layout must therefore hold the matching widget type under that id, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final CheckBox cbSelect;

  /**
   * Declared as plain View, so any widget type under the clickableView id is accepted.
   */
  @NonNull
  public final View clickableView;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvThemeName;

  private LayoutItemsVideoFrameBinding(@NonNull CardView rootView, @NonNull CheckBox cbSelect,
      @NonNull View clickableView, @NonNull ImageView ivThumb, @NonNull ProgressBar progressBar,
      @NonNull TextView tvThemeName) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.clickableView = clickableView;
    this.ivThumb = ivThumb;
    this.progressBar = progressBar;
    this.tvThemeName = tvThemeName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemsVideoFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemsVideoFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attaching, so that bind gets the CardView root rather than the
    // parent. When attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.layout_items_video_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemsVideoFrameBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.cbSelect;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.clickableView;
      View clickableView = ViewBindings.findChildViewById(rootView, id);
      if (clickableView == null) {
        break missingId;
      }

      id = R.id.ivThumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      // This id comes from the com.facebook R class rather than the app's own R. The layout's
      // progress view must carry that library's progress_bar id, and a view with any other id is
      // not found here.
      id = com.facebook.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvThemeName;
      TextView tvThemeName = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeName == null) {
        break missingId;
      }

      return new LayoutItemsVideoFrameBinding((CardView) rootView, cbSelect, clickableView, ivThumb,
          progressBar, tvThemeName);
    }
    // id holds the value stored just before the failing lookup, so the message names exactly the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
