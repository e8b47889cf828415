/*
 * Holds typed references to the image editor screen's views and provides the inflate and bind
 * factories for R.layout.activity_picture_edit_image. ViewDataBinding creates the concrete binding
 * from the layout id. Its constructor finds the views and passes them to the protected constructor
 * here, which stores them. Two fields, layoutItemEditImage and toolbarEditImage, are bindings of
 * included layouts rather than views. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.my.hi.video.editor.client.R;
import com.pribelio.music.videomaker.editing.utils.StickerView;
import ja.burhanrashid52.photoeditor.PhotoEditorView;

/**
 * Binding for activity_picture_edit_image. rlMain holds the photo and the sticker layer, and is
 * what gets captured on save.
 */
public abstract class ActivityPictureEditImageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final LayoutItemEditImageBinding layoutItemEditImage;

  @NonNull
  public final PhotoEditorView photoViewer;

  @NonNull
  public final RelativeLayout rlEditImage;

  @NonNull
  public final RelativeLayout rlMain;

  /**
   * rlParent is the layout's root view, since the concrete binding passes slot 0 here.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final LayoutToolbarBinding toolbarEditImage;

  /**
   * Arguments come in alphabetical field order. rlEditImage, rlMain and rlParent are all
   * RelativeLayout, so swapping any two of them would compile yet point the fields at the wrong
   * views.
   */
  protected ActivityPictureEditImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout banner, LayoutItemEditImageBinding layoutItemEditImage,
      PhotoEditorView photoViewer, RelativeLayout rlEditImage, RelativeLayout rlMain,
      RelativeLayout rlParent, StickerView stickerView, LayoutToolbarBinding toolbarEditImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.layoutItemEditImage = layoutItemEditImage;
    this.photoViewer = photoViewer;
    this.rlEditImage = rlEditImage;
    this.rlMain = rlMain;
    this.rlParent = rlParent;
    this.stickerView = stickerView;
    this.toolbarEditImage = toolbarEditImage;
  }

  @NonNull
  public static ActivityPictureEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPictureEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityPictureEditImageBinding>inflateInternal(inflater, R.layout.activity_picture_edit_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPictureEditImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPictureEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the tree is inflated on its own and the caller
    // must attach binding.getRoot().
    return ViewDataBinding.<ActivityPictureEditImageBinding>inflateInternal(inflater, R.layout.activity_picture_edit_image, null, false, component);
  }

  /**
   * Looks up the binding of a view that is already inflated instead of inflating a new one.
   */
  public static ActivityPictureEditImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view is the root of activity_picture_edit_image.
   */
  @Deprecated
  public static ActivityPictureEditImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPictureEditImageBinding)bind(component, view, R.layout.activity_picture_edit_image);
  }
}
