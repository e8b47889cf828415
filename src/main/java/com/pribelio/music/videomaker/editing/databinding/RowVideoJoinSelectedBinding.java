/*
 * Plain view binding for row_video_join_selected. inflate builds the row, and bind looks up nine
 * required child views by id and wraps them, with the root CardView, in an immutable holder. There
 * is no dirty flag or rebinding, and getRoot returns the view that bind was given. If any id is
 * missing, bind stops with a NullPointerException naming that id. A layout change that drops or
 * renames a view therefore fails at the first bind, not later when the view is used.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.hi.video.editor.client.R;
import com.pribelio.music.videomaker.editing.ui.videoCutter.MetaFont;

public final class RowVideoJoinSelectedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final MetaFont duration;

  @NonNull
  public final MetaFont fileName;

  @NonNull
  public final MetaFont fileSize;

  @NonNull
  public final ImageView imagePreview;

  /**
   * The one view this row has beyond the views in RowVideoBinding.
   */
  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvCount;

  private RowVideoJoinSelectedBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull MetaFont duration, @NonNull MetaFont fileName, @NonNull MetaFont fileSize,
      @NonNull ImageView imagePreview, @NonNull ImageView imgDelete, @NonNull LinearLayout llName,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.duration = duration;
    this.fileName = fileName;
    this.fileSize = fileSize;
    this.imagePreview = imagePreview;
    this.imgDelete = imgDelete;
    this.llName = llName;
    this.rlItem = rlItem;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVideoJoinSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVideoJoinSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent still supplies layout params, then attaches
    // by hand. If attachToParent is true, parent must be non-null, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.row_video_join_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVideoJoinSelectedBinding bind(@NonNull View rootView) {
    // id holds the id currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    // Every lookup breaks out of this block on null; reaching the constructor call means all nine
    // views exist.
    missingId: {
      id = R.id.card_view;
      // Searches the views below rootView, not rootView itself.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.duration;
      MetaFont duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.file_name;
      MetaFont fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.file_size;
      MetaFont fileSize = ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.image_preview;
      ImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new RowVideoJoinSelectedBinding((CardView) rootView, cardView, duration, fileName,
          fileSize, imagePreview, imgDelete, llName, rlItem, tvCount);
    }
    // getResourceName turns the id into its package:type/entry form for the message. For example,
    // a layout without tv_count fails here with that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
