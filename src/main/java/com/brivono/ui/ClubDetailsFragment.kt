/*
 * Loads a fixed club page URL with the user's auth cookie and a web view client given no
 * intercepted resources.
 */
package com.brivono.ui

import android.webkit.WebViewClient

class ClubDetailsFragment : AuthorizedUserWebViewFragment() {

    override fun makePageLink(): String = PAGE_URL

    override fun createWebViewClient(): WebViewClient =
        AuthorizedUserWebViewClient(emptyMap(), requireContext())

    companion object {

        private const val PAGE_URL = "https://www.travel-site.example/club"

        fun create() = ClubDetailsFragment()
    }

}
