/*
 * Shows a popup with the banner title and text of one offer label passed in through the fragment
 * arguments. The two overrides supply the popup's content. showDialog hands a new instance to the
 * base class's showPopupDialog, along with a block that stores the label.
 */
package com.brivono.offerlist.ui.results.dialog

import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentManager
import com.brivono.common.ui.extensions.withArguments
import com.brivono.common.ui.fragment.BasicPopupDialogFragment
import com.brivono.mobile.mpgproxy.model.data.OfferLabel

class OfferLabelDialogFragment : BasicPopupDialogFragment() {

    /**
     * This is a plain cast, so a missing argument throws when the title or text is first read.
     */
    private val offerLabelInfo by lazy { arguments?.getSerializable(ARGUMENT_OFFER_LABEL) as OfferLabel }

    override fun bannerTitle(): AnnotatedString {
        // A null title yields an empty one, which the popup leaves out.
        return AnnotatedString(offerLabelInfo.bannerTitle.orEmpty())
    }

    override fun bannerText(): AnnotatedString {
        // Null text becomes empty, the same as the title.
        return AnnotatedString(offerLabelInfo.bannerText.orEmpty())
    }

    companion object {
        private const val ARGUMENT_OFFER_LABEL = "argument_offer_label"

        fun showDialog(fragmentManager: FragmentManager, offerLabel: OfferLabel) {
            BasicPopupDialogFragment.showPopupDialog(
                OfferLabelDialogFragment(),
                fragmentManager
            ) {
                // The label is stored under the same key that offerLabelInfo reads.
                withArguments {
                    putSerializable(ARGUMENT_OFFER_LABEL, offerLabel)
                }
            }
        }
    }
}
