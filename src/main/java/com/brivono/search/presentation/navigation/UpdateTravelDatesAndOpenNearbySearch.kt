/*
 * Sets the hotel-only dates to today and tomorrow, then opens a nearby-search deep link and closes
 * the calling activity if the launch succeeds.
 */
package com.brivono.search.presentation.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.brivono.common.tools.IntentTools
import com.brivono.common.weblink.WebLinkParsers
import com.brivono.search.presentation.viewmodel.SearchSharedViewModel

import java.time.LocalDate

internal suspend fun updateTravelDatesAndOpenNearbySearch(
    sharedViewModel: SearchSharedViewModel,
    context: Context,
) {
    // The dates are set before the launch, so the stay is one night starting today.
    sharedViewModel.updateHotelOnlyTravelDates(LocalDate.now(), LocalDate.now().plusDays(1))
    val validDeepLink = WebLinkParsers.NEARBY_SEARCH_PARSER.buildNearbyDeepLink()
    val nearbyIntent = Intent(Intent.ACTION_VIEW, validDeepLink)
    if (IntentTools.safeStartActivity(context, nearbyIntent)) {
        // Contexts that are not an Activity are left alone.
        if (context is Activity) context.finish()
    }
}
