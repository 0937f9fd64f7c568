/*
 * Hosts a MyTripsWebViewFragment and hands it the launching intent's "authorizedUrl" extra.
 */
package com.brivono.ui

import com.brivono.common.ui.fragment.WebViewFragment

internal class MyTripsActivity : AuthorizedUserWebActivity(TRACKING_SCREEN_NAME) {

  /**
   * A missing extra falls back to DEFAULT_AUTHORIZED_URL, so create always gets a non-null URL.
   */
  override fun createFragment(): WebViewFragment = MyTripsWebViewFragment
    .create(intent.getStringExtra("authorizedUrl") ?: DEFAULT_AUTHORIZED_URL)

  private companion object {
    const val TRACKING_SCREEN_NAME = "mhc/wallet/mytripswebview"
    const val DEFAULT_AUTHORIZED_URL = "https://www.brivono.de/mhc/meine-buchungen"
  }
}
