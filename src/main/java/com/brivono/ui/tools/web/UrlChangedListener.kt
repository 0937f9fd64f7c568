package com.brivono.ui.tools.web

/**
 * Called with the new URL on every visited-history update, reloads included.
 */
interface UrlChangedListener {
    fun onUrlChanged(newUrl: String)
}
