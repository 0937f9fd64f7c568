/*
 * A web view screen that opens a fixed magazine URL. A tap on the toolbar home item finishes the
 * activity, and every other menu item goes to the base class.
 */
package com.brivono.ui

import android.net.Uri
import android.view.MenuItem

import com.brivono.common.ui.fragment.WebViewFragment
import com.brivono.common.ui.view.WebViewActivity

class MagazineActivity: WebViewActivity("awaywebview") {

    override fun createWebViewFragment(): WebViewFragment {
        return WebViewFragment
                .create(Uri.parse(DEFAULT_MAGAZINE_LINK), true, "")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Finishing returns to whichever screen launched this one rather than to a fixed
            // parent.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        private const val DEFAULT_MAGAZINE_LINK = "https://www.travelreviews.example/magazin/?client=native_app"
    }
}
