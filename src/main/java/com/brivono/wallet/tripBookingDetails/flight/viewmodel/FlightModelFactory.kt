/*
 * Builds FlightViewModel with the booking-details use case injected, and passes any other
 * requested class to the default no-argument factory.
 */
package com.brivono.wallet.tripBookingDetails.flight.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.brivono.wallet.common.domain.trips.usecase.GetBookingDetailsUseCase

@Suppress("UNCHECKED_CAST")
class FlightModelFactory(
    val getBookingDetailsUseCase: GetBookingDetailsUseCase
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // The match is on the exact class, so a subclass of FlightViewModel goes to super.
        return if (modelClass == FlightViewModel::class.java)
            FlightViewModel(
                getBookingDetailsUseCase
            ) as T
        else super.create(modelClass)
    }
}
