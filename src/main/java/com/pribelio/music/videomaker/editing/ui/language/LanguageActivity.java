/*
 * Lets the user pick the app language, either on first run or when coming from settings. initView
 * reads an intent extra to decide the mode, may load a native ad, and builds six fixed language
 * entries with the saved language marked as selected. Taps update both the adapter's selection
 * flags and the field model. The Done button saves model's language code and writes onboarding
 * flags to preferences. It then opens the tutorial on first run, or applies the locale and
 * restarts MainActivity when coming from settings, and finishes this screen.
 */
package com.pribelio.music.videomaker.editing.ui.language;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ads.control.ads.Admod;
import com.ads.control.billing.AppPurchase;
import com.ads.control.funtion.AdCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.my.hi.video.editor.client.R;
import com.pribelio.music.videomaker.editing.data.SystemUtil;
import com.pribelio.music.videomaker.editing.databinding.ActivityLanguageBinding;
import com.pribelio.music.videomaker.editing.model.LanguageModel;
import com.pribelio.music.videomaker.editing.ui.base.BaseActivityV2;
import com.pribelio.music.videomaker.editing.ui.main.MainActivity;
import com.pribelio.music.videomaker.editing.ui.tutorial.TutorialActivity;
import com.pribelio.music.videomaker.editing.utils.AppConstants;
import com.pribelio.music.videomaker.editing.utils.FirebaseAnalyticsUtils;
import com.pribelio.music.videomaker.editing.utils.SharePrefUtils;
import com.pribelio.music.videomaker.editing.utils.callbacks.IClickLanguage;

import java.util.ArrayList;
import java.util.List;

public class LanguageActivity extends BaseActivityV2<ActivityLanguageBinding, LanguageViewModel> implements IClickLanguage {
    private LanguageAdapter adapter;
    private SharedPreferences sharedPreferences;
    /**
     * An empty string means the first-run flow. A non-empty value means the screen was opened from
     * settings, and this decides where Done goes.
     */
    private String keyScreen = "";
    /**
     * Holds the language that Done will save. It is replaced by the preselected entry and again on
     * every tap.
     */
    private LanguageModel model = new LanguageModel();

    @Override
    protected LanguageViewModel getViewModel() {
        mViewModel = new ViewModelProvider(this).get(LanguageViewModel.class);
        return mViewModel;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_language;
    }

    @Override
    protected void initView() {
        sharedPreferences = getSharedPreferences("MY_PRE", MODE_PRIVATE);
        try {
            // If the extra is absent, getStringExtra returns null and equals throws a
            // NullPointerException. The catch below then treats this as first run and tries to
            // show the ad. An extra with any other value takes the else branch without any ad
            // call.
            keyScreen = getIntent().getStringExtra("from_setting_to_language");
            if (keyScreen.equals("from_setting_to_language")) {
                keyScreen = getIntent().getStringExtra("from_setting_to_language");
                loadAndShowNativeLanguage(true);

            } else {
                keyScreen = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            keyScreen = "";
            loadAndShowNativeLanguage(false);
        }
        adapter = new LanguageAdapter(this, setLanguageDefault(), this);
        mViewDataBinding.rclLanguage.setAdapter(adapter);
    }

    private void loadAndShowNativeLanguage(Boolean isFromSetting) {
        // All four conditions must hold for an ad to load: network available, no purchase, the
        // native-language ad pref enabled, and not opened from settings. Otherwise the ad frame is
        // emptied.
        if (AppConstants.haveNetworkConnection(this) && !AppPurchase.getInstance().isPurchased() && SharePrefUtils.getShowAdsNativeLanguage(this) && !isFromSetting) {
            try {
                // When the ad arrives, the callback inflates the ad layout, replaces whatever is
                // in the frame, fills it, and logs an analytics event.
                Admod.getInstance().loadNativeAd(this, "YOUR_NATIVE_LANGUAGE_AD_UNIT_ID", new AdCallback() {
                    @Override
                    public void onUnifiedNativeAdLoaded(NativeAd unifiedNativeAd) {
                        NativeAdView adView = (NativeAdView) LayoutInflater.from(LanguageActivity.this).inflate(R.layout.layout_native_language, null);
                        mViewDataBinding.frAds.removeAllViews();
                        mViewDataBinding.frAds.addView(adView);
                        Admod.getInstance().populateUnifiedNativeAdView(unifiedNativeAd, adView);
                        FirebaseAnalyticsUtils.showAdsNativeLanguage();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                mViewDataBinding.frAds.removeAllViews();
            }
        } else {
            mViewDataBinding.frAds.removeAllViews();
        }
    }

    /**
     * Builds the six entries in a fixed order and marks the one whose code equals the saved
     * language. Before the nativeLanguage pref is true (Done sets it), the match is also moved to
     * the front. For example, saved "ko" gives Korean, English, Japanese, Spanish, Portuguese,
     * Hindi. After that, order is kept and only the flag is set. With no match, nothing is
     * selected and model stays the no-argument LanguageModel.
     */
    private List<LanguageModel> setLanguageDefault() {
        List<LanguageModel> languageModels = new ArrayList<>();
        String languageDefault = SystemUtil.getPreLanguage(LanguageActivity.this);
        languageModels.add(new LanguageModel(R.drawable.ic_english, "English", "en", false));
        languageModels.add(new LanguageModel(R.drawable.ic_japanese, "Japanese", "ja", false));
        languageModels.add(new LanguageModel(R.drawable.ic_korean, "Korean", "ko", false));
        languageModels.add(new LanguageModel(R.drawable.ic_spanish, "Spanish", "es", false));
        languageModels.add(new LanguageModel(R.drawable.ic_portuguese, "Portuguese", "pt", false));
        languageModels.add(new LanguageModel(R.drawable.ic_hindi, "Hindi", "hi", false));
        Log.e("", "setLanguageDefault: " + languageDefault);

        for (int i = 0; i < languageModels.size(); i++) {
            if (!sharedPreferences.getBoolean("nativeLanguage", false)) {
                if (languageDefault.equals(languageModels.get(i).getKeyLang())) {
                    LanguageModel languageModelDefault = languageModels.get(i);
                    languageModelDefault.setSelect(true);
                    model = languageModelDefault;
                    // Removing and reinserting inside the loop is only done right before
                    // returning, so the loop index is never used on the reshuffled list.
                    languageModels.remove(languageModelDefault);
                    languageModels.add(0, languageModelDefault);
                    return languageModels;
                }
            } else {
                if (languageDefault.equals(languageModels.get(i).getKeyLang())) {
                    languageModels.get(i).setSelect(true);
                    model = languageModels.get(i);
                }
            }
        }
        return languageModels;
    }

    @Override
    protected void bindViewModel() {
        // Until a row is tapped, model is the preselected row, or the no-argument LanguageModel
        // when no row matched the saved language.
        mViewDataBinding.ivDone.setOnClickListener(view -> {
            if (model != null) {
                SystemUtil.setPreLanguage(LanguageActivity.this, model.getKeyLang());
            }
            // The first-run path goes to the tutorial without calling setLocale. The settings path
            // applies the locale and restarts MainActivity in a new task, clearing every activity
            // above it.
            if (keyScreen.equals("")) {
                startActivity(new Intent(LanguageActivity.this, TutorialActivity.class));
            } else {
                SystemUtil.setLocale(LanguageActivity.this);
                Intent intent = new Intent(LanguageActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
            // These flags are written after the next screen is started but before finish. apply
            // saves them asynchronously.
            SharedPreferences prefs = getSharedPreferences("MY_PREFS_GUIDE", MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("guided", true);
            editor.apply();
            // Once nativeLanguage is true, later visits keep the fixed order in setLanguageDefault
            // instead of moving the saved language first.
            SharedPreferences.Editor languageEditor = getSharedPreferences("MY_PRE", MODE_PRIVATE).edit();
            languageEditor.putBoolean("nativeLanguage", true);
            languageEditor.putBoolean("nativeLanguageSetting", true);
            languageEditor.apply();

            finish();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Nothing is shown here. An analytics event is logged when the resume-ads pref is enabled.
        if (SharePrefUtils.getShowAdsResume(this)) {
            FirebaseAnalyticsUtils.showAdsResume();
        }
    }

    @Override
    public void onClick(LanguageModel data) {
        // The adapter's flags are updated by name before the adapter's own click handler rebinds
        // rows, so the rebound rows read the new flags.
        adapter.setSelectLanguage(data);
        model = data;
    }
}
