/*
 * Binds the main screen's scrollable content layout, whose root is a ScrollView. It gives typed
 * access to an ads container, a function panel, a LinearLayout and four text items. Inflating and
 * binding an existing view both end in bind. bind looks up the seven children in a fixed order and
 * either builds the holder or throws on the first one that is absent.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.hi.video.editor.client.R;

public final class LayoutContentMainBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ConstraintLayout layoutFuncMain;

  @NonNull
  public final TextView linearCreateV0;

  @NonNull
  public final TextView lnCut;

  @NonNull
  public final LinearLayout lnMain;

  @NonNull
  public final TextView lnMeger;

  @NonNull
  public final TextView lnProject;

  private LayoutContentMainBinding(@NonNull ScrollView rootView, @NonNull FrameLayout frAds,
      @NonNull ConstraintLayout layoutFuncMain, @NonNull TextView linearCreateV0,
      @NonNull TextView lnCut, @NonNull LinearLayout lnMain, @NonNull TextView lnMeger,
      @NonNull TextView lnProject) {
    this.rootView = rootView;
    this.frAds = frAds;
    this.layoutFuncMain = layoutFuncMain;
    this.linearCreateV0 = linearCreateV0;
    this.lnCut = lnCut;
    this.lnMain = lnMain;
    this.lnMeger = lnMeger;
    this.lnProject = lnProject;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The root is added afterwards, so a true value
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContentMainBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. Because id is
    // updated before each search, the message names the missing view. For example, a layout
    // without lnCut reports lnCut's resource name even though fr_ads, layout_func_main and
    // linearCreateV0 were found.
    missingId: {
      id = R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.layout_func_main;
      ConstraintLayout layoutFuncMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutFuncMain == null) {
        break missingId;
      }

      id = R.id.linearCreateV0;
      TextView linearCreateV0 = ViewBindings.findChildViewById(rootView, id);
      if (linearCreateV0 == null) {
        break missingId;
      }

      id = R.id.lnCut;
      TextView lnCut = ViewBindings.findChildViewById(rootView, id);
      if (lnCut == null) {
        break missingId;
      }

      id = R.id.lnMain;
      LinearLayout lnMain = ViewBindings.findChildViewById(rootView, id);
      if (lnMain == null) {
        break missingId;
      }

      id = R.id.lnMeger;
      TextView lnMeger = ViewBindings.findChildViewById(rootView, id);
      if (lnMeger == null) {
        break missingId;
      }

      id = R.id.lnProject;
      TextView lnProject = ViewBindings.findChildViewById(rootView, id);
      if (lnProject == null) {
        break missingId;
      }

      // The ScrollView cast assumes the view passed to bind is the layout's root. A root of
      // another type throws ClassCastException instead of the missing-view error.
      return new LayoutContentMainBinding((ScrollView) rootView, frAds, layoutFuncMain,
          linearCreateV0, lnCut, lnMain, lnMeger, lnProject);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
