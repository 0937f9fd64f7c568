/*
 * Declares the trip repository's surface: a StateFlow of bookings grouped by trip type and then by
 * a string key, cached reads, refresh and clear operations, a file download yielding a Uri, and
 * hotel image edits to cached data.
 */
package com.brivono.wallet.common.data.trips

import android.net.Uri
import com.brivono.common.model.LoadingState
import com.brivono.wallet.common.domain.trips.TripDetail
import com.brivono.wallet.common.util.TripType
import kotlinx.coroutines.flow.StateFlow

interface TripRepositoryContract {
    val bookingsFlow: StateFlow<LoadingState<Map<TripType, Map<String, TripDetail>>>>

    suspend fun getCachedBookingMap(): Map<TripType, Map<String, TripDetail>>

    suspend fun refreshBookings()

    fun deleteDocuments()

    suspend fun downloadFile(
        url: String,
        bookingId: String,
        filename: String
    ): LoadingState<Uri>

    suspend fun clear()

    suspend fun updateHotelImageUrlInCachedData(
        type: TripType,
        id: String,
        hotelImageUrl: String
    )
}
