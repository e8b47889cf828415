/*
 * Gives typed access to the five views of the item_tab_effect layout: three images, a CardView
 * container and a FrameLayout. As ItemTabEffectBindingImpl shows, layoutStyle is the root of the
 * inflated tree. All inflate overloads use item_tab_effect through inflateInternal, and the bind
 * overloads use the base class bind with the same id. Overloads without a component add
 * DataBindingUtil.getDefaultComponent(). The abstract constructor only stores views that the
 * implementation has already mapped.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.my.hi.video.editor.client.R;

public abstract class ItemTabEffectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgTransition;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final ImageView imgPremium;

  @NonNull
  public final CardView layoutContainer;

  @NonNull
  public final FrameLayout layoutStyle;

  /**
   * The parameter order bgTransition, imgItem, imgPremium, layoutContainer, layoutStyle must match
   * the order ItemTabEffectBindingImpl passes its mapped array slots in.
   */
  protected ItemTabEffectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgTransition, ImageView imgItem, ImageView imgPremium, CardView layoutContainer,
      FrameLayout layoutStyle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTransition = bgTransition;
    this.imgItem = imgItem;
    this.imgPremium = imgPremium;
    this.layoutContainer = layoutContainer;
    this.layoutStyle = layoutStyle;
  }

  @NonNull
  public static ItemTabEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTabEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated FrameLayout is added to root.
    return ViewDataBinding.<ItemTabEffectBinding>inflateInternal(inflater, R.layout.item_tab_effect, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTabEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTabEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view tree that the caller must attach itself.
    return ViewDataBinding.<ItemTabEffectBinding>inflateInternal(inflater, R.layout.item_tab_effect, null, false, component);
  }

  public static ItemTabEffectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTabEffectBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding built for item_tab_effect to this type.
    return (ItemTabEffectBinding)bind(component, view, R.layout.item_tab_effect);
  }
}
