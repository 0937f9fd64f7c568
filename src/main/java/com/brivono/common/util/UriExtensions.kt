package com.brivono.common.util

import android.net.Uri
import com.brivono.common.app.AppConstants

private const val DEFAULT_UTM_SOURCE = "app"
private const val DEFAULT_UTM_MEDIUM = "webview"
private const val PARAM_WEBVIEW = "webview"

/**
 * Adds the app's utm_source and utm_medium when the link carries no utm_source yet; a link with
 * its own UTM parameters stays as it is.
 */
fun Uri.addDefaultUtmParamsIfEmpty(): Uri =
    if (getQueryParameter(AppConstants.PARAM_UTM_SOURCE) != null) {
        this
    } else {
        buildUpon()
            .appendQueryParameter(AppConstants.PARAM_UTM_SOURCE, DEFAULT_UTM_SOURCE)
            .appendQueryParameter(AppConstants.PARAM_UTM_MEDIUM, DEFAULT_UTM_MEDIUM)
            .build()
    }

/**
 * Asks the web page for its in-app layout (webview=true), once.
 */
fun Uri.addAppLayoutParam(): Uri =
    if (getQueryParameter(PARAM_WEBVIEW) != null) this
    else buildUpon().appendQueryParameter(PARAM_WEBVIEW, "true").build()
