/*
 * Forwards the remove-watermark dialog's watch-ad action to ExportVideoActivity.watchAd;
 * unlockPremium does nothing.
 */
package com.pribelio.music.videomaker.editing.ui.exportVideo

import com.pribelio.music.videomaker.editing.dialog.DialogRemoveWatermark

class RemoveWatermarkCallback(private val exportActivity: ExportVideoActivity) : DialogRemoveWatermark.OnCallback {


    override fun watchAd() {
        exportActivity.watchAd()
    }

    override fun unlockPremium() {
    }
}
