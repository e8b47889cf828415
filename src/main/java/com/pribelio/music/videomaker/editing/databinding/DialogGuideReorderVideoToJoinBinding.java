/*
 * Wraps the reorder-videos guide dialog layout, whose root is a RelativeLayout. It exposes the
 * root, an ImageView and a LinearLayout as typed fields. The inflate overloads produce a view tree
 * and pass it to bind. Bind resolves the two children by id and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.hi.video.editor.client.R;

public final class DialogGuideReorderVideoToJoinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgHand;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout relativeLayout;

  private DialogGuideReorderVideoToJoinBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgHand, @NonNull LinearLayout ll,
      @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.imgHand = imgHand;
    this.ll = ll;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideReorderVideoToJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideReorderVideoToJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters here. Attaching happens below, and only when
    // asked, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_guide_reorder_video_to_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideReorderVideoToJoinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The id variable tracks the lookup in progress, so a break leaves the missing view's id for
    // the exception message. Only two ids are looked up, so only img_hand or ll can be reported.
    missingId: {
      id = R.id.img_hand;
      ImageView imgHand = ViewBindings.findChildViewById(rootView, id);
      if (imgHand == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // The relativeLayout field is the root view itself, cast rather than looked up, so it cannot
      // be missing. It refers to the same object that getRoot returns.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      return new DialogGuideReorderVideoToJoinBinding((RelativeLayout) rootView, imgHand, ll,
          relativeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
