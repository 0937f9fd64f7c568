/*
 * Shows the authorizedUrl intent extra in a CarRentalFragment, or an empty link when the extra is
 * missing.
 */
package com.brivono.ui

import com.brivono.common.ui.fragment.WebViewFragment

class CarRentalActivity : AuthorizedUserWebActivity("carrentalauthorizedwebview") {

    private val webViewLink: String by lazy {
        intent.getStringExtra("authorizedUrl") ?: ""
    }

    override fun createFragment(): WebViewFragment =
        CarRentalFragment.create(webViewLink)
}
