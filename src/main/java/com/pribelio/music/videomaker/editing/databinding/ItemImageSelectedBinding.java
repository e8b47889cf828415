/*
 * Binds the item_image_selected layout, whose root is a ScaleCardLayout, to a clickable view, the
 * ivEdit text view, remove and thumbnail images, and the root itself again as rlMainContainer.
 * inflate creates the view and always hands it to bind. bind checks four child ids in a fixed
 * order and throws a NullPointerException naming the first one not found. getRoot and
 * rlMainContainer return the same object, so changes made through either one show up in the other.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.hi.video.editor.client.R;
import com.pribelio.music.videomaker.editing.utils.ScaleCardLayout;

public final class ItemImageSelectedBinding implements ViewBinding {
  @NonNull
  private final ScaleCardLayout rootView;

  @NonNull
  public final View clickableView;

  /**
   * Declared as a TextView despite its prefix; code using it must treat it as text, not as an
   * image.
   */
  @NonNull
  public final TextView ivEdit;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final ImageView ivThumb;

  /**
   * Holds the same object as rootView, set from the root in bind.
   */
  @NonNull
  public final ScaleCardLayout rlMainContainer;

  private ItemImageSelectedBinding(@NonNull ScaleCardLayout rootView, @NonNull View clickableView,
      @NonNull TextView ivEdit, @NonNull ImageView ivRemove, @NonNull ImageView ivThumb,
      @NonNull ScaleCardLayout rlMainContainer) {
    this.rootView = rootView;
    this.clickableView = clickableView;
    this.ivEdit = ivEdit;
    this.ivRemove = ivRemove;
    this.ivThumb = ivThumb;
    this.rlMainContainer = rlMainContainer;
  }

  @Override
  @NonNull
  public ScaleCardLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout parameters but does not attach, then adds the view
    // itself only when attachToParent is true; a null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_image_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageSelectedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each null result breaks out of the labeled block with id still set to that view's id.
    // Example: if ivRemove is missing, the earlier two lookups succeeded and the message names
    // ivRemove.
    missingId: {
      id = R.id.clickableView;
      View clickableView = ViewBindings.findChildViewById(rootView, id);
      if (clickableView == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      TextView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivRemove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.ivThumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      // No lookup happens here: the root is cast again, so this view cannot be missing, but a root
      // of another class throws ClassCastException.
      ScaleCardLayout rlMainContainer = (ScaleCardLayout) rootView;

      return new ItemImageSelectedBinding((ScaleCardLayout) rootView, clickableView, ivEdit,
          ivRemove, ivThumb, rlMainContainer);
    }
    // Only reached after a break; resolves the id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
