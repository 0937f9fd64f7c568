/*
 * Opens the booking manager web page, passing the optional bookingId intent extra through to
 * BookingManagerFragment.
 */
package com.brivono.ui

import com.brivono.common.ui.fragment.WebViewFragment

class BookingManagerActivity : AuthorizedUserWebActivity("mhc/bookingmanagerwebview") {

    private val bookingId: String? by lazy { intent.getStringExtra("bookingId") }

    override fun createFragment(): WebViewFragment =
        BookingManagerFragment.create(bookingId)
}
