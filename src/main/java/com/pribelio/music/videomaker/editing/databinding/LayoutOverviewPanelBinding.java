/*
 * Binds the FrameLayout root of the overview panel layout to its two RecyclerViews, rvAlbum and
 * rvImageAlbum. Both inflate overloads end in bind. bind looks the views up in that fixed order
 * and then either builds the binding or throws, naming the first view it could not find.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.hi.video.editor.client.R;

/**
 * Binding for layout_overview_panel: the folder list and the photo grid, one shown at a time.
 */
public final class LayoutOverviewPanelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvAlbum;

  @NonNull
  public final RecyclerView rvImageAlbum;

  private LayoutOverviewPanelBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvAlbum,
      @NonNull RecyclerView rvImageAlbum) {
    this.rootView = rootView;
    this.rvAlbum = rvAlbum;
    this.rvImageAlbum = rvImageAlbum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOverviewPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOverviewPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; addView then attaches
    // it, and a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_overview_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOverviewPanelBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception below can name the missing view.
    int id;
    // Breaking out of this labeled block skips the constructor and lands on the throw with id
    // still set to the failing lookup; if rvAlbum is found but rvImageAlbum is not, the message
    // names rvImageAlbum.
    missingId: {
      id = R.id.rvAlbum;
      RecyclerView rvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rvAlbum == null) {
        break missingId;
      }

      id = R.id.rvImageAlbum;
      RecyclerView rvImageAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rvImageAlbum == null) {
        break missingId;
      }

      return new LayoutOverviewPanelBinding((FrameLayout) rootView, rvAlbum, rvImageAlbum);
    }
    // getResourceName gives the full package:type/entry name of the id, which is appended to the
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
