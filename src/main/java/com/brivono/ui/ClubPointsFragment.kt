/*
 * Loads the club web view URL from the injected app config, with no intercepted resources.
 */
package com.brivono.ui

import android.os.Bundle
import android.webkit.WebViewClient
import com.brivono.common.AppConfig
import com.brivono.di.component.AppComponentHolder
import javax.inject.Inject

class ClubPointsFragment : AuthorizedUserWebViewFragment() {

    @Inject
    lateinit var appConfig: AppConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen here, before anything reads targetPageLink, because makePageLink
        // reads appConfig and would fail on the uninitialized lateinit field.
        AppComponentHolder.appComponent.inject(this)
    }

    override fun makePageLink(): String {
        return appConfig.clubWebViewUrl
    }

    override fun createWebViewClient(): WebViewClient =
        AuthorizedUserWebViewClient(emptyMap(), requireContext())

    companion object {
        fun create() = ClubPointsFragment()
    }
}
