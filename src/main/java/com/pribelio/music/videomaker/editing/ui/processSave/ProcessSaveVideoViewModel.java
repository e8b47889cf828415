/*
 * Re-encodes a video with an image drawn over it through EpEditor and reports progress, success or
 * failure to the navigator. The output goes to a new file from DataStorage, at a size chosen by
 * purchase state. The navigator must be set before groupVideoAndOption runs, since every editor
 * callback calls getNavigator().
 */
package com.pribelio.music.videomaker.editing.ui.processSave;

import VideoHandle.EpDraw;
import VideoHandle.EpEditor;
import VideoHandle.EpVideo;
import VideoHandle.OnEditorListener;

import android.content.Context;
import android.graphics.Point;
import android.util.Log;

import com.ads.control.billing.AppPurchase;
import com.hw.photomovie.util.VideoQuality;
import com.pribelio.music.videomaker.editing.ui.base.BaseViewModel;
import com.pribelio.music.videomaker.editing.utils.DataStorage;

public class ProcessSaveVideoViewModel extends BaseViewModel<ProcessSaveNavigator> {
    void groupVideoAndOption(Context context, String inputVideo, String filterPath) {
        // Output size depends on purchase state, 720p or 360p. The same Point is passed on as the
        // video resolution.
        final Point videoResolution = AppPurchase.getInstance().isPurchased()
                ? VideoQuality.RESOLUTION_720P : VideoQuality.RESOLUTION_360P;
        final String outputVideo = DataStorage.INSTANCE.createVideoFile(context).getAbsolutePath();

        EpVideo epVideo = new EpVideo(inputVideo);
        // The image is drawn from the top-left corner at the full output size, so it covers the
        // whole frame.
        EpDraw watermark = new EpDraw(filterPath, 0, 0, videoResolution.x, videoResolution.y, false);
        epVideo.addDraw(watermark);
        EpEditor.OutputOption outputOption = new EpEditor.OutputOption(outputVideo);
        outputOption.setWidth(videoResolution.x);
        outputOption.setHeight(videoResolution.y);
        // Frame rate and bit rate are the same for both resolutions.
        outputOption.frameRate = 30;
        outputOption.bitRate = 10;
        Log.e("ProcessSaveVideoViewModel", "inputVideo = " + inputVideo);
        EpEditor.exec(epVideo, outputOption, new OnEditorListener() {
            @Override
            public void onSuccess() {
                Log.e("ProcessSaveVideoViewModel", "onSuccess.filterPath = " + filterPath);
                // The input path is reported back with the new file and resolution so the caller
                // can delete or keep it.
                getNavigator().exportSuccess(inputVideo, outputVideo, videoResolution);
            }

            @Override
            public void onFailure() {
                Log.e("ProcessSaveVideoViewModel", "onFailure");
                getNavigator().exportFailed("lỗi méo gì ấy");
            }

            @Override
            public void onProgress(float percent) {
                Log.e("ProcessSaveVideoViewModel", "onProgress " + percent);
                getNavigator().exportProgress(percent);
            }
        });
    }
}
