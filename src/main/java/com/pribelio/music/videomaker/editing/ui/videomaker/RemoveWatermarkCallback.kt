/*
 * Passes the watermark dialog's two choices, watching an ad or unlocking premium, straight on to
 * VideoMakerActivity.
 */
package com.pribelio.music.videomaker.editing.ui.videomaker

import com.pribelio.music.videomaker.editing.dialog.DialogRemoveWatermark

class RemoveWatermarkCallback(private val activity: VideoMakerActivity) :
    DialogRemoveWatermark.OnCallback {

    override fun watchAd() {
        activity.watchAd()
    }

    override fun unlockPremium() {
        activity.unlockPremium()
    }
}
