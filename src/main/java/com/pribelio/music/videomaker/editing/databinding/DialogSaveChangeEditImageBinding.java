/*
 * Holds typed references to the six views of the save-changes dialog and offers static factories
 * that produce a concrete binding. Each inflate overload inflates
 * R.layout.dialog_save_change_edit_image through ViewDataBinding.inflateInternal. bind wraps a
 * view that has already been inflated. Overloads without a component parameter pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one. The subclass
 * DialogSaveChangeEditImageBindingImpl maps the views and passes them in through the protected
 * constructor.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.my.hi.video.editor.client.R;

/**
 * Binding for dialog_save_change_edit_image. txtUnlockPremium is the save button and txtWatchAd the
 * no button.
 */
public abstract class DialogSaveChangeEditImageBinding extends ViewDataBinding {
  @NonNull
  public final TextView edtTitle;

  @NonNull
  public final FrameLayout frAdsNativeBackImage;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtUnlockPremium;

  @NonNull
  public final TextView txtWatchAd;

  /**
   * The views arrive already cast and in alphabetical parameter order. The subclass takes each one
   * from its own slot; for example, tvTitle comes from slot 1 and edtTitle from slot 3.
   */
  protected DialogSaveChangeEditImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView edtTitle, FrameLayout frAdsNativeBackImage, ImageView imgClose,
      TextView tvTitle, TextView txtUnlockPremium, TextView txtWatchAd) {
    // The subclass passes 0 for _localFieldCount because it tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtTitle = edtTitle;
    this.frAdsNativeBackImage = frAdsNativeBackImage;
    this.imgClose = imgClose;
    this.tvTitle = tvTitle;
    this.txtUnlockPremium = txtUnlockPremium;
    this.txtWatchAd = txtWatchAd;
  }

  @NonNull
  public static DialogSaveChangeEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root, as with LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSaveChangeEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSaveChangeEditImageBinding>inflateInternal(inflater, R.layout.dialog_save_change_edit_image, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSaveChangeEditImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the overload below inflates with root null and attachToRoot false, so the
    // view is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSaveChangeEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSaveChangeEditImageBinding>inflateInternal(inflater, R.layout.dialog_save_change_edit_image, null, false, component);
  }

  public static DialogSaveChangeEditImageBinding bind(@NonNull View view) {
    // Uses whatever default component is set on DataBindingUtil; that value may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view is the root of dialog_save_change_edit_image.
   */
  @Deprecated
  public static DialogSaveChangeEditImageBinding bind(@NonNull View view, @Nullable Object component) {
    // If the view was not inflated from this layout, the cast or the lookup fails instead of
    // returning an empty binding.
    return (DialogSaveChangeEditImageBinding)bind(component, view, R.layout.dialog_save_change_edit_image);
  }
}
