/*
 * Declares the data-binding base type for the row_video layout. It exposes eight child views as
 * final fields and offers static factories that inflate or bind that layout. Each factory without
 * a component argument fills in DataBindingUtil's default component and delegates to its twin that
 * takes one. Those twins hand R.layout.row_video to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, and the library then picks the concrete subclass by layout id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.my.hi.video.editor.client.R;
import com.pribelio.music.videomaker.editing.ui.videoCutter.MetaFont;

/**
 * Each field is set once, by the subclass constructor, from the views it found in the inflated
 * tree.
 */
public abstract class RowVideoBinding extends ViewDataBinding {
  /**
   * This is typed as ConstraintLayout here, while the same id card_view is a CardView in
   * RowVideoJoinSelectedBinding; the type follows each layout.
   */
  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final MetaFont duration;

  @NonNull
  public final MetaFont fileName;

  @NonNull
  public final MetaFont fileSize;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvCount;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; RowVideoBindingImpl
   * passes 0.
   */
  protected RowVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cardView, MetaFont duration, MetaFont fileName,
      MetaFont fileSize, ImageView imagePreview, LinearLayout llName, RelativeLayout rlItem,
      TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.duration = duration;
    this.fileName = fileName;
    this.fileSize = fileSize;
    this.imagePreview = imagePreview;
    this.llName = llName;
    this.rlItem = rlItem;
    this.tvCount = tvCount;
  }

  @NonNull
  public static RowVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated row is added to root; root may be null only when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowVideoBinding>inflateInternal(inflater, R.layout.row_video, root, attachToRoot, component);
  }

  @NonNull
  public static RowVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is detached and its root layout params are not resolved
    // against any parent.
    return ViewDataBinding.<RowVideoBinding>inflateInternal(inflater, R.layout.row_video, null, false, component);
  }

  public static RowVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a row_video inflation for the cast to hold.
    return (RowVideoBinding)bind(component, view, R.layout.row_video);
  }
}
