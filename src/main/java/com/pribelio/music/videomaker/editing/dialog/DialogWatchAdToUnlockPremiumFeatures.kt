package com.pribelio.music.videomaker.editing.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import android.widget.TextView

import com.my.hi.video.editor.client.R

/**
 * Offers a rewarded ad to unlock the premium effect that is selected. Watch dismisses the dialog,
 * then runs onWatchAd; Cancel only dismisses it.
 */
class DialogWatchAdToUnlockPremiumFeatures(context: Context, private val onWatchAd: () -> Unit) :
    Dialog(context, R.style.CustomDialogAddShortCut) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_watch_ad_to_unlock_premium_features)
        findViewById<TextView>(R.id.txtCancelUnlock).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.txtWatchAdUnlock).setOnClickListener {
            dismiss()
            onWatchAd()
        }
    }
}
