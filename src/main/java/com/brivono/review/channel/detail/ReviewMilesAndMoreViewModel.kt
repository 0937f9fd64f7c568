/*
 * Holds already-formatted spanned text and a click listener that forwards each tap, without
 * arguments, to the injected listener. Navigation support is delegated to a new
 * WithNavigationBase.
 */
package com.brivono.review.channel.detail

import android.text.Spanned
import android.view.View
import com.brivono.common.ui.navigator.handlers.WithNavigation
import com.brivono.common.ui.navigator.handlers.WithNavigationBase
import com.brivono.review.channel.detail.listener.MilesAndMoreClickListener

class ReviewMilesAndMoreViewModel(
        private val milesAndMoreClickListener: MilesAndMoreClickListener,
        spanned: Spanned
) : WithNavigation by WithNavigationBase() {
    val formattedText = spanned
    val milesAndMoreClicked = View.OnClickListener {
        milesAndMoreClickListener.milesAndMoreClicked()
    }
}
