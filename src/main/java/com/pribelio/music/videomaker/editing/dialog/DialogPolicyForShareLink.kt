package com.pribelio.music.videomaker.editing.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import android.widget.CheckBox
import android.widget.TextView

import com.my.hi.video.editor.client.R
import com.pribelio.music.videomaker.editing.utils.SharePrefUtils

/**
 * Tells the user that sharing by link uploads the video to the server. Continue dismisses the
 * dialog, then runs onContinue; with "do not show again" ticked the dialog is skipped next time.
 * Cancel only dismisses it.
 */
class DialogPolicyForShareLink(context: Context, private val onContinue: () -> Unit) :
    Dialog(context, R.style.CustomDialogAddShortCut) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_policy_for_share_link)
        val cbDoNotShowAgain = findViewById<CheckBox>(R.id.cbDoNotShowAgain)
        findViewById<TextView>(R.id.txtCancelShareLink).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.txtContinueShareLink).setOnClickListener {
            if (cbDoNotShowAgain.isChecked) {
                SharePrefUtils.setNotShowDialogShareOnlineLinkAgain(context, true)
            }
            dismiss()
            onContinue()
        }
    }
}
