package com.brivono.wallet.myTrips.active.ui

import androidx.recyclerview.widget.DiffUtil
import com.brivono.wallet.myTrips.active.viewmodel.ActiveBooking

object ActiveBookingDiff : DiffUtil.ItemCallback<ActiveBooking>() {
    /**
     * Trips and car rentals are matched by booking id; the other cards by their type and the trip
     * they belong to.
     */
    override fun areItemsTheSame(oldItem: ActiveBooking, newItem: ActiveBooking) = when {
        oldItem is ActiveBooking.ActiveTrip && newItem is ActiveBooking.ActiveTrip ->
            oldItem.bookingId == newItem.bookingId
        oldItem is ActiveBooking.ActiveMwcBooking && newItem is ActiveBooking.ActiveMwcBooking ->
            oldItem.bookingId == newItem.bookingId
        else -> oldItem.type == newItem.type && oldItem.associatedTripId == newItem.associatedTripId
    }

    override fun areContentsTheSame(oldItem: ActiveBooking, newItem: ActiveBooking) =
        oldItem == newItem
}
