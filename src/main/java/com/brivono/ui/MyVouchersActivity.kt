/*
 * Opens the vouchers page with a fresh MyVouchersFragment, which picks its own URL without intent
 * extras.
 */
package com.brivono.ui

import com.brivono.common.ui.fragment.WebViewFragment

internal class MyVouchersActivity : AuthorizedUserWebActivity(TRACKING_SCREEN_NAME) {

  override fun createFragment(): WebViewFragment = MyVouchersFragment.create()

  private companion object {
    const val TRACKING_SCREEN_NAME = "mhc/myvoucherswebview"
  }
}
