/*
 * Builds MyTripsViewModel from the use cases and the authentication manager that it is constructed
 * with. The navigation delegate is created by the view model itself, so it is not passed in here.
 */
package com.brivono.wallet.myTrips.main.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brivono.common.auth.AuthenticationManager
import com.brivono.wallet.common.domain.inspirationalContent.usecase.ClearInspirationalContentUseCase
import com.brivono.wallet.common.domain.mwc.usecase.ClearMwcTripServicesUseCase
import com.brivono.wallet.common.domain.mwc.usecase.FetchAllCarRentalsUseCase
import com.brivono.wallet.common.domain.mwc.usecase.GetActiveMwcBookingsUseCase
import com.brivono.wallet.common.domain.mwc.usecase.GetCancelledMwcBookingsUseCase
import com.brivono.wallet.common.domain.mwc.usecase.GetPastMwcBookingsUseCase
import com.brivono.wallet.common.domain.review.usecase.ClearReviewTripServicesUseCase
import com.brivono.wallet.common.domain.trips.usecase.FetchAllTripsUseCase
import com.brivono.wallet.common.domain.trips.usecase.GetAllBookingsUseCase

class MyTripsViewModelFactory(
    private val getAllBookingsUseCase: GetAllBookingsUseCase,
    private val getActiveMwcBookingsUseCase: GetActiveMwcBookingsUseCase,
    private val getPastMwcBookingsUseCase: GetPastMwcBookingsUseCase,
    private val getCancelledMwcBookingsUseCase: GetCancelledMwcBookingsUseCase,
    private val fetchBookingsUseCase: FetchAllTripsUseCase,
    private val fetchAllCarRentalsUseCase: FetchAllCarRentalsUseCase,
    private val authenticationManager: AuthenticationManager,
    private val clearMwcTripServicesUseCase: ClearMwcTripServicesUseCase,
    private val clearInspirationalContentUseCase: ClearInspirationalContentUseCase,
    private val clearReviewTripServicesUseCase: ClearReviewTripServicesUseCase,
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * The when compares the exact Class object, so a subclass or any other view model goes to
     * NewInstanceFactory. That path needs a no-argument constructor. The cast to T is unchecked,
     * but in this branch modelClass is the MyTripsViewModel class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
        // Two parameters change names here: fetchBookingsUseCase becomes fetchTripsUseCase and
        // fetchAllCarRentalsUseCase becomes fetchMwcBookingsUseCase. Named arguments keep
        // same-typed positions from being swapped.
        MyTripsViewModel::class.java -> MyTripsViewModel(
            getAllBookingsUseCase = getAllBookingsUseCase,
            getActiveMwcBookingsUseCase = getActiveMwcBookingsUseCase,
            getPastMwcBookingsUseCase = getPastMwcBookingsUseCase,
            getCancelledMwcBookingsUseCase = getCancelledMwcBookingsUseCase,
            fetchTripsUseCase = fetchBookingsUseCase,
            fetchMwcBookingsUseCase = fetchAllCarRentalsUseCase,
            authenticationManager = authenticationManager,
            clearMwcTripServicesUseCase = clearMwcTripServicesUseCase,
            clearInspirationalContentUseCase = clearInspirationalContentUseCase,
            clearReviewTripServicesUseCase = clearReviewTripServicesUseCase,
        ) as T
        else -> super.create(modelClass)
    }
}
