/*
 * Opens a deep link by trying it as a phone link first. If the phone parser accepts it, the dialer
 * is shown with the parsed number; otherwise a generic ACTION_VIEW intent is launched. Both
 * launches go through IntentTools.safeStartActivity.
 */
package com.brivono.common.tools

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import com.brivono.common.weblink.WebLinkParsers

class DeepLinkStarter {

    fun start(context: Context?, deepLink: String?): Boolean {
        val msg = String.format("Starting deep link: %s", deepLink)
        Log.d(TAG, msg)

        // A null context or a null or empty link returns false. The view intent is tried only when
        // the dialer path returns false.
        return context != null && !deepLink.isNullOrEmpty() &&
                (startPhoneDeepLink(context, deepLink) || startAndroidDeepLink(context, deepLink))
    }

    private fun startAndroidDeepLink(context: Context, deepLink: String): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deepLink))
        return IntentTools.safeStartActivity(context, intent)
    }

    fun startPhoneDeepLink(context: Context, deepLink: String): Boolean {
        val info = WebLinkParsers.PHONE_INFO_PARSER.parseLink(Uri.parse(deepLink))

        return info?.let { showDialer(context, it.number) } ?: false
    }

    private fun showDialer(context: Context, number: String): Boolean {
        val dialerIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number"))
        return IntentTools.safeStartActivity(context, dialerIntent)
    }

    companion object {
        private const val TAG = "DeepLinkStarter"
    }
}
