/*
 * Runs the settings screen. Each row gets a click handler that closes the screen, opens the rate
 * dialog, opens a web page, opens the language screen or shares a text link. Rows that send the
 * user out of the app call disableResume, which turns off the app-open resume ad and sets a flag.
 * On the next onStart, that flag makes the screen re-enable the ad shortly afterwards. The rate
 * dialog relies on isCheckMenuRate: the row sets it before showing the dialog, and every dialog
 * callback reads it to choose between only dismissing and ending the process.
 */
package com.pribelio.music.videomaker.editing.ui.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;

import com.ads.control.ads.AppOpenManager;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.my.hi.video.editor.client.R;
import com.pribelio.music.videomaker.editing.databinding.ActivitySettingBinding;
import com.pribelio.music.videomaker.editing.ui.base.BaseActivity;
import com.pribelio.music.videomaker.editing.ui.language.LanguageActivity;
import com.pribelio.music.videomaker.editing.utils.RatingDialog;
import com.pribelio.music.videomaker.editing.utils.SharePrefUtils;
import com.pribelio.music.videomaker.editing.utils.Utils;

public class SettingActivity extends BaseActivity<ActivitySettingBinding, SettingViewModel> {

    /**
     * Set only by disableResume. onStart reads it together with isShare and then clears it.
     */
    boolean checkAdsResume = false;

    public ReviewManager manager;
    public ReviewInfo reviewInfo;

    /**
     * True while the rate dialog was opened from this screen's row. Callbacks that see true
     * dismiss the dialog and reset the flag; callbacks that see false call System.exit.
     */
    public boolean isCheckMenuRate = false;
    /**
     * Set just before the share chooser starts, alongside the checkAdsResume that disableResume
     * already set. Either flag alone is enough to trigger the delayed re-enable in onStart.
     */
    private boolean isShare = false;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected SettingViewModel getViewModel() {
        mViewModel = new ViewModelProvider(this).get(SettingViewModel.class);
        return mViewModel;
    }

    @Override
    protected void initView() {
        overridePendingTransition(R.anim.anim_slide_in_left_setting, R.anim.anim_slide_out_left_setting);
        Utils.setStatusBarColor(this, R.color.setting_background);
    }

    @Override
    protected void bindViewModel() {
        mViewDataBinding.ivCloseDrawer.setOnClickListener(view -> {
            finish();
        });

        mViewDataBinding.layoutRateUs.setOnClickListener(view -> {
            // The flag must be set before showRateDialog so that every callback takes the
            // dismiss-only branch instead of exiting.
            isCheckMenuRate = true;
            showRateDialog();
        });

        mViewDataBinding.layoutMoreApps.setOnClickListener(view -> {
            disableResume();
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://docs.example/doc/more-apps")));
        });

        mViewDataBinding.layoutLanguage.setOnClickListener(view -> {
            // No disableResume here, because the target is an in-app screen. The resume-ad state
            // is left as it is, and onStart will not schedule a re-enable for this trip.
            Intent intentLanguage = new Intent(SettingActivity.this, LanguageActivity.class);
            Bundle bundleLanguage = new Bundle();
            bundleLanguage.putString("from_setting_to_language", "from_setting_to_language");
            intentLanguage.putExtras(bundleLanguage);
            startActivity(intentLanguage);
        });

        mViewDataBinding.layoutPrivacyPolicy.setOnClickListener(view -> {
            disableResume();
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://docs.example/doc/privacy-policy")));
        });

        mViewDataBinding.layoutShareApp.setOnClickListener(view -> {
            disableResume();
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(com.hw.photomovie.R.string.app_name));
            sendIntent.putExtra(Intent.EXTRA_TEXT, getString(com.hw.photomovie.R.string.app_name) + "\n\n" + getString(R.string.Let_me_recommend) + "\n\n" + "https://play.google.com/store/apps/details?id=com.pribelio.music.videomaker.editing" + "\n\n");
            sendIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            isShare = true;
            startActivity(sendIntent);
        });
    }

    @Override
    protected void onStart() {
        // Re-enabling is posted 1000 ms later, after this return to the foreground from a share,
        // more apps or privacy. The flags are cleared straight away so a later onStart does not
        // repeat it.
        if(isShare || checkAdsResume){
            // The no-argument Handler binds to the looper of the calling thread, which is the main
            // thread in onStart. The delayed enableAppResume therefore runs on the UI thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    AppOpenManager.getInstance().enableAppResume();

                }
            }, 1000);
            isShare = false;
            checkAdsResume = false;
        }
        // super.onStart runs after the flags are cleared, so nothing it triggers sees the old
        // values.
        super.onStart();
    }

    //disable resume
    private void disableResume() {
        AppOpenManager.getInstance().disableAppResume();
        checkAdsResume = true;
    }

    @Override
    public void onBackPressed() {
        // Back does the same as the close icon: only this activity is finished.
        finish();
    }

    /**
     * Builds a RatingDialog and wires its four callbacks. From this screen isCheckMenuRate is
     * true, so send, later and cancel all close only the dialog.
     */
    private void showRateDialog() {
        RatingDialog rate = new RatingDialog(this);
        rate.init(this, new RatingDialog.OnPress() {
            @Override
            public void send() {
                rate.dismiss();
                // Example: opened from the row, so the flag is true. No exit happens, and the next
                // check resets the flag to false for the next time.
                if (!isCheckMenuRate) {
                    System.exit(0);
                }
                if (isCheckMenuRate) {
                    isCheckMenuRate = false;
                }
            }

            @Override
            public void rating() {
                // Asks the Play In-App Review API for a ReviewInfo, and launches the review flow
                // with it if the request succeeds.
                manager = ReviewManagerFactory.create(SettingActivity.this);
                Task<ReviewInfo> request = manager.requestReviewFlow();
                request.addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        // We got the ReviewInfo object
                        reviewInfo = task.getResult();
                        Log.e("ReviewInfo", "" + reviewInfo);
                        Task<Void> flow = manager.launchReviewFlow(SettingActivity.this, reviewInfo);
                        // Only a success listener is attached to the flow. forceRated, the
                        // dismissal and the flag reset happen only when that task succeeds.
                        flow.addOnSuccessListener(unused -> {
                            SharePrefUtils.forceRated(SettingActivity.this);
                            rate.dismiss();
                            if (!isCheckMenuRate) {
                                System.exit(0);
                            }
                            if (isCheckMenuRate) {
                                isCheckMenuRate = false;
                            }
                        });
                    } else {
                        // When the review request fails, the dialog is dismissed, and the process
                        // exits only if the dialog was not opened from the menu.
                        rate.dismiss();
                        if (!isCheckMenuRate) {
                            System.exit(0);
                        }
                    }
                });
            }

            @Override
            public void cancel() {
                // Cancel does what later does: from the menu it only closes the dialog.
                later();
            }

            @Override
            public void later() {
                if (isCheckMenuRate) {
                    isCheckMenuRate = false;
                    rate.dismiss();
                } else {
                    // Outside the menu path, the open counter used for rate prompts is bumped
                    // through SharePrefUtils, and then the process ends.
                    SharePrefUtils.increaseCountOpenAppForShowRate(SettingActivity.this, false);
                    System.exit(0);
                }
            }


        });
        // show can throw BadTokenException when the activity's window is no longer valid, for
        // example while it finishes. Catching it keeps the click from crashing the app.
        try {
            rate.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }
}
