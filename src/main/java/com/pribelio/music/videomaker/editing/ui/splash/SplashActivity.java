/*
 * Runs the launch screen and decides when and how to move on to MainActivity. initView first
 * starts an async Remote Config fetch that copies remote flags into preferences. It also reads the
 * stored guided flag, drops a duplicate launcher instance and sets the resume-ad state.
 * bindViewModel then calls setupPurchase, which waits for billing to be ready. Purchasers reach
 * MainActivity after 2000 ms. Everyone else goes through startSplash: online it shows an app-open
 * ad and navigates when the ad is dismissed or fails to show; offline it navigates after 3000 ms.
 * Every navigation path checks isDestroyed first and finishes the splash after starting
 * MainActivity.
 */
package com.pribelio.music.videomaker.editing.ui.splash;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.ads.control.ads.Admod;
import com.ads.control.ads.AppOpenManager;
import com.ads.control.billing.AppPurchase;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.my.hi.video.editor.client.R;
import com.pribelio.music.videomaker.editing.BuildConfig;
import com.pribelio.music.videomaker.editing.databinding.ActivitySplashBinding;
import com.pribelio.music.videomaker.editing.ui.base.BaseActivityV2;
import com.pribelio.music.videomaker.editing.ui.main.MainActivity;
import com.pribelio.music.videomaker.editing.utils.AdsLoader;
import com.pribelio.music.videomaker.editing.utils.AppConstants;
import com.pribelio.music.videomaker.editing.utils.DataStorage;
import com.pribelio.music.videomaker.editing.utils.FileUtils;
import com.pribelio.music.videomaker.editing.utils.FirebaseAnalyticsUtils;
import com.pribelio.music.videomaker.editing.utils.RemoteUtils;
import com.pribelio.music.videomaker.editing.utils.SharePrefUtils;
import com.pribelio.music.videomaker.editing.utils.Utils;

import java.io.File;
import java.util.List;

public class SplashActivity extends BaseActivityV2<ActivitySplashBinding, SplashViewModel> {



    @Override
    protected SplashViewModel getViewModel() {
        mViewModel = new ViewModelProvider(this).get(SplashViewModel.class);
        return mViewModel;
    }


    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    private static final String TAG = "SplashActivity";

    /**
     * The same ad unit id is passed to both setSplashActivity and loadAndShowSplashAds in each
     * branch of startSplash, so changing it here changes both calls.
     */
    private static final String ADMOB_SPLASH_OPEN = "YOUR_ADMOB_APP_OPEN_AD_UNIT_ID";

    boolean guide;

    @Override
    protected void initView() {
        Utils.setStatusBarColor(this, R.color.video_cut_background);
        setupRemoteConfig();
        AdsLoader.loadNativeHome(this);
        SharedPreferences prefs = getSharedPreferences("MY_PREFS_GUIDE", MODE_PRIVATE);
        guide = prefs.getBoolean("guided", false);
        // A launcher MAIN intent that lands on a non-root splash means the app's task already
        // exists. Finishing here returns the user to that task, and the return skips the rest of
        // the setup.
        if (!isTaskRoot()
                && getIntent().hasCategory(Intent.CATEGORY_LAUNCHER)
                && getIntent().getAction() != null
                && getIntent().getAction().equals(Intent.ACTION_MAIN)) {
            finish();
            return;
        }
        // Resume ads are enabled only when the stored ads_resume flag is true and either the
        // permission check passes or guide is false. Example: guide is true and the permission
        // check fails, so the else branch runs and resume ads are disabled.
        if (Utils.checkPermission(this) || !guide) {
            if (SharePrefUtils.getShowAdsResume(this)) {
                AppOpenManager.getInstance().enableAppResume();
            } else {
                Admod.getInstance().setOpenActivityAfterShowInterAds(false);
                AppOpenManager.getInstance().disableAppResume();
            }
        } else {
            Admod.getInstance().setOpenActivityAfterShowInterAds(false);
            AppOpenManager.getInstance().disableAppResume();
        }

        // The internal file list is used only for logging each path.
        List<File> listFileInternal =
                FileUtils.getListFileInternal(this);
        for (File file : listFileInternal) {
            Log.e(TAG, "initView: "+file.getAbsolutePath() );
        }

        AppPurchase.getInstance().addSubcriptionId("mecut.monthly.premium");
        AppPurchase.getInstance().addSubcriptionId("mecut.yearly.premium");

        // Tapping the app icon consumes android.test.purchased, the reserved Play Billing test
        // product, so that product can be bought again.
        mViewDataBinding.imgIconApp.setOnClickListener(v -> {
            AppPurchase.getInstance().consumePurchase("android.test.purchased");
        });
        DataStorage.INSTANCE.removeTempFile(this);
    }

    @Override
    protected void bindViewModel() {
        setupPurchase();
    }

    private void setupPurchase() {
        // If billing already finished initialising, the decision is made at once. Otherwise it
        // waits for the billing listener, registered with a 7000 argument.
        if (AppPurchase.getInstance().getInitBillingFinish()) {
            if (AppPurchase.getInstance().isPurchased(SplashActivity.this)) {
                new Handler().postDelayed(this::startMain, 2000);
            } else {
                startSplash();
            }
        } else {
            // runOnUiThread puts the purchase check, the Handler and startSplash on the main
            // thread, whichever thread the listener is called on.
            AppPurchase.getInstance().setBillingListener(isIap -> runOnUiThread(() -> {
                if (AppPurchase.getInstance().isPurchased(SplashActivity.this)) {
                    new Handler().postDelayed(this::startMain, 2000);
                } else {
                    startSplash();
                }
            }), 7000);
        }
    }

    @Override
    public void onBackPressed() {
        // finishAffinity finishes this activity and the ones below it in the task that share its
        // affinity, so Back leaves the app instead of revealing an earlier screen.
        finishAffinity();
    }

    private void startMain() {
        // Delayed runnables and ad callbacks can fire after the splash is gone. The check stops
        // them from starting MainActivity a second time.
        if (isDestroyed()) {
            return;
        }
        // Replaces the callback registered in startSplash, so later ad events from AppOpenManager
        // no longer go to this splash's navigation code.
        AppOpenManager.getInstance().setFullScreenContentCallback(null);
        startActivity(new Intent(SplashActivity.this, MainActivity.class));
        finish();
    }

    /**
     * The first-run path: logs the screen_view_language event, then opens MainActivity like
     * startMain, with the same destroyed check.
     */
    private void startMainOnFirstRun() {
        if (isDestroyed()) {
            return;
        }
        AppOpenManager.getInstance().setFullScreenContentCallback(null);
        FirebaseAnalyticsUtils.trackEvent("screen_view_language");
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    private void hideLoadAdsLayout() {
        mViewDataBinding.layoutLoadAds.setVisibility(View.GONE);
    }


    /**
     * Both branches register the same callback shape. Failing to show or dismissing the ad
     * navigates on; showing alone does not. The guided path continues to startMain, the first-run
     * path to startMainOnFirstRun.
     */
    private void startSplash() {
        // Both branches look the same. The guided branch goes to startMain and the first-run
        // branch to startMainOnFirstRun, so the two must be changed together.
        if (guide) {
            if (AppConstants.haveNetworkConnection(this)) {
                AppOpenManager.getInstance().setSplashActivity(SplashActivity.class, ADMOB_SPLASH_OPEN, 30000);
                // The callback is registered before loadAndShowSplashAds, so it is already in
                // place when the ad reports failure or dismissal.
                AppOpenManager.getInstance().setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        super.onAdFailedToShowFullScreenContent(adError);
                        startMain();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent();
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        startMain();
                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                    }

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                    }
                });
                // The loading layout is hidden before the ad is requested, so it does not stay on
                // screen behind or after the ad.
                hideLoadAdsLayout();
                AppOpenManager.getInstance().loadAndShowSplashAds(ADMOB_SPLASH_OPEN);
            } else {
                // With no network, no ad is tried and the guided user simply reaches MainActivity
                // after 3000 ms.
                new Handler().postDelayed(this::startMain, 3000);
            }

        } else {
            // First-run online path. It matches the guided one except that both outcomes lead to
            // startMainOnFirstRun, which also logs screen_view_language.
            if (AppConstants.haveNetworkConnection(this)) {
                AppOpenManager.getInstance().setSplashActivity(SplashActivity.class, ADMOB_SPLASH_OPEN, 30000);
                AppOpenManager.getInstance().setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        super.onAdFailedToShowFullScreenContent(adError);
                        startMainOnFirstRun();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent();
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        startMainOnFirstRun();
                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                    }

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                    }
                });
                hideLoadAdsLayout();
                AppOpenManager.getInstance().loadAndShowSplashAds(ADMOB_SPLASH_OPEN);
            } else {
                // The offline first-run path opens MainActivity directly, so neither the
                // screen_view_language event nor the callback reset happens. Like startMain, it
                // bails out once the activity is destroyed.
                new Handler().postDelayed(() -> {
                    if (isDestroyed()) {
                        return;
                    }
                    Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }, 3000);
            }
        }
    }


    private void setupRemoteConfig() {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        // Debug builds allow a fetch every time. Other builds reuse values fetched within the last
        // 3600 seconds (one hour) rather than contacting the server again.
        FirebaseRemoteConfigSettings firebaseRemoteConfigSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(BuildConfig.is_build_debug ? 0 : 3600)
                .build();

        remoteConfig.setConfigSettingsAsync(firebaseRemoteConfigSettings);
        // The activity-scoped listener is removed when this activity stops, so a fetch that
        // finishes after navigation writes nothing.
        remoteConfig.fetchAndActivate().addOnCompleteListener(this, task -> {
            if (task.isSuccessful()) {
                boolean updated = task.getResult();
                // fetchAndActivate yields true only when newly fetched values were activated.
                // Example: a second launch within the hour in a non-debug build activates nothing,
                // so the result is false and the stored preferences keep their earlier values.
                if (updated){
                    // home_ads is stored in preferences through RemoteUtils, like the flags below.
                    RemoteUtils.INSTANCE.setPosAdsNativeHome(remoteConfig.getString("home_ads"));
                    // Each key is read by hand and paired with its own SharePrefUtils setter
                    // below. A new remote key needs both a read here and a matching write.
                    String select_image = remoteConfig.getString("select_image");
                    boolean show_purchase_when_export = remoteConfig.getBoolean("REMOTE_SHOW_PURCHASE_WHEN_EXPORT");
                    String popup_watermark_ui = remoteConfig.getString("popup_watermark_ui");
                    boolean popup_save_success = remoteConfig.getBoolean("popup_save_success");
                    boolean ads_inter_splash = remoteConfig.getBoolean("ads_inter_splash");
                    boolean ads_resume = remoteConfig.getBoolean("ads_resume");
                    boolean ads_native_export_success = remoteConfig.getBoolean("ads_native_export_success");
                    boolean ads_native_home = remoteConfig.getBoolean("ads_native_home");
                    boolean ads_banner_rearrange = remoteConfig.getBoolean("ads_banner_rearrange");
                    boolean ads_native_discard = remoteConfig.getBoolean("ads_native_discard");
                    boolean ads_inter_discard = remoteConfig.getBoolean("ads_inter_discard");
                    boolean ads_inter_create = remoteConfig.getBoolean("ads_inter_create");
                    boolean ads_native_3_button = remoteConfig.getBoolean("ads_native_3button");
                    boolean ads_native_language = remoteConfig.getBoolean("ads_native_language");
                    boolean ads_native_addimage = remoteConfig.getBoolean("ads_native_addimage");
                    boolean ads_native_backimage = remoteConfig.getBoolean("ads_native_backimage");
                    boolean ads_inter_reward = remoteConfig.getBoolean("ads_inter_reward");
                    boolean ads_banner_edit = remoteConfig.getBoolean("ads_banner_edit");
                    boolean ads_native_exporting = remoteConfig.getBoolean("ads_native_exporting");
                    boolean inter_export_done = remoteConfig.getBoolean("inter_export_done");
                    String edit_video_location_ads = remoteConfig.getString("edit_video_location_ads");
                    boolean edit_video_ads_banner = remoteConfig.getBoolean("edit_video_ads_banner");
                    boolean edit_video_ads_native = remoteConfig.getBoolean("edit_video_ads_native");
                    boolean popup_delete_watermark_export = remoteConfig.getBoolean("popup_delete_watermark_export");
                    String remote_effect_update_content = remoteConfig.getString("effect_update_content");
                    String remote_effect_premium = remoteConfig.getString("effect_premium");
                    String base_url_for_call_api = remoteConfig.getString("BASE_URL_FOR_CALL_API");


                    // All values are written in one pass from the same activation. Screens that
                    // read these preferences see either the whole new set or the previous one from
                    // this block.
                    SharePrefUtils.setShowPurchaseWhenExport(this, show_purchase_when_export);
                    SharePrefUtils.setShowPopupWaterMark(this, popup_watermark_ui);
                    SharePrefUtils.setShowPopupSaveSuccess(this, popup_save_success);
                    SharePrefUtils.setShowSelectImage(this, select_image);
                    SharePrefUtils.setShowAdsInterSplash(this, ads_inter_splash);
                    SharePrefUtils.setShowAdsResume(this, ads_resume);
                    SharePrefUtils.setShowAdsNativeExportSuccess(this, ads_native_export_success);
                    SharePrefUtils.setShowAdsNativeHome(this, ads_native_home);
                    SharePrefUtils.setShowAdsBannerRearrange(this, ads_banner_rearrange);
                    SharePrefUtils.setShowAdsNativeDiscard(this, ads_native_discard);
                    SharePrefUtils.setShowAdsInterDiscard(this, ads_inter_discard);
                    SharePrefUtils.setShowAdsInterCreate(this, ads_inter_create);
                    SharePrefUtils.setShowAdsNative3Button(this, ads_native_3_button);
                    SharePrefUtils.setShowAdsNativeLanguage(this, ads_native_language);
                    SharePrefUtils.setShowAdsNativeAddimage(this, ads_native_addimage);
                    SharePrefUtils.setShowAdsNativeBackimage(this, ads_native_backimage);
                    SharePrefUtils.setShowAdsInterReward(this, ads_inter_reward);
                    SharePrefUtils.setShowAdsBannerEdit(this, ads_banner_edit);
                    SharePrefUtils.setShowAdsNativeExporting(this, ads_native_exporting);
                    SharePrefUtils.setShowAdsInterExportDone(this, inter_export_done);
                    SharePrefUtils.setShowEditVideoLocationAds(this, edit_video_location_ads);
                    SharePrefUtils.setShowEditVideoAdsBanner(this, edit_video_ads_banner);
                    SharePrefUtils.setShowEditVideoAdsNative(this, edit_video_ads_native);
                    SharePrefUtils.setShowPopupDeleteWatermarkExport(this, popup_delete_watermark_export);
                    SharePrefUtils.setShowNewEffect(this, remote_effect_update_content);
                    SharePrefUtils.setShowEffectPremium(this, remote_effect_premium);

                    // Unlike the setters above, this one takes no Context argument.
                    SharePrefUtils.setBaseUrlForCallApi(base_url_for_call_api);
                }

            }
        });

    }
}
