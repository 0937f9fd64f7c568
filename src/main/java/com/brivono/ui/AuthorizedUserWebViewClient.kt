/*
 * WebView client that turns some in-page links into native screens before falling back to the
 * parent's loading logic. Each URL is parsed into web-link metadata. Review-funnel links always
 * open the review screen, and offer-list links do so only when the hotel id is a UUID. Anything
 * else, including an offer link with a malformed id, goes to the parent.
 */
package com.brivono.ui

import android.content.Context
import android.net.Uri
import android.webkit.WebView
import com.brivono.common.navigator.AppNavigator
import com.brivono.common.ui.R
import com.brivono.common.ui.extensions.overridePendingTransition
import com.brivono.common.weblink.WebLinkParsers
import com.brivono.common.weblink.isUuid
import com.brivono.common.weblink.metadata.OfferList
import com.brivono.common.weblink.metadata.ReviewFunnel
import com.brivono.ui.tools.ContentAlteringWebViewClient
import com.brivono.ui.tools.web.UrlChangedListener

class AuthorizedUserWebViewClient(
        interceptedResources: Map<String, String>,
        val context: Context,
        urlChangedListener: UrlChangedListener? = null,
) : ContentAlteringWebViewClient(interceptedResources, null, urlChangedListener) {

    @Suppress("OverridingDeprecatedMember")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // Short-circuits: when a deep link is handled, the parent is not asked, and true stops the
        // WebView from loading the URL.
        return handleWebDeeplink(url) || super.shouldOverrideUrlLoading(view, url)
    }

    private fun handleWebDeeplink(url: String): Boolean {
        val deeplinkUri = Uri.parse(url)
        val deepLinkMetadata = WebLinkParsers.parseDataUrl(deeplinkUri)
        when (deepLinkMetadata) {
            is ReviewFunnel -> {
                // Unlike the offer-list branch, no UUID check is applied here.
                val hotelUuid = deepLinkMetadata.component3()
                val intent = AppNavigator.getReviewFunnelWebViewIntent(hotelUuid)
                context.startActivity(intent)
                return true
            }

            is OfferList -> {
                val hotelUuid = deepLinkMetadata.component2()
                if (hotelUuid.isUuid()) {
                    val intent = AppNavigator.getOfferListIntent(hotelUuid)
                    context.startActivity(intent)
                    // The slide transition is set right after starting the activity so it applies
                    // to this switch.
                    context.overridePendingTransition(R.anim.slide_in_left_to_right, R.anim.slide_out_left_to_right)
                    return true
                }
            }
        }

        return false
    }
}
