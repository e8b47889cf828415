/*
 * Wraps the item_language layout, whose RelativeLayout root holds an avatar image and a title
 * text. The root also serves as relayEnglish, so getRoot and relayEnglish return the same view.
 * inflate hands the new view to bind, which looks up the two children and throws a
 * NullPointerException naming the first missing id. The binding keeps no state apart from these
 * references.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.hi.video.editor.client.R;

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAvatar;

  /**
   * Same object as rootView; it is filled from the root in bind, not found by an id lookup.
   */
  @NonNull
  public final RelativeLayout relayEnglish;

  @NonNull
  public final TextView tvTitle;

  private ItemLanguageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgAvatar,
      @NonNull RelativeLayout relayEnglish, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.relayEnglish = relayEnglish;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters during inflation; the view is attached only when
    // attachToParent is true, and a null parent there makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups run img_avatar then tv_title; a break leaves id on the first missing one.
    missingId: {
      id = R.id.img_avatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      // Taken from the root instead of searched for, so it can never be reported missing; a root
      // that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout relayEnglish = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemLanguageBinding((RelativeLayout) rootView, imgAvatar, relayEnglish, tvTitle);
    }
    // The break path resolves the id to a resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
