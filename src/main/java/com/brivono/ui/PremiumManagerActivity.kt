/*
 * Opens the premium page with a fresh PremiumManagerFragment, which picks its own URL without
 * intent extras.
 */
package com.brivono.ui

import com.brivono.common.ui.fragment.WebViewFragment

internal class PremiumManagerActivity : AuthorizedUserWebActivity(TRACKING_SCREEN_NAME) {

  override fun createFragment(): WebViewFragment = PremiumManagerFragment.create()

  private companion object {
    const val TRACKING_SCREEN_NAME = "mhc/premiummanagerwebview"
  }
}
