/*
 * Shows a popup dialog whose banner title and text come from a CancellationInfo passed in the
 * fragment arguments. showDialog stores the info under a private key before the popup is shown,
 * and the lazy property reads it back on first use.
 */
package com.brivono.common.ui.fragment

import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentManager
import com.brivono.common.ui.extensions.withArguments
import com.brivono.mobile.mpgproxy.model.offer.data.CancellationInfo

class OfferCancellationDialogFragment : BasicPopupDialogFragment() {

    /**
     * Lazy, so the arguments are read once; a missing or non-CancellationInfo value yields null
     * rather than throwing.
     */
    private val cancellationInfo by lazy { arguments?.getSerializable(ARGUMENT_CANCELLATION_INFO) as? CancellationInfo }

    /**
     * With no cancellation info the title falls back to an empty string.
     */
    override fun bannerTitle(): AnnotatedString = AnnotatedString(cancellationInfo?.bannerTitle ?: "")

    override fun bannerText(): AnnotatedString = AnnotatedString(cancellationInfo?.bannerHTML.toString())

    companion object {

        private const val ARGUMENT_CANCELLATION_INFO = "argument_cancellation_info"

        fun showDialog(fragmentManager: FragmentManager, cancellationInfo: CancellationInfo) {
            showPopupDialog(OfferCancellationDialogFragment(), fragmentManager) {
                withArguments {
                    putSerializable(ARGUMENT_CANCELLATION_INFO, cancellationInfo)
                }
            }
        }
    }
}
