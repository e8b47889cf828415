/*
 * Binds the FrameLayout root of the toolbar layout to its Toolbar and the three TextView buttons
 * btnNext, btnOk and btnSave. Every entry point ends in bind. bind finds the four views in the
 * order btnNext, btnOk, btnSave, toolbar and throws on the first one that is absent, so the
 * constructor only runs once every field has a view.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.hi.video.editor.client.R;

/**
 * Binding for layout_toolbar. Screens show only the buttons they use among Next, OK and Save.
 */
public final class LayoutToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final Toolbar toolbar;

  private LayoutToolbarBinding(@NonNull FrameLayout rootView, @NonNull TextView btnNext,
      @NonNull TextView btnOk, @NonNull TextView btnSave, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnOk = btnOk;
    this.btnSave = btnSave;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the layout root as the returned view; a null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception below can name the missing view.
    int id;
    // All four views are required: if btnNext and btnOk are found but btnSave is not, control
    // leaves at that break and the message names btnSave without the toolbar ever being looked up.
    missingId: {
      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnOk;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself, so the FrameLayout root cannot satisfy this lookup.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after all lookups pass, and it throws
      // ClassCastException if the root is another type.
      return new LayoutToolbarBinding((FrameLayout) rootView, btnNext, btnOk, btnSave, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
