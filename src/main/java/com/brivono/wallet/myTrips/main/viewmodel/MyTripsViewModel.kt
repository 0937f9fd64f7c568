/*
 * Exposes which trip tabs the My Trips screen can show, and reloads its booking data. Four booking
 * flows from the use cases are combined into one loading state. That state is reduced to a list of
 * tabs by prepareTabs and held in a StateFlow on viewModelScope. refresh clears cached trip
 * services and content and then triggers new fetches, which the combined flows pick up. Login
 * state and the authorization route are passed through to AuthenticationManager and the delegated
 * navigation.
 */
package com.brivono.wallet.myTrips.main.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivono.common.auth.AuthenticationManager
import com.brivono.common.model.ErrorReason
import com.brivono.common.model.LoadingState
import com.brivono.common.model.mapToReadyState
import com.brivono.common.ui.navigator.handlers.WithNavigation
import com.brivono.common.ui.navigator.handlers.WithNavigationBase
import com.brivono.common.ui.navigator.handlers.openAuthorization
import com.brivono.wallet.common.domain.inspirationalContent.usecase.ClearInspirationalContentUseCase
import com.brivono.wallet.common.domain.mwc.MwcDomainBooking
import com.brivono.wallet.common.domain.mwc.usecase.ClearMwcTripServicesUseCase
import com.brivono.wallet.common.domain.mwc.usecase.FetchAllCarRentalsUseCase
import com.brivono.wallet.common.domain.mwc.usecase.GetActiveMwcBookingsUseCase
import com.brivono.wallet.common.domain.mwc.usecase.GetCancelledMwcBookingsUseCase
import com.brivono.wallet.common.domain.mwc.usecase.GetPastMwcBookingsUseCase
import com.brivono.wallet.common.domain.review.usecase.ClearReviewTripServicesUseCase
import com.brivono.wallet.common.domain.trips.TripDetail
import com.brivono.wallet.common.domain.trips.usecase.FetchAllTripsUseCase
import com.brivono.wallet.common.domain.trips.usecase.GetAllBookingsUseCase
import com.brivono.wallet.common.util.TripType
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class MyTripsViewModel(
    getAllBookingsUseCase: GetAllBookingsUseCase,
    getActiveMwcBookingsUseCase: GetActiveMwcBookingsUseCase,
    getPastMwcBookingsUseCase: GetPastMwcBookingsUseCase,
    getCancelledMwcBookingsUseCase: GetCancelledMwcBookingsUseCase,
    private val fetchTripsUseCase: FetchAllTripsUseCase,
    private val fetchMwcBookingsUseCase: FetchAllCarRentalsUseCase,
    private val authenticationManager: AuthenticationManager,
    private val clearMwcTripServicesUseCase: ClearMwcTripServicesUseCase,
    private val clearInspirationalContentUseCase: ClearInspirationalContentUseCase,
    private val clearReviewTripServicesUseCase: ClearReviewTripServicesUseCase,
) : ViewModel(), WithNavigation by WithNavigationBase() {
    /**
     * combine emits only after all four flows have produced a value, and then again whenever any
     * of them changes. The active car-rental state affects only the loading and error checks; it
     * is not passed on to prepareTabs. stateIn starts with Loading and keeps the upstream alive
     * for 5 seconds after the last subscriber leaves.
     */
    val possibleFilters: StateFlow<LoadingState<ArrayList<TripType>>> = combine(
        getAllBookingsUseCase(),
        getActiveMwcBookingsUseCase(),
        getPastMwcBookingsUseCase(),
        getCancelledMwcBookingsUseCase()
    ) { pastTripsState, activeMwcState, pastMwcState, cancelledMwcState ->
        if (pastTripsState is LoadingState.Loading ||
            activeMwcState is LoadingState.Loading ||
            pastMwcState is LoadingState.Loading ||
            cancelledMwcState is LoadingState.Loading
        ) {
            // Any single source still loading keeps the whole result at Loading, even if the other
            // three are Ready.
            return@combine LoadingState.Loading()
        }
        // An error is reported only when all four sources failed. A partial failure falls through,
        // and the failed source is treated as null below.
        if (pastTripsState is LoadingState.Error &&
            activeMwcState is LoadingState.Error &&
            pastMwcState is LoadingState.Error &&
            cancelledMwcState is LoadingState.Error
        ) {
            // The reason always comes from the general bookings state, so car-rental error reasons
            // are dropped.
            return@combine LoadingState.Error(pastTripsState.reason)
        }
        // Example: bookings Ready with an empty PAST map, past car rentals Ready with one booking,
        // and cancelled rentals in Error. This gives ACTIVE plus PAST.
        prepareTabs(
            if (pastTripsState is LoadingState.Ready) pastTripsState.data else null,
            if (pastMwcState is LoadingState.Ready) pastMwcState.data else null,
            if (cancelledMwcState is LoadingState.Ready) cancelledMwcState.data else null
        )
    }
        .catch { emit(LoadingState.Error(ErrorReason.Unknown)) }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = LoadingState.Loading()
        )

    // The active tab is always shown; past and cancelled only when they have content.
    private fun prepareTabs(
        allTrips: Map<TripType, Map<String, TripDetail>>?,
        pastMwc: List<MwcDomainBooking>?,
        cancelledMwc: List<MwcDomainBooking>?,
    ): LoadingState<ArrayList<TripType>> {
        // Tabs are appended in a fixed order (ACTIVE, PAST, CANCELLED), which is the order the
        // list keeps.
        val possibleFilters = arrayListOf(TripType.ACTIVE)
        // When the general bookings are not Ready, the car-rental lists are ignored as well and
        // only ACTIVE is returned.
        if (allTrips != null) {
            // A missing key and an empty inner map both count as no past trips here.
            if (allTrips[TripType.PAST].isNullOrEmpty().not() || pastMwc.isNullOrEmpty().not()) {
                possibleFilters.add(TripType.PAST)
            }
            if (allTrips[TripType.CANCELLED].isNullOrEmpty().not() || cancelledMwc.isNullOrEmpty().not()) {
                possibleFilters.add(TripType.CANCELLED)
            }
        }
        return possibleFilters.mapToReadyState()
    }

    /**
     * The three clear calls and the two fetches run one after another inside a single coroutine.
     * That coroutine is cancelled if the view model is cleared mid-refresh.
     */
    fun refresh() {
        viewModelScope.launch {
            clearMwcTripServicesUseCase()
            clearInspirationalContentUseCase()
            clearReviewTripServicesUseCase()

            fetchTripsUseCase()
            fetchMwcBookingsUseCase()
        }
    }

    /**
     * This is checked on each call and is not part of the observed state.
     */
    fun isUserLoggedIn(): Boolean = authenticationManager.isUserLoggedIn()

    fun loginButtonClicked() {
        openAuthorization()
    }
}
