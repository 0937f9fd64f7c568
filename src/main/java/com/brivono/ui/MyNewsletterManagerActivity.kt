/*
 * Shows the newsletter settings web page by hosting the fragment from
 * MyNewsletterManagerFragment.create.
 */
package com.brivono.ui

import com.brivono.common.ui.fragment.WebViewFragment

class MyNewsletterManagerActivity
    : AuthorizedUserWebActivity("settings/newsletter") {
    override fun createFragment(): WebViewFragment =
            MyNewsletterManagerFragment.create()
}
