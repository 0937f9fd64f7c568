/*
 * Creates TripDetailsViewModel with the two use cases given at construction, while other ViewModel
 * classes go to NewInstanceFactory's no-argument construction.
 */
package com.brivono.wallet.tripBookingDetails.main.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brivono.wallet.common.domain.trips.usecase.GetBookingDetailsUseCase
import com.brivono.wallet.common.domain.trips.usecase.UpdateHotelImageUrlUseCase

class TripsDetailsModelFactory(
    private val getBookingDetailsUseCase: GetBookingDetailsUseCase,
    private val updateHotelImageUrlUseCase: UpdateHotelImageUrlUseCase
) : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T: ViewModel> create(modelClass: Class<T>): T =
        if (modelClass == TripDetailsViewModel::class.java) {
            // The cast is unchecked but holds, since T is TripDetailsViewModel on this branch.
            TripDetailsViewModel(getBookingDetailsUseCase, updateHotelImageUrlUseCase) as T
        } else {
            super.create(modelClass)
        }
}
