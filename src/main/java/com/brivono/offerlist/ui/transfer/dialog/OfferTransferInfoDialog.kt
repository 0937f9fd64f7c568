/*
 * Popup dialog fragment whose banner shows the transfer info string from resources under an empty
 * title; callers open it through the companion helper.
 */
package com.brivono.offerlist.ui.transfer.dialog

import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentManager

import com.brivono.common.ui.fragment.BasicPopupDialogFragment
import com.brivono.offerlist.R

class OfferTransferInfoDialog : BasicPopupDialogFragment() {

    override fun bannerTitle() = AnnotatedString("")

    override fun bannerText(): AnnotatedString = AnnotatedString(getString(R.string.offer_list_transfer_info_text))

    companion object {
        fun showDialog(fragmentManager: FragmentManager) {
            // Each call shows a new instance, passing an empty trailing lambda.
            showPopupDialog(OfferTransferInfoDialog(), fragmentManager) {}
        }
    }

}
