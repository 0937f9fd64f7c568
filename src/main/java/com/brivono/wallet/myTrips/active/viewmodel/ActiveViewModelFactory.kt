/*
 * Builds ActiveViewModel instances for ViewModelProvider. It hands each one the same injected use
 * cases and AppConfig that this factory holds. Any other requested class falls through to
 * NewInstanceFactory's default creation.
 */
package com.brivono.wallet.myTrips.active.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.brivono.common.AppConfig
import com.brivono.wallet.common.domain.mwc.usecase.FetchAllCarRentalsUseCase
import com.brivono.wallet.common.domain.mwc.usecase.GetActiveMwcBookingsUseCase
import com.brivono.wallet.common.domain.mwc.usecase.GetUrlForTripUseCase
import com.brivono.wallet.common.domain.premium.GetPremiumMemberUseCase
import com.brivono.wallet.common.domain.trips.usecase.GetActiveBookingsUseCase
import com.brivono.wallet.common.domain.trips.usecase.GetAdditionalFeaturesForBooking
import com.brivono.wallet.common.domain.trips.usecase.UpdateHotelImageUrlUseCase

class ActiveViewModelFactory(
    private val updateHotelImageUrlUseCase: UpdateHotelImageUrlUseCase,
    private val getActiveBookingsUseCase: GetActiveBookingsUseCase,
    private val getActiveMwcBookingsUseCase: GetActiveMwcBookingsUseCase,
    private val fetchAllCarRentalsUseCase: FetchAllCarRentalsUseCase,
    private val getUrlForTripUseCase: GetUrlForTripUseCase,
    private val getAdditionalFeaturesForBooking: GetAdditionalFeaturesForBooking,
    private val getPremiumMemberUseCase: GetPremiumMemberUseCase,
    private val appConfig: AppConfig
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * The cast to T is unchecked, but it holds because this branch runs only when modelClass
     * equals ActiveViewModel exactly.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        if (modelClass == ActiveViewModel::class.java) {
            // Arguments are positional, so their order must match ActiveViewModel's constructor
            // parameters.
            ActiveViewModel(
                updateHotelImageUrlUseCase,
                getActiveBookingsUseCase,
                getActiveMwcBookingsUseCase,
                fetchAllCarRentalsUseCase,
                getUrlForTripUseCase,
                getAdditionalFeaturesForBooking,
                getPremiumMemberUseCase,
                appConfig
            ) as T
        } else {
            // Other classes, including subclasses of ActiveViewModel, go to the default factory,
            // which uses their no-argument constructor.
            super.create(modelClass)
        }
}
