/*
 * Shows export progress for a video, re-encodes it once the app signals that the first export has
 * finished, and then lets the user go on to the result screen. initView subscribes to two app-wide
 * LiveData streams. Progress values drive the bar and the percent label, and the finished path
 * starts the view model's encode, whose callbacks come back through the navigator methods.
 * exportSuccess stores the paths and resolution and enables the Done button, which stays disabled
 * until then, so intentToExportSuccess only runs after those fields are set. Pressing Done may
 * first show an interstitial held in a static field that loadInterExport fills.
 */
package com.pribelio.music.videomaker.editing.ui.processSave;

import android.content.Intent;
import android.graphics.LinearGradient;
import android.graphics.Point;
import android.graphics.Shader;
import android.media.MediaScannerConnection;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.ads.control.ads.Admod;
import com.ads.control.ads.AppOpenManager;
import com.ads.control.billing.AppPurchase;
import com.ads.control.funtion.AdCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.my.hi.video.editor.client.R;
import com.pribelio.music.videomaker.editing.App;
import com.pribelio.music.videomaker.editing.databinding.ActivityProcessSaveVideoBinding;
import com.pribelio.music.videomaker.editing.model.ExportModel;
import com.pribelio.music.videomaker.editing.ui.base.BaseActivity;
import com.pribelio.music.videomaker.editing.ui.exportVideo.ExportVideoActivity;
import com.pribelio.music.videomaker.editing.ui.videomaker.VideoMakerActivity;
import com.pribelio.music.videomaker.editing.utils.AppConstants;
import com.pribelio.music.videomaker.editing.utils.DataStorage;
import com.pribelio.music.videomaker.editing.utils.FirebaseAnalyticsUtils;
import com.pribelio.music.videomaker.editing.utils.SharePrefUtils;
import com.pribelio.music.videomaker.editing.utils.Utils;

public class ProcessSaveVideoActivity extends BaseActivity<ActivityProcessSaveVideoBinding, ProcessSaveVideoViewModel> implements ProcessSaveNavigator {

    /**
     * Image path drawn over the video during re-encoding, read from the intent; it is deleted
     * after success when no watermark-free copy was passed.
     */
    private String mFilterPath;
    /**
     * Watermark-free image path from the intent; when empty, exportSuccess deletes the input video
     * and the overlay image, otherwise both are kept for the next screen.
     */
    private String mFilterPathNoWatermark;
    /**
     * Set only in exportSuccess and read by intentToExportSuccess when it builds the ExportModel.
     */
    private Point mVideoResolution;
    private String mOutputVideo;
    private String mInputVideo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_process_save_video;
    }

    @Override
    protected void bindViewModel() {
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected ProcessSaveVideoViewModel getViewModel() {
        // Obtained through ViewModelProvider so the instance is scoped to this activity and
        // survives configuration changes; it is also stored in mViewModel, which initView uses.
        mViewModel = new ViewModelProvider(this).get(ProcessSaveVideoViewModel.class);
        return mViewModel;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Re-enables app-resume ads one second after each start.
        new Handler().postDelayed(() -> AppOpenManager.getInstance().enableAppResume(), 1000);
    }

    @Override
    protected void initView() {
        // The navigator must be set before the export-done observer below can trigger the encode,
        // because every encode callback calls back through it.
        mViewModel.setNavigator(this);
        FirebaseAnalyticsUtils.trackEvent("screen_view_exporting");
        loadInterExport();
        Utils.setStatusBarColor(this, R.color.dialog_export_success_bg_color);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Intent i = getIntent();
        mFilterPath = i.getStringExtra("FILTER_PHOTO_PATH_FILE");
        mFilterPathNoWatermark = i.getStringExtra("FILTER_PHOTO_CACHE_PATH_FILE");
        // The native ad loads only with a network, no purchase and the preference on; in every
        // other case, and if the request throws, the ad container is emptied.
        if (AppConstants.haveNetworkConnection(this) && !AppPurchase.getInstance().isPurchased() && SharePrefUtils.getShowAdsNativeExporting(this)) {
            try {
                Admod.getInstance().loadNativeAd(this, "ca-app-pub-0000000000000000/0000000001", new AdCallback() {
                    @Override
                    public void onUnifiedNativeAdLoaded(NativeAd unifiedNativeAd) {
                        NativeAdView adView = (NativeAdView) LayoutInflater.from(ProcessSaveVideoActivity.this)
                                .inflate(R.layout.layout_native_save, null);
                        // Clears any earlier ad view so only the latest native ad is shown.
                        mViewDataBinding.frAds.removeAllViews();
                        mViewDataBinding.frAds.addView(adView);
                        Admod.getInstance().populateUnifiedNativeAdView(unifiedNativeAd, adView);
                        FirebaseAnalyticsUtils.showAdsNativeExporting();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                mViewDataBinding.frAds.removeAllViews();
            }
        } else {
            mViewDataBinding.frAds.removeAllViews();
        }

        // Passing true to setProgress animates the jump between posted values; the label shows the
        // same integer.
        App.getInstance().getProgressExportVideoLiveData().observe(this, progress -> {
            mViewDataBinding.progressBar.setProgress(progress, true);
            mViewDataBinding.txtPercent.setText("" + progress + "%");
        });
        // Each emitted path starts a new encode that uses the overlay image from the intent.
        App.getInstance().getUriVideoExportDoneLiveData().observe(this, videoPath -> mViewModel.groupVideoAndOption(this, videoPath, mFilterPath));

        // The gradient spans the label text's width as measured now and runs down to the text
        // size; CLAMP keeps the end colours beyond that span.
        float width = mViewDataBinding.txtPercent.getPaint().measureText(mViewDataBinding.txtPercent.getText().toString());
        Shader textShader = new LinearGradient(0, 0, width, mViewDataBinding.txtPercent.getTextSize(),
                new int[]{getColor(R.color.button_end_color), getColor(R.color.button_start_color)}, null, Shader.TileMode.CLAMP);
        mViewDataBinding.txtPercent.getPaint().setShader(textShader);
        mViewDataBinding.tvDone.setOnClickListener(view -> showInterExport());
        mViewDataBinding.tvDone.setEnabled(false);
    }


    /**
     * Requests an interstitial only when none is cached in the static field, so repeated calls
     * don't stack requests; the loaded ad fills the field when it arrives.
     */
    private void loadInterExport() {
        if (AppConstants.haveNetworkConnection(this) || !AppPurchase.getInstance().isPurchased()) {
            try {
                if (AppConstants.interExportDone == null) {
                    Admod.getInstance().getInterstitalAds(this, "ca-app-pub-0000000000000000/0000000002", new AdCallback() {
                        @Override
                        public void onInterstitialLoad(InterstitialAd interstitialAd) {
                            super.onInterstitialLoad(interstitialAd);
                            AppConstants.interExportDone = interstitialAd;
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void showInterExport() {
        // The interstitial is skipped only for a purchased user whose preference turns it off;
        // everyone else goes through forceShowInterstitial and reaches the next screen from
        // onAdClosed.
        if (AppPurchase.getInstance().isPurchased() && !SharePrefUtils.getShowAdsInterExportDone(this)) {
            intentToExportSuccess();
        } else {
            FirebaseAnalyticsUtils.showInterExportDone();
            Admod.getInstance().forceShowInterstitial(this, AppConstants.interExportDone, new AdCallback() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    App.getInstance().clearAllSelection();
                    // The cached ad is cleared before loadInterExport runs, since that method only
                    // requests a new ad when the field is null.
                    AppConstants.interExportDone = null;
                    loadInterExport();
                    intentToExportSuccess();
                }
            });
        }
    }

    private void intentToExportSuccess() {
        Intent intent = new Intent(ProcessSaveVideoActivity.this, ExportVideoActivity.class);
        intent.putExtra("INTENT_EXTRA_URI_VIDEO", mOutputVideo);
        // The model reaches ExportVideoActivity through a static field rather than the intent;
        // finish removes this screen from the back stack.
        ExportVideoActivity.exportModel = new ExportModel(mInputVideo, mFilterPathNoWatermark, mVideoResolution);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // super is never called, so back never closes this screen; a toast is shown only while an
        // export is marked as running.
        if (VideoMakerActivity.Companion.isExport()) {
            Toast.makeText(this, getText(R.string.wait_for_video_finish), Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void exportSuccess(String inputVideoPath, String outputVideoPath, Point videoResolution) {
        mOutputVideo = outputVideoPath;
        mInputVideo = inputVideoPath;
        mVideoResolution = videoResolution;
        // Registers the new file with the media scanner so it becomes visible to media queries; no
        // completion callback is used.
        MediaScannerConnection.scanFile(ProcessSaveVideoActivity.this,
                new String[]{outputVideoPath}, null, null);
        // runOnUiThread keeps the view changes on the main thread, whichever thread the editor
        // callback arrives on.
        runOnUiThread(this::setEnabledButtonDone);

        if (TextUtils.isEmpty(mFilterPathNoWatermark)) {
            DataStorage.INSTANCE.removeFile(inputVideoPath);
            DataStorage.INSTANCE.removeFile(mFilterPath);
        }
    }

    @Override
    public void exportFailed(String message) {

    }

    @Override
    public void exportProgress(float percent) {
        // Values outside 0 to 1 are dropped. If the base share were 40 and percent were 0.5, p
        // would be 40 + 60 × 0.5 = 70. postValue lets this run off the main thread.
        if (0 <= percent && percent <= 1) {
            // Map the encoder's progress onto the remaining share of the overall bar
            int p = (int) (AppConstants.percentProcessExportVideo + (100 - AppConstants.percentProcessExportVideo) * percent);
            App.getInstance().getProgressExportVideoLiveData().postValue(p);
        }
    }

    /**
     * Switches Done to its enabled style with a gradient text shader like the percent label's, and
     * replaces the message with the success text.
     */
    private void setEnabledButtonDone() {
        mViewDataBinding.tvDone.setBackgroundResource(R.drawable.btn_border_export_gradient);
        float width = mViewDataBinding.txtPercent.getPaint().measureText(mViewDataBinding.tvDone.getText().toString());
        Shader textShader = new LinearGradient(0, 0, width, mViewDataBinding.tvDone.getTextSize(),
                new int[]{getColor(R.color.button_end_color), getColor(R.color.button_start_color)}, null, Shader.TileMode.CLAMP);
        mViewDataBinding.tvDone.getPaint().setShader(textShader);

        mViewDataBinding.tvDone.setEnabled(true);
        mViewDataBinding.tvMsg.setText(R.string.export_successfully);
    }
}
