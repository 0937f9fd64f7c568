/*
 * Shows the review page in a web view whose client reports URL changes to a listener. The listener
 * keeps the first entityId query value it sees. Whenever a URL contains the completion marker, it
 * passes that id to the host activity. The page link comes from the activity's url field.
 */
package com.brivono.ui

import android.net.Uri
import android.webkit.WebViewClient
import com.brivono.common.data.config.WebConfigManager
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.ui.tools.web.UrlChangedListener

class ReviewFunnelWebViewFragment : AuthorizedUserWebViewFragment() {

    companion object {

        private const val COMPLETION_IDENTIFIER = "#completed"

        fun create(): ReviewFunnelWebViewFragment {
            return ReviewFunnelWebViewFragment()
        }
    }

    private val webConfigManager: WebConfigManager by lazy { CommonAppComponentHolder.get().webConfigManager }

    private val urlChangedListener = ReviewFunnelUrlChangedListener()

    /**
     * The host must be ReviewFunnelWebViewActivity; any other host makes this cast throw.
     */
    override fun makePageLink() = (requireActivity() as ReviewFunnelWebViewActivity).url

    override fun createWebViewClient(): WebViewClient {
        return AuthorizedUserWebViewClient(
            webConfigManager.webConfig.bookingManager.interceptedResources,
            this.requireContext(),
            urlChangedListener
        )
    }

    private fun onFlaggedAsCompleted(hotelId: String?) {
        (requireActivity() as? ReviewFunnelWebViewActivity)?.onFlaggedAsCompleted(hotelId)
    }

    inner class ReviewFunnelUrlChangedListener : UrlChangedListener {

        var hotelId: String? = null

        override fun onUrlChanged(newUrl: String) {
            if (hotelId == null) {
                // Set once and then kept: after "...?entityId=42", later URLs without the
                // parameter still report "42".
                hotelId = Uri.parse(newUrl).getQueryParameter("entityId")
            }
            // Lowercasing lets "#Completed" or "#COMPLETED" match as well.
            val lowerCaseUrl = newUrl.lowercase()
            if (lowerCaseUrl.contains(COMPLETION_IDENTIFIER)) {
                onFlaggedAsCompleted(hotelId)
            }
        }
    }

}
