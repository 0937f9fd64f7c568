/*
 * Shows a popup dialog with an empty banner title and the hotel rating info string as its text.
 * The static helper opens it with a callback that does nothing.
 */
package com.brivono.common.ui.dialog

import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentManager
import com.brivono.common.ui.R
import com.brivono.common.ui.fragment.BasicPopupDialogFragment

class HotelRatingDialogFragment : BasicPopupDialogFragment() {

    override fun bannerTitle() = AnnotatedString("")

    override fun bannerText() = AnnotatedString(getString(R.string.hotel_rating_info))

    companion object {
        fun showDialog(fragmentManager: FragmentManager) {
            HotelRatingDialogFragment().showPopupDialog(fragmentManager) { }
        }
    }
}
