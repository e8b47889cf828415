/*
 * Full-screen dialog offering a monthly and a yearly subscription. It shows the prices AppPurchase
 * reports for two product ids and tracks the chosen package in currentSelected, which starts as
 * the yearly one. Tapping a card calls selectTab to restyle both cards. Continue hands the package
 * constant and the watermark flag to the listener and then closes. Close does the reverse order.
 */
package com.pribelio.music.videomaker.editing.ui.dialog

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.ads.control.billing.AppPurchase
import com.my.hi.video.editor.client.R
import com.pribelio.music.videomaker.editing.Constants
import com.pribelio.music.videomaker.editing.databinding.LayoutInAppPurchaseBinding

class InAppPurchaseDialog : DialogFragment() {

    companion object {
        const val TAG = "IN_APP_PURCHASE_DIALOG"

        const val MONTH_PACKAGE = "MONTH_PACKAGE"
        const val YEAR_PACKAGE = "YEAR_PACKAGE"

        /**
         * The callback and flag are set as fields on the new instance. The arguments Bundle stays
         * empty, so neither value is restored if the framework re-creates the fragment from its
         * arguments.
         */
        fun newInstance(
            callback: IInAppPurchaseListener,
            isCallFromRemoveWaterMark: Boolean
        ): InAppPurchaseDialog {
            val args = Bundle()

            val fragment = InAppPurchaseDialog()
            fragment.arguments = args
            fragment.iInAppPurchaseListener = callback
            fragment.isCallFromRemoveWaterMark = isCallFromRemoveWaterMark
            return fragment
        }
    }

    private lateinit var binding: LayoutInAppPurchaseBinding

    /**
     * initView never calls selectTab, so until a card is tapped the card styling comes from the
     * layout alone.
     */
    private var currentSelected = YEAR_PACKAGE
    /**
     * Not read by the dialog itself, only passed back through onContinue.
     */
    var isCallFromRemoveWaterMark: Boolean = false

    var iInAppPurchaseListener: IInAppPurchaseListener? = null

    interface IInAppPurchaseListener {
        fun onContinue(packageSelect: String, isCallFromRemoveWaterMark: Boolean)
        fun onCloseDialogPurchase()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.DialogInAppPurchase)
    }

    override fun onStart() {
        super.onStart()
        // Runs once the dialog window exists and stretches it to fill the screen both ways.
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment attaches the returned root view itself.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_in_app_purchase, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        binding.apply {
            // The card shows the price text joined to a localized period. For example, a price of
            // "$4.99" would display as "$4.99/month".
            txtPriceBasic.text = AppPurchase.getInstance().getPriceSub("mecut.monthly.premium") + "/" + getString(R.string.month)
            txtPricePro.text = AppPurchase.getInstance().getPriceSub("mecut.yearly.premium") + "/" + getString(R.string.year)
            txtClose.setOnClickListener {
                // Dismisses before notifying, while Continue notifies before dismissing.
                dismiss()
                iInAppPurchaseListener?.onCloseDialogPurchase()
            }

            ctlBasicSub.setOnClickListener { selectTab(MONTH_PACKAGE) }
            ctlProSub.setOnClickListener { selectTab(YEAR_PACKAGE) }

            txtContinue.setOnClickListener {
                // Sends MONTH_PACKAGE or YEAR_PACKAGE, never the store product id.
                iInAppPurchaseListener?.onContinue(currentSelected, isCallFromRemoveWaterMark)
                dismiss()
            }

            txtPolicy.setOnClickListener {
                // Opens the policy URL in whatever app handles ACTION_VIEW for it.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(Constants.privacyPolicy)))
            }

        }
    }

    /**
     * Any value other than YEAR_PACKAGE selects the monthly card. The selected card gets the
     * selected background and white text; the other card reverts to the unselected style.
     */
    private fun selectTab(tab: String) {
        val isPro = tab == YEAR_PACKAGE
        if (isPro) {
            currentSelected = YEAR_PACKAGE
            binding.ctlProSub.setBackgroundResource(R.drawable.background_in_app_button_selected)
            binding.ctlBasicSub.setBackgroundResource(R.drawable.background_in_app_button_un_select)

            binding.txtBasicType.setTextColor(requireContext().getColor(R.color.color_in_app_main_text))
            binding.txtPriceBasic.setTextColor(requireContext().getColor(R.color.color_in_app_main_text))

            binding.txtProType.setTextColor(requireContext().getColor(R.color.white))
            binding.txtPricePro.setTextColor(requireContext().getColor(R.color.white))

        } else {
            currentSelected = MONTH_PACKAGE
            binding.ctlBasicSub.setBackgroundResource(R.drawable.background_in_app_button_selected)

            binding.txtBasicType.setTextColor(requireContext().getColor(R.color.white))
            binding.txtPriceBasic.setTextColor(requireContext().getColor(R.color.white))

            binding.ctlProSub.setBackgroundResource(R.drawable.background_in_app_button_un_select)
            binding.txtProType.setTextColor(requireContext().getColor(R.color.color_in_app_main_text))
            binding.txtPricePro.setTextColor(requireContext().getColor(R.color.color_in_app_main_text))
        }
    }

    /**
     * Only txtClose calls onCloseDialogPurchase, so closing the dialog any other way reaches here
     * without notifying the listener.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

}
