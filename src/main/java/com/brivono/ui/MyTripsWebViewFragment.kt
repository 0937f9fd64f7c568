/*
 * Web view fragment that loads the URL stored in its arguments by create. Its WebViewClient is
 * built from the booking manager's intercepted resources in the shared web config.
 */
package com.brivono.ui

import android.os.Bundle
import android.webkit.WebViewClient
import com.brivono.common.di.CommonAppComponentHolder

internal class MyTripsWebViewFragment : AuthorizedUserWebViewFragment() {

  /**
   * Falls back to the default when there are no arguments or no "authorizedUrl" key; a blank
   * string is kept as it is.
   */
  override fun makePageLink(): String = arguments?.getString("authorizedUrl")
    ?: DEFAULT_AUTHORIZED_URL

  /**
   * Resolved on first use, when createWebViewClient runs.
   */
  private val webConfigManager by lazy {
    CommonAppComponentHolder.get().webConfigManager
  }

  override fun createWebViewClient(): WebViewClient =
    AuthorizedUserWebViewClient(
      webConfigManager.webConfig.bookingManager.interceptedResources,
      requireContext()
    )

  companion object {
    private const val DEFAULT_AUTHORIZED_URL = "https://www.brivono.de/mhc/meine-buchungen"

    // Use this instead of the constructor so the URL reaches makePageLink through the arguments
    // Bundle.
    fun create(authorizedUrl: String) =
      MyTripsWebViewFragment().apply {
        arguments = Bundle().apply {
          putString("authorizedUrl", authorizedUrl)
        }
      }
  }
}
