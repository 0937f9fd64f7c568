/*
 * Opens the hotel details screen for the chosen hotel, building the intent from its id and best
 * offer.
 */
package com.brivono.destination.ui.hotellist

import android.app.Activity
import com.brivono.common.navigator.AppNavigator
import com.brivono.destination.domain.model.Hotel

internal class OpenHotelDetails(private val activity: Activity) : (Hotel) -> (Unit) {

    override fun invoke(hotel: Hotel) {
        activity.startActivity(
            AppNavigator.getHotelDetailsIntent(hotel.id, hotel.bestOffer)
        )
    }
}
