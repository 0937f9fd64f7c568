/*
 * Lets DiffUtil match past-booking rows and skip redrawing matched rows that equals finds
 * unchanged.
 */
package com.brivono.wallet.myTrips.past.ui

import androidx.recyclerview.widget.DiffUtil
import com.brivono.wallet.myTrips.past.viewmodel.PastBooking

object PastBookingDiff : DiffUtil.ItemCallback<PastBooking>() {
    /**
     * Trips and car rentals are matched by booking id within their own kind.
     */
    override fun areItemsTheSame(oldItem: PastBooking, newItem: PastBooking) = when {
        oldItem is PastBooking.PastTrip && newItem is PastBooking.PastTrip ->
            oldItem.bookingId == newItem.bookingId
        // Items outside these two same-kind pairings are never matched, so a change of kind shows
        // as a removal plus an insertion.
        oldItem is PastBooking.PastMwcBooking && newItem is PastBooking.PastMwcBooking ->
            oldItem.bookingId == newItem.bookingId
        else -> false
    }

    override fun areContentsTheSame(oldItem: PastBooking, newItem: PastBooking) =
        oldItem == newItem
}
