/*
 * Declares the typed view fields for the activity_list_video layout and the static factories that
 * build them. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_list_video, and these create the layout's concrete binding subclass. That
 * subclass finds the views and passes them to the protected constructor here, which only stores
 * them. The overloads without a component argument take it from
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.my.hi.video.editor.client.R;

/**
 * Base binding for R.layout.activity_list_video, the join picker: the device's videos above and
 * the picked ones below.
 */
public abstract class ActivityListVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnApply;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final RecyclerView videoGridView;

  @NonNull
  public final RecyclerView videoGridViewSelect;

  /**
   * The seven view arguments come in alphabetical field order, so a subclass must pass its mapped
   * views in exactly this order. Each field is final and set only here.
   */
  protected ActivityListVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnApply, FrameLayout frAds, ImageView imgBack, LinearLayout llEmpty,
      TextView tvEmpty, RecyclerView videoGridView, RecyclerView videoGridViewSelect) {
    // _localFieldCount is the number of observable local fields the base class will track. The
    // concrete binding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.frAds = frAds;
    this.imgBack = imgBack;
    this.llEmpty = llEmpty;
    this.tvEmpty = tvEmpty;
    this.videoGridView = videoGridView;
    this.videoGridViewSelect = videoGridViewSelect;
  }

  @NonNull
  public static ActivityListVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityListVideoBinding>inflateInternal(inflater, R.layout.activity_list_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityListVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add binding.getRoot() itself.
    return ViewDataBinding.<ActivityListVideoBinding>inflateInternal(inflater, R.layout.activity_list_video, null, false, component);
  }

  /**
   * Looks up the binding for a view that is already inflated instead of inflating a new one.
   */
  public static ActivityListVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityListVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of a activity_list_video layout.
    return (ActivityListVideoBinding)bind(component, view, R.layout.activity_list_video);
  }
}
