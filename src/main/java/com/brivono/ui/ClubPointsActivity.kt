/*
 * Hosts ClubPointsFragment; it differs from ClubDetailsActivity only in the fragment it creates.
 */
package com.brivono.ui

import com.brivono.common.ui.fragment.WebViewFragment

class ClubPointsActivity : AuthorizedUserWebActivity("mhc/premiummanagerwebview") {

    override fun createFragment(): WebViewFragment =
        ClubPointsFragment.create()

}
