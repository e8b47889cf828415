/*
 * Runs the home screen. On start it ties app-open ads to storage permission, requests read and
 * write storage access, and scans image folders once both are granted. It also loads a native ad
 * and an interstitial, and wires the home buttons to the settings, projects, picture selection,
 * cut and merge screens. Both ads are kept in static AppConstants fields so they outlive this
 * screen, and startPictureSelect drops and reloads the interstitial after each use. The
 * checkAdsResume flag records that app-open ads were switched off before leaving for system
 * settings or billing, so onStart and the purchase callbacks can switch them back on. Back presses
 * go through a rating dialog whose buttons either end the process or record a rating.
 */
package com.pribelio.music.videomaker.editing.ui.main;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.ads.control.ads.Admod;
import com.ads.control.ads.AppOpenManager;
import com.ads.control.billing.AppPurchase;
import com.ads.control.funtion.AdCallback;
import com.ads.control.funtion.PurchaseListioner;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.my.hi.video.editor.client.R;
import com.pribelio.music.videomaker.editing.App;
import com.pribelio.music.videomaker.editing.databinding.ActivityMainBinding;
import com.pribelio.music.videomaker.editing.ui.base.BaseActivity;
import com.pribelio.music.videomaker.editing.ui.dialog.InAppPurchaseDialog;
import com.pribelio.music.videomaker.editing.ui.picture.PictureSelectActivity;
import com.pribelio.music.videomaker.editing.ui.setting.SettingActivity;
import com.pribelio.music.videomaker.editing.ui.studio.ProjectActivity;
import com.pribelio.music.videomaker.editing.ui.videoCutter.cut.CutVideoActivity;
import com.pribelio.music.videomaker.editing.ui.videoJoiner.merge.MergeVideoActivity;
import com.pribelio.music.videomaker.editing.utils.AdsLoader;
import com.pribelio.music.videomaker.editing.utils.AppConstants;
import com.pribelio.music.videomaker.editing.utils.FirebaseAnalyticsUtils;
import com.pribelio.music.videomaker.editing.utils.RatingDialog;
import com.pribelio.music.videomaker.editing.utils.SharePrefUtils;
import com.pribelio.music.videomaker.editing.utils.Utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Receives two kinds of callbacks: InAppPurchaseDialog calls onContinue and onCloseDialogPurchase,
 * and AppPurchase calls onProductPurchased, displayErrorMessage and onUserCancelBilling once
 * initView registers this activity.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> implements InAppPurchaseDialog.IInAppPurchaseListener, PurchaseListioner {
    /**
     * Log tag used by onBackPressed.
     */
    private static final String TAG = "BaseActivity";
    /**
     * In the rating dialog callbacks, true means dismiss the dialog, reset the flag and stay in
     * the app; false means end the process.
     */
    private boolean isCheckMenuRate = false;
    /**
     * Set to true whenever app-open ads are disabled before the user leaves for settings or
     * billing. onStart and the billing callbacks read it to turn them back on.
     */
    boolean checkAdsResume = false;
    /**
     * Read and cleared together with checkAdsResume in onStart.
     */
    private boolean isShare = false;

    /**
     * Kept from the last successful review request so it can be passed to launchReviewFlow.
     */
    private ReviewInfo reviewInfo;
    private ReviewManager manager;
    /**
     * Built once in initView and shown from onRequestPermissionsResult each time storage access is
     * still missing.
     */
    private AlertDialog alertDialog;
    private InAppPurchaseDialog dialogPurchase;

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected MainViewModel getViewModel() {
        // A ViewModelProvider scoped to this activity returns the same MainViewModel across
        // configuration changes; the instance is also stored in mViewModel.
        mViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        return mViewModel;
    }

    @Override
    protected void initView() {
        FirebaseAnalyticsUtils.trackEvent("screen_view_home");
        // App-open ads stay disabled for this activity while Utils.checkPermission fails. onResume
        // repeats the check, so granting access in settings re-enables them on return.
        if (!Utils.checkPermission(this)) {
            AppOpenManager.getInstance().disableAppResumeWithActivity(MainActivity.class);
        } else {
            AppOpenManager.getInstance().enableAppResumeWithActivity(MainActivity.class);
        }
        Utils.setStatusBarColor(MainActivity.this, R.color.setting_background);
        if (AppPurchase.getInstance().isPurchased()) {
            mViewDataBinding.txtPremium.setVisibility(View.GONE);
        }
        mHandler = new Handler();
        // Only fetched when no interstitial is cached. loadAdInterCreate also returns early when
        // offline, for purchasers, or when the interstitial preference is off.
        if (AppConstants.interCreate == null) {
            loadAdInterCreate();
        }
        // Needed so that purchase results reach onProductPurchased and the error and cancel
        // callbacks below.
        AppPurchase.getInstance().setPurchaseListioner(this);

        // Not cancelable, so the user can only leave it through the Go to setting button.
        alertDialog = new AlertDialog.Builder(this, R.style.AlertDialogCustom).create();
        alertDialog.setTitle(getString(R.string.Grant_Permission));
        alertDialog.setCancelable(false);
        alertDialog.setMessage(getString(R.string.Please_grant_all));
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.Go_to_setting), (dialogInterface, i) -> {
            // Disabling app-open ads and setting checkAdsResume before opening the app details
            // screen lets onStart turn the ads back on after the user returns.
            AppOpenManager.getInstance().disableAppResume();
            checkAdsResume = true;
            alertDialog.dismiss();
            // Uses a second request code; onRequestPermissionsResult handles it the same way as
            // 1111, so a further denial shows this dialog again.
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1112);
            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", MainActivity.this.getApplicationContext().getPackageName(), null);
            intent.setData(uri);
            startActivity(intent);
        });
        // Image folders are only scanned once both read and write are granted.
        if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            App.getInstance().getAllImageFolderFromStorage();
        } else {
            // If the user denies this request, onRequestPermissionsResult shows alertDialog.
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1111);
        }
        // Logs the SHA hash of each signing certificate
        try {
            // The package name is written out. If no package by that name is installed,
            // NameNotFoundException is printed and nothing is logged.
            PackageInfo info = getPackageManager().getPackageInfo("com.pribelio.music.videomaker.editing", PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = null;
                try {
                    md = MessageDigest.getInstance("SHA");
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
                md.update(signature.toByteArray());
                Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Only fetched for non-purchasers when the nativeHome LiveData holds no ad yet;
        // showNativeHome then displays whatever the LiveData delivers.
        if (!AppPurchase.getInstance().isPurchased() && AppConstants.nativeHome.getValue() == null) {
            AdsLoader.loadNativeHome(MainActivity.this);
        }
        // Called even when a load was just started, because the observer also catches an ad that
        // arrives later.
        showNativeHome();

        mViewDataBinding.txtPremium.setOnClickListener(view -> {
            FirebaseAnalyticsUtils.clickPremiumHome();
            disableResume();
            dialogPurchase = InAppPurchaseDialog.Companion.newInstance(MainActivity.this, false);
            dialogPurchase.show(getSupportFragmentManager(), "IN_APP_PURCHASE_DIALOG");
        });
    }

    /**
     * Observes the shared native ad with this activity's lifecycle, so each new value replaces the
     * ad frame and a null value clears it. When offline, purchased or switched off by preference,
     * the frame is cleared once and no observer is added, so an ad loaded later appears only after
     * initView runs again.
     */
    private void showNativeHome() {
        if (AppConstants.haveNetworkConnection(this) && !AppPurchase.getInstance().isPurchased() && SharePrefUtils.getShowAdsNativeHome(MainActivity.this)) {
            AppConstants.nativeHome.observe(this, ad -> {
                if (ad != null) {
                    FirebaseAnalyticsUtils.showAdsNativeHome();
                    NativeAdView adView = (NativeAdView) LayoutInflater.from(MainActivity.this).inflate(R.layout.layout_native_home_large, null);
                    // Clearing first keeps at most one ad view in the frame when the LiveData
                    // emits repeatedly.
                    mViewDataBinding.layoutContentMain.frAds.removeAllViews();
                    mViewDataBinding.layoutContentMain.frAds.addView(adView);
                    mViewDataBinding.layoutContentMain.frAds.setVisibility(View.VISIBLE);
                    // Fills the inflated view with the ad after it is attached and made visible.
                    Admod.getInstance().populateUnifiedNativeAdView(ad, adView);
                } else {
                    mViewDataBinding.layoutContentMain.frAds.removeAllViews();
                }
            });
        } else {
            mViewDataBinding.layoutContentMain.frAds.removeAllViews();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    @Override
    protected void bindViewModel() {
        mViewDataBinding.ivMenu.setOnClickListener(view -> {
            FirebaseAnalyticsUtils.clickSettingHome();
            startActivity(new Intent(this, SettingActivity.class));
        });


        mViewDataBinding.layoutContentMain.lnProject.setOnClickListener(view -> {
            FirebaseAnalyticsUtils.clickMyProjectHome();
            startActivity(new Intent(MainActivity.this, ProjectActivity.class));
        });

        mViewDataBinding.layoutContentMain.linearCreateV0.setOnClickListener(v -> {
            FirebaseAnalyticsUtils.clickCreateHome();
            // When the preference is on, the interstitial is shown first. Both onAdFailedToShow
            // and onNextAction open picture selection, so the user moves on whether or not the ad
            // appears.
            if (SharePrefUtils.getShowAdsInterCreate(MainActivity.this)) {
                FirebaseAnalyticsUtils.showAdsInterCreate();
                Admod.getInstance().forceShowInterstitial(MainActivity.this, AppConstants.interCreate, new AdCallback() {
                    @Override
                    public void onAdFailedToShow(AdError adError) {
                        startPictureSelect(true);
                    }

                    @Override
                    public void onNextAction() {
                        startPictureSelect(true);
                    }


                });
            } else {
                startPictureSelect(true);
            }
        });

        mViewDataBinding.layoutContentMain.lnCut.setOnClickListener(view -> {
            FirebaseAnalyticsUtils.clickCutHome();
            startActivity(new Intent(MainActivity.this, CutVideoActivity.class));

        });


        mViewDataBinding.layoutContentMain.lnMeger.setOnClickListener(view -> {
            FirebaseAnalyticsUtils.clickMergeHome();
            startActivity(new Intent(MainActivity.this, MergeVideoActivity.class));
        });
    }

    /**
     * Clears the music model held by App, so the picture flow starts without a previously chosen
     * track. Then it starts PictureSelectActivity and throws away the interstitial just offered,
     * requesting a new one for the next Create tap. With isMain false, the IS_MAIN extra is simply
     * left out.
     */
    final void startPictureSelect(boolean isMain) {
        App.getInstance().setMusicModel(null);
        Intent intent = new Intent(MainActivity.this, PictureSelectActivity.class);
        if (isMain) {
            intent.putExtra("IS_MAIN", true);
        }
        startActivity(intent);
        AppConstants.interCreate = null;
        loadAdInterCreate();
    }

    /**
     * Always sets the flag together with disabling, so a later callback knows there is something
     * to undo.
     */
    private void disableResume() {
        AppOpenManager.getInstance().disableAppResume();
        checkAdsResume = true;
    }

    @Override
    protected void onStart() {
        // Runs before super.onStart. Both flags are reset in the same step, so one return from
        // settings or billing schedules exactly one enable.
        if (isShare || checkAdsResume) {
            // Turns app-open ads back on one second after returning from a share or from the
            // app's system settings. The flags are cleared so this runs once per return.
            new Handler().postDelayed(() -> AppOpenManager.getInstance().enableAppResume(), 1000);
            isShare = false;
            checkAdsResume = false;
        }
        super.onStart();
    }

    /**
     * Builds a two-state background: pressed first, then an empty state set that matches anything.
     * StateListDrawable picks the first state that matches, so the order matters.
     */
    public void selector(final LinearLayout v, int pressed,
                         int normal) {
        final StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_pressed},
                getResources().getDrawable(pressed));
        states.addState(new int[]{},
                getResources().getDrawable(normal));
        v.setBackgroundDrawable(states);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Rechecks both permissions instead of reading grantResults. This way a result for either
        // request code, including one granted from system settings, leads to the folder scan.
        if (requestCode == 1111 || requestCode == 1112) {
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                App.getInstance().getAllImageFolderFromStorage();
            } else {
                try {
                    alertDialog.show();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repeats the permission check from initView because the user may have granted access in
        // settings while away. A purchase finished meanwhile removes the native ad and the premium
        // label.
        if (!Utils.checkPermission(this)) {
            AppOpenManager.getInstance().disableAppResumeWithActivity(MainActivity.class);
        } else {
            AppOpenManager.getInstance().enableAppResumeWithActivity(MainActivity.class);
        }
        if (AppPurchase.getInstance().isPurchased()) {
            mViewDataBinding.layoutContentMain.frAds.removeAllViews();
            mViewDataBinding.txtPremium.setVisibility(View.GONE);
        }
    }


    @Override
    public void onBackPressed() {
        // Once the user is marked rated, back always calls finishAffinity. Otherwise the stored
        // count decides: with count 4 the rating dialog appears, while with count 3 the count is
        // increased and the app finishes.
        if (!SharePrefUtils.isRated(MainActivity.this)) {
            int count = SharePrefUtils.getCountOpenAppForShowRate(MainActivity.this);
            Log.e(TAG, "onBackPressed: = " + count);
            if (count == 1 || count == 2 || count == 4 || count == 5 || count == 7 || count == 9) {
                showRateDialog();
            } else {
                SharePrefUtils.increaseCountOpenAppForShowRate(MainActivity.this, false);
                finishAffinity();
            }
        } else {
            finishAffinity();
        }
    }

    /**
     * Only the rating callback records a rating. send, cancel and the non-menu later path end the
     * process with System.exit, and cancel and later increase the count first, so the next back
     * press may fall on another listed value.
     */
    private void showRateDialog() {
        RatingDialog ratingDialog = new RatingDialog(MainActivity.this);
        ratingDialog.init(MainActivity.this, new RatingDialog.OnPress() {
            @Override
            public void send() {
                ratingDialog.dismiss();
                if (!isCheckMenuRate) System.exit(0);
                if (isCheckMenuRate) {
                    isCheckMenuRate = false;
                }
            }

            @Override
            public void rating() {
                // A new ReviewManager is created on each rating tap and stored in the field so the
                // completion listener can launch the flow with it.
                manager = ReviewManagerFactory.create(MainActivity.this);
                Task<ReviewInfo> request = manager.requestReviewFlow();
                // The count is increased before the review request completes, so it moves on even
                // if the request fails.
                SharePrefUtils.increaseCountOpenAppForShowRate(MainActivity.this, true);
                request.addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        // We got the ReviewInfo object
                        reviewInfo = task.getResult();
                        Log.e("ReviewInfo", "" + reviewInfo);
                        Task<Void> flow = manager.launchReviewFlow(MainActivity.this, reviewInfo);
                        // forceRated and the exit run only when the launched flow reports success.
                        // If the flow fails, the rating dialog stays open.
                        flow.addOnSuccessListener(aVoid -> {
                            SharePrefUtils.forceRated(MainActivity.this);
                            ratingDialog.dismiss();
                            if (!isCheckMenuRate) System.exit(0);
                            if (isCheckMenuRate) {
                                isCheckMenuRate = false;
                            }
                        });
                    } else {
                        ratingDialog.dismiss();
                        if (!isCheckMenuRate) System.exit(0);
                    }
                });
            }

            @Override
            public void cancel() {
                SharePrefUtils.increaseCountOpenAppForShowRate(MainActivity.this, false);
                System.exit(0);
            }

            @Override
            public void later() {
                if (isCheckMenuRate) {
                    isCheckMenuRate = false;
                    ratingDialog.dismiss();
                } else {
                    SharePrefUtils.increaseCountOpenAppForShowRate(MainActivity.this, false);
                    System.exit(0);
                }
            }
        });
        // If the activity window is already gone, show throws BadTokenException; it is printed and
        // no dialog appears.
        try {
            ratingDialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }

    }

    /**
     * Skips loading when offline, for purchasers, or when the interstitial preference is off,
     * leaving AppConstants.interCreate as it was.
     */
    private void loadAdInterCreate() {
        if (!AppConstants.haveNetworkConnection(MainActivity.this) || AppPurchase.getInstance().isPurchased() || !SharePrefUtils.getShowAdsInterCreate(MainActivity.this)) {
            return;
        }
        Admod.getInstance().getInterstitalAds(MainActivity.this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdCallback() {
            @Override
            public void onInterstitialLoad(InterstitialAd interstitialAd) {
                super.onInterstitialLoad(interstitialAd);
                // Stored statically so the Create button can show it and startPictureSelect can
                // replace it.
                AppConstants.interCreate = interstitialAd;
            }

            // A failed load leaves interCreate null; the next startPictureSelect or initView
            // requests another.
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
            }
        });
    }

    @Override
    public void onContinue(String packageSelect, boolean isCallFromRemoveWaterMark) {
        disableResume();
        if (packageSelect.equals("MONTH_PACKAGE")) {
            AppPurchase.getInstance().subscribe(MainActivity.this, "mecut.monthly.premium");
        } else if (packageSelect.equals("YEAR_PACKAGE")) {
            AppPurchase.getInstance().subscribe(MainActivity.this, "mecut.yearly.premium");
        }
    }


    @Override
    public void onProductPurchased(String productId, String transactionDetails) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        // Re-enables app-open ads only if this screen disabled them; the flag itself stays set
        // until the next onStart clears it.
        if (checkAdsResume) {
            AppOpenManager.getInstance().enableAppResume();
        }
    }

    @Override
    public void displayErrorMessage(String errorMsg) {
        if (checkAdsResume){
            AppOpenManager.getInstance().enableAppResume();
        }
    }

    @Override
    public void onUserCancelBilling() {
        if (checkAdsResume){
            AppOpenManager.getInstance().enableAppResume();
        }
    }

    @Override
    public void onCloseDialogPurchase() {
        if (checkAdsResume){
            AppOpenManager.getInstance().enableAppResume();
        }
    }
}
