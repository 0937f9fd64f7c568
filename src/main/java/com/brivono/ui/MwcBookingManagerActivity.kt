/*
 * Hosts the booking-manager web fragment, handing it the launching intent's authorizedUrl extra,
 * or a fixed default URL when that extra is missing.
 */
package com.brivono.ui

import com.brivono.common.ui.fragment.WebViewFragment

class MwcBookingManagerActivity
    : AuthorizedUserWebActivity("mhc/wallet/driveboowebview") {
    private val authorizedUrl: String by lazy {
        intent.getStringExtra("authorizedUrl") ?: "https://www.travelreviews.example/mhc/mein-mietwagen/buchungen"
    }

    override fun createFragment(): WebViewFragment =
            MwcBookingManagerFragment.create(authorizedUrl)
}
