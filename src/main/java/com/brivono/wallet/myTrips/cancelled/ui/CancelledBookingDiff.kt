/*
 * Tells DiffUtil which cancelled-booking rows are the same entry and, for those, whether equals
 * finds them unchanged.
 */
package com.brivono.wallet.myTrips.cancelled.ui

import androidx.recyclerview.widget.DiffUtil
import com.brivono.wallet.myTrips.cancelled.viewmodel.CancelledBooking

object CancelledBookingDiff : DiffUtil.ItemCallback<CancelledBooking>() {
    /**
     * Trips and car rentals are matched by booking id within their own kind.
     */
    override fun areItemsTheSame(oldItem: CancelledBooking, newItem: CancelledBooking) = when {
        oldItem is CancelledBooking.CancelledTrip && newItem is CancelledBooking.CancelledTrip ->
            oldItem.bookingId == newItem.bookingId
        // Any other pair, even two items of one other subtype, counts as different entries, so
        // DiffUtil removes the old row and inserts the new one.
        oldItem is CancelledBooking.CancelledMwcBooking && newItem is CancelledBooking.CancelledMwcBooking ->
            oldItem.bookingId == newItem.bookingId
        else -> false
    }

    override fun areContentsTheSame(oldItem: CancelledBooking, newItem: CancelledBooking) =
        oldItem == newItem
}
