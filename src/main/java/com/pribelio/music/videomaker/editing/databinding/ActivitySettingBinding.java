/*
 * Holds the settings screen's close button and its five option rows (rate, more apps, language,
 * privacy policy, share) as final fields, and provides inflate and bind factories for
 * R.layout.activity_setting. The factories without a component argument look up the library's
 * default component and delegate to the deprecated overloads, which do the inflating or binding
 * through the base class.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.my.hi.video.editor.client.R;

/**
 * Binding for R.layout.activity_setting: the close button and one row per setting.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCloseDrawer;

  @NonNull
  public final LinearLayout layoutLanguage;

  @NonNull
  public final LinearLayout layoutMoreApps;

  @NonNull
  public final LinearLayout layoutPrivacyPolicy;

  @NonNull
  public final LinearLayout layoutRateUs;

  @NonNull
  public final LinearLayout layoutShareApp;

  /**
   * The subclass fills these in this parameter order rather than slot order: ivCloseDrawer from
   * slot 1, layoutLanguage from slot 4, layoutRateUs from slot 2.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCloseDrawer, LinearLayout layoutLanguage, LinearLayout layoutMoreApps, LinearLayout layoutPrivacyPolicy, LinearLayout layoutRateUs, LinearLayout layoutShareApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseDrawer = ivCloseDrawer;
    this.layoutLanguage = layoutLanguage;
    this.layoutMoreApps = layoutMoreApps;
    this.layoutPrivacyPolicy = layoutPrivacyPolicy;
    this.layoutRateUs = layoutRateUs;
    this.layoutShareApp = layoutShareApp;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are forwarded as given; only the default component is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same work as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of the activity_setting layout.
   */
  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
