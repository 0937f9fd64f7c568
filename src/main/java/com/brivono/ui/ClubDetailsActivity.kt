/*
 * Hosts ClubDetailsFragment, passing the same constructor string as ClubPointsActivity.
 */
package com.brivono.ui

import com.brivono.common.ui.fragment.WebViewFragment

class ClubDetailsActivity : AuthorizedUserWebActivity("mhc/premiummanagerwebview") {

    override fun createFragment(): WebViewFragment =
        ClubDetailsFragment.create()
}
