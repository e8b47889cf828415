/*
 * Wraps the LinearLayout root of the shimmer layout in a ViewBinding; with no child ids to look
 * up, bind only checks for null and casts.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.my.hi.video.editor.client.R;

/**
 * Binding for a layout with no child views that have ids, so only the root is exposed.
 */
public final class LayoutNativeEditorShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;


  private LayoutNativeEditorShimmerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeEditorShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeEditorShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent supply layout params while still returning the
    // layout root rather than the parent; a null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_native_editor_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeEditorShimmerBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at run time, so this check is what rejects a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new LayoutNativeEditorShimmerBinding((LinearLayout) rootView);
  }
}
