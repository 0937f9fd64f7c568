/*
 * Builds the share text by adding fixed tracking query parameters to the offer URL and inserting
 * the result into a localized string.
 */
package com.brivono.offerlist.ui.formatter

import android.content.Context
import android.net.Uri
import com.brivono.offerlist.R
import com.brivono.offerlist.data.model.OfferShareUrl

fun OfferShareUrl.getOfferShareText(context: Context): String {
    val urlWithQueryParams = Uri.parse(url).buildUpon()
        .appendQueryParameter("utm_source", "app")
        .appendQueryParameter("utm_medium", "offershare")
        .appendQueryParameter("utm_campaign", "Android-App")
        .build()

    return context.getString(R.string.offer_share_text, urlWithQueryParams)
}
