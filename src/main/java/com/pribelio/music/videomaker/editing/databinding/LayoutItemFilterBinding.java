/*
 * Gives typed access to the two image views in the layout_item_filter layout, whose root must be a
 * CardView. The inflate overloads build the tree and pass its root to bind, which finds each child
 * by id and only then constructs the binding. A missing child makes bind throw a
 * NullPointerException that names its id.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.hi.video.editor.client.R;

public final class LayoutItemFilterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as ImageView although named cbSelect, so the layout must hold an image view under this
   * id. Any other widget type fails with ClassCastException in bind.
   */
  @NonNull
  public final ImageView cbSelect;

  @NonNull
  public final ImageView ivThumb;

  private LayoutItemFilterBinding(@NonNull CardView rootView, @NonNull ImageView cbSelect,
      @NonNull ImageView ivThumb) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.ivThumb = ivThumb;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the CardView root, not the parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemFilterBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.cbSelect;
      ImageView cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.ivThumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      // The CardView cast runs only after both lookups succeed.
      return new LayoutItemFilterBinding((CardView) rootView, cbSelect, ivThumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
