/*
 * Declares what a bookings repository offers: refreshing and clearing bookings, writing booking
 * items to its cache, reading single bookings, and resolving document links, station availability
 * and listing links as loading states. Bookings are also exposed as a state flow.
 */
package com.brivono.wallet.common.data.mwc

import android.net.Uri
import com.brivono.common.model.LoadingState
import com.brivono.wallet.common.data.mwc.network.api.MwcBookingItem
import com.brivono.wallet.common.domain.TripFeature
import com.brivono.wallet.common.domain.mwc.MwcDomainBooking
import com.brivono.wallet.common.domain.trips.TripDetail
import com.brivono.wallet.common.util.TripType
import kotlinx.coroutines.flow.StateFlow

interface MwcRepositoryContract {
    suspend fun refreshBookings()
    suspend fun clear()
    suspend fun updateBookingsInCache(bookings: List<MwcBookingItem>)
    suspend fun getDocumentUrl(mwcBookingId: Long, mwcDocumentId: String, email: String): LoadingState<Uri>
    /**
     * preferCache defaults to true here; implementations inherit this default and, by Kotlin's
     * rules, cannot declare a different one, so calls made through this interface always get true
     * when the argument is omitted.
     */
    suspend fun getStationAvailabilityForTrip(tripDetail: TripDetail, preferCache: Boolean = true): LoadingState<TripFeature.MwcStationAvailability>
    suspend fun getListingUrlForTrip(tripType: TripType, bookingId: String, preferCache: Boolean = true): LoadingState<TripFeature.MwcListingUrl>

    fun getBookingFromCache(id: Long): MwcDomainBooking?
    val mwcBookingsFlow: StateFlow<LoadingState<List<MwcDomainBooking>>>
    fun deleteDocumentCache()
}
