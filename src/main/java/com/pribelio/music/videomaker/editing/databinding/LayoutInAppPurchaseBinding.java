/*
 * Exposes the eleven views of the in-app purchase layout that carry ids as final fields, and
 * offers static inflate and bind entry points that pass the layout id to ViewDataBinding. The
 * overloads without a component forward to their deprecated counterparts with DataBindingUtil's
 * default component. As a result, every inflate path ends in inflateInternal and every bind path
 * ends in the base bind. The constructor is protected, and LayoutInAppPurchaseBindingImpl calls it
 * with the views in this parameter order, which is alphabetical by field rather than by layout
 * position.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.my.hi.video.editor.client.R;

/**
 * Binding for R.layout.layout_in_app_purchase: the monthly (basic) and yearly (pro) plan
 * cards with their type and price, and the close, continue and policy buttons.
 */
public abstract class LayoutInAppPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctlBasicSub;

  @NonNull
  public final ConstraintLayout ctlProSub;

  @NonNull
  public final TextView txtBasicType;

  @NonNull
  public final TextView txtBenefits;

  @NonNull
  public final TextView txtClose;

  @NonNull
  public final TextView txtContinue;

  @NonNull
  public final TextView txtPolicy;

  @NonNull
  public final TextView txtPriceBasic;

  @NonNull
  public final TextView txtPricePro;

  @NonNull
  public final TextView txtProType;

  @NonNull
  public final TextView txtTitleInApp;

  /**
   * _localFieldCount sizes the base class's table of observed fields;
   * LayoutInAppPurchaseBindingImpl passes 0 because the layout observes nothing.
   */
  protected LayoutInAppPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctlBasicSub, ConstraintLayout ctlProSub, TextView txtBasicType, TextView txtBenefits, TextView txtClose, TextView txtContinue, TextView txtPolicy, TextView txtPriceBasic, TextView txtPricePro, TextView txtProType, TextView txtTitleInApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlBasicSub = ctlBasicSub;
    this.ctlProSub = ctlProSub;
    this.txtBasicType = txtBasicType;
    this.txtBenefits = txtBenefits;
    this.txtClose = txtClose;
    this.txtContinue = txtContinue;
    this.txtPolicy = txtPolicy;
    this.txtPriceBasic = txtPriceBasic;
    this.txtPricePro = txtPricePro;
    this.txtProType = txtProType;
    this.txtTitleInApp = txtTitleInApp;
  }

  @NonNull
  public static LayoutInAppPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil.setDefaultComponent last stored, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInAppPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil, adds it to root only when
    // attachToRoot is true, and returns the binding built for the layout's own root view.
    return ViewDataBinding.<LayoutInAppPurchaseBinding>inflateInternal(inflater, R.layout.layout_in_app_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInAppPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInAppPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the root's layout_ attributes are not applied
    // and the caller must add the view to a container itself.
    return ViewDataBinding.<LayoutInAppPurchaseBinding>inflateInternal(inflater, R.layout.layout_in_app_purchase, null, false, component);
  }

  public static LayoutInAppPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of the layout_in_app_purchase layout.
   */
  @Deprecated
  public static LayoutInAppPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the base bind returns a binding of another type for
    // this view.
    return (LayoutInAppPurchaseBinding)bind(component, view, R.layout.layout_in_app_purchase);
  }
}
