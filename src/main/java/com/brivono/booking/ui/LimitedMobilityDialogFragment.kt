/*
 * Shows a popup that holds only the limited-mobility legal text and has no banner title.
 * showDialog creates the fragment with empty arguments and passes it to the shared popup helper.
 */
package com.brivono.booking.ui

import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentManager

import com.brivono.booking.R
import com.brivono.common.ui.extensions.withArguments
import com.brivono.common.ui.fragment.BasicPopupDialogFragment

class LimitedMobilityDialogFragment : BasicPopupDialogFragment() {

    /**
     * Returning null leaves the popup banner without a title.
     */
    override fun bannerTitle(): AnnotatedString? {
        return null
    }

    override fun bannerText(): AnnotatedString {
        return AnnotatedString(getString(R.string.provider_limited_mobility_legal_text))
    }

    companion object {
        fun showDialog(fragmentManager: FragmentManager) {
            BasicPopupDialogFragment.showPopupDialog(LimitedMobilityDialogFragment(), fragmentManager) {
                withArguments {}
            }
        }
    }
}
