/*
 * Declares typed fields for the options panel layout: buttons, tutorial overlays with Lottie
 * animations, three RecyclerViews, a TabLayout, text labels and the binding of an included
 * music-selection layout. The class is abstract. Instances come from the static inflate and bind
 * methods, which pass the layout id and a binding component to the data binding library and get
 * back a subclass that has already located each view. Overloads without a component use
 * DataBindingUtil's default one and forward it to the deprecated overloads.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.my.hi.video.editor.client.R;

public abstract class LayoutContainerOptionsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAll;

  @NonNull
  public final Button btnCustom;

  @NonNull
  public final ConstraintLayout clTutorialStep1;

  @NonNull
  public final ConstraintLayout cslParentBottom;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout layoutBtnAllAndCustom;

  @NonNull
  public final ConstraintLayout layoutListTransition;

  @NonNull
  public final LinearLayout layoutStartLocal;

  @NonNull
  public final LinearLayout llVideoSpeed;

  @NonNull
  public final LottieAnimationView lottieAnimStep1;

  @NonNull
  public final LottieAnimationView lottieAnimStep3;

  /**
   * This field holds the binding object of an included layout rather than a view. Its root view is
   * reached through musicSelected.getRoot(), and the subclass runs its pending work together with
   * this binding's own.
   */
  @NonNull
  public final BgSelectMusicBinding musicSelected;

  @NonNull
  public final RecyclerView recyclerViewListOption;

  @NonNull
  public final RecyclerView recyclerViewListStyle;

  @NonNull
  public final RecyclerView rvVideoSpeed;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView txtAddMusic;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTutorial;

  @NonNull
  public final TextView txtTutorialStep3;

  @NonNull
  public final View view;

  /**
   * The subclass passes 1 as _localFieldCount, which gives the base class one listener slot for
   * the included music binding. The other parameters are the located views, stored unchanged.
   */
  protected LayoutContainerOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAll, Button btnCustom, ConstraintLayout clTutorialStep1,
      ConstraintLayout cslParentBottom, ImageView imgClose, LinearLayout layoutBtnAllAndCustom,
      ConstraintLayout layoutListTransition, LinearLayout layoutStartLocal,
      LinearLayout llVideoSpeed, LottieAnimationView lottieAnimStep1,
      LottieAnimationView lottieAnimStep3, BgSelectMusicBinding musicSelected,
      RecyclerView recyclerViewListOption, RecyclerView recyclerViewListStyle,
      RecyclerView rvVideoSpeed, TabLayout tabLayout, TextView txtAddMusic, TextView txtTitle,
      TextView txtTutorial, TextView txtTutorialStep3, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAll = btnAll;
    this.btnCustom = btnCustom;
    this.clTutorialStep1 = clTutorialStep1;
    this.cslParentBottom = cslParentBottom;
    this.imgClose = imgClose;
    this.layoutBtnAllAndCustom = layoutBtnAllAndCustom;
    this.layoutListTransition = layoutListTransition;
    this.layoutStartLocal = layoutStartLocal;
    this.llVideoSpeed = llVideoSpeed;
    this.lottieAnimStep1 = lottieAnimStep1;
    this.lottieAnimStep3 = lottieAnimStep3;
    this.musicSelected = musicSelected;
    this.recyclerViewListOption = recyclerViewListOption;
    this.recyclerViewListStyle = recyclerViewListStyle;
    this.rvVideoSpeed = rvVideoSpeed;
    this.tabLayout = tabLayout;
    this.txtAddMusic = txtAddMusic;
    this.txtTitle = txtTitle;
    this.txtTutorial = txtTutorial;
    this.txtTutorialStep3 = txtTutorialStep3;
    this.view = view;
  }

  @NonNull
  public static LayoutContainerOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutContainerOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent still lets the inflater derive layout params. With
    // true, the inflated root is added to the parent.
    return ViewDataBinding.<LayoutContainerOptionsBinding>inflateInternal(inflater, R.layout.layout_container_options, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutContainerOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutContainerOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflater cannot resolve the root's layout_ attributes, so the root
    // has no container layout params until something adds it.
    return ViewDataBinding.<LayoutContainerOptionsBinding>inflateInternal(inflater, R.layout.layout_container_options, null, false, component);
  }

  @NonNull
  public static LayoutContainerOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutContainerOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view. The result is
    // cast to this type.
    return (LayoutContainerOptionsBinding)bind(component, view, R.layout.layout_container_options);
  }
}
