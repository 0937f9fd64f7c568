/*
 * Formats a hotel's recommendation share and rating as display strings, using the common UI format
 * resources.
 */
package com.brivono.review.channel

import android.content.Context

import com.brivono.common.api.search.model.Hotel
import com.brivono.common.ui.R as CommonUiR

import java.util.Locale

class ReviewSummaryViewModel(
        val hotel: Hotel,
        val context: Context
) {
    /**
     * The share is scaled by 100 before formatting, so 0.85 becomes 85.
     */
    val recommendationFormatted =
            context.getString(CommonUiR.string.percent_format, hotel.recommendation * 100)
    /**
     * Locale.US keeps a dot as the decimal separator whatever the device locale is.
     */
    val ratingFormatted =
            String.format(Locale.US, context.getString(CommonUiR.string.rating_format), hotel.rating)
}
