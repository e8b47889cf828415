/*
 * Exposes the project screen's search box, video grid, back button, empty-state row, loading
 * animation and ad frame as final fields, and supplies the ways to obtain the binding. The inflate
 * overloads without a component fill in the library's default component and forward to the
 * deprecated overloads, which call inflateInternal with R.layout.activity_project. The bind
 * overloads take the same route for a view that already exists.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.my.hi.video.editor.client.R;

/**
 * Base binding for R.layout.activity_project, the list of the app's own videos. Each field is a
 * view with an id in that layout, set once in the constructor.
 */
public abstract class ActivityProjectBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final GridView grVideo;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ConstraintLayout layoutBackground;

  @NonNull
  public final LinearLayout llEmpty01;

  @NonNull
  public final LottieAnimationView lottieLoading;

  /**
   * The subclass passes views in this parameter order, so adding a view means changing both
   * signatures and the subclass's argument list together.
   */
  protected ActivityProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtSearch, FrameLayout frAds, GridView grVideo, ImageView imgBack,
      ConstraintLayout layoutBackground, LinearLayout llEmpty01, LottieAnimationView lottieLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.frAds = frAds;
    this.grVideo = grVideo;
    this.imgBack = imgBack;
    this.layoutBackground = layoutBackground;
    this.llEmpty01 = llEmpty01;
    this.lottieLoading = lottieLoading;
  }

  @NonNull
  public static ActivityProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProjectBinding>inflateInternal(inflater, R.layout.activity_project, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same work as the four-argument form given a null root and attachToRoot false.
    return ViewDataBinding.<ActivityProjectBinding>inflateInternal(inflater, R.layout.activity_project, null, false, component);
  }

  public static ActivityProjectBinding bind(@NonNull View view) {
    // Delegates with the default component to the deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of a activity_project layout.
    return (ActivityProjectBinding)bind(component, view, R.layout.activity_project);
  }
}
