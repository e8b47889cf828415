/*
 * Exposes the picture picker's views as final fields and provides the inflate and bind factories
 * for R.layout.activity_picture_select. ViewDataBinding builds the concrete binding from the
 * layout id, and that binding passes the found views to the protected constructor, which stores
 * them. overviewPanel and toolbarPicture are bindings of included layouts, so their views are
 * reached through those bindings. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.my.hi.video.editor.client.R;

/**
 * Binding for activity_picture_select: the folder toolbar, the album overview and the strip of
 * picked photos.
 */
public abstract class ActivityPictureSelectBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView imgNoSelectedPhoto;

  @NonNull
  public final LinearLayout layoutFrAds;

  /**
   * This is a nested binding, so the overview panel's views are reached through this field rather
   * than directly.
   */
  @NonNull
  public final LayoutOverviewPanelBinding overviewPanel;

  @NonNull
  public final RecyclerView rvSelectedImagesList;

  @NonNull
  public final ToolbarPictureBinding toolbarPicture;

  @NonNull
  public final TextView tvImageCount;

  @NonNull
  public final TextView txtClearAll;

  /**
   * Arguments come in alphabetical field order. tvImageCount and txtClearAll are both TextView, so
   * a subclass that swapped them would still compile.
   */
  protected ActivityPictureSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frAds, ImageView imgNoSelectedPhoto, LinearLayout layoutFrAds,
      LayoutOverviewPanelBinding overviewPanel, RecyclerView rvSelectedImagesList,
      ToolbarPictureBinding toolbarPicture, TextView tvImageCount, TextView txtClearAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frAds = frAds;
    this.imgNoSelectedPhoto = imgNoSelectedPhoto;
    this.layoutFrAds = layoutFrAds;
    this.overviewPanel = overviewPanel;
    this.rvSelectedImagesList = rvSelectedImagesList;
    this.toolbarPicture = toolbarPicture;
    this.tvImageCount = tvImageCount;
    this.txtClearAll = txtClearAll;
  }

  @NonNull
  public static ActivityPictureSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root. With false, root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPictureSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPictureSelectBinding>inflateInternal(inflater, R.layout.activity_picture_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPictureSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPictureSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add binding.getRoot() itself.
    return ViewDataBinding.<ActivityPictureSelectBinding>inflateInternal(inflater, R.layout.activity_picture_select, null, false, component);
  }

  /**
   * Looks up the binding of an already inflated view, using the default component.
   */
  public static ActivityPictureSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view is the root of activity_picture_select.
   */
  @Deprecated
  public static ActivityPictureSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPictureSelectBinding)bind(component, view, R.layout.activity_picture_select);
  }
}
