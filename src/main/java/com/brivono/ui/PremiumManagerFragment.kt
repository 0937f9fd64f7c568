/*
 * Web view fragment whose page URL comes from the shared web config. Its WebViewClient covers the
 * booking manager's intercepted resources.
 */
package com.brivono.ui

import android.webkit.WebViewClient
import com.brivono.common.di.CommonAppComponentHolder

internal class PremiumManagerFragment : AuthorizedUserWebViewFragment() {

  /**
   * A null or blank myPremiumUrl falls back to PAGE_URL. For example, "" becomes null through
   * ifBlank, so PAGE_URL is used.
   */
  override fun makePageLink(): String = webConfigManager.webConfig.bookingManager.myPremiumUrl
    ?.ifBlank { null } ?: PAGE_URL

  /**
   * Lazy, so the component holder is first read when makePageLink or createWebViewClient runs.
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
    private const val PAGE_URL = "https://www.brivono.de/mhc/mein-premium"

    fun create() = PremiumManagerFragment()
  }
}
