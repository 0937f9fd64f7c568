/*
 * Builds CancelledViewModel with its three use cases when asked for exactly that class. Any other
 * class goes to NewInstanceFactory's own create, which uses a no-argument constructor.
 */
package com.brivono.wallet.myTrips.cancelled.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brivono.wallet.common.domain.mwc.usecase.GetCancelledMwcBookingsUseCase
import com.brivono.wallet.common.domain.trips.usecase.GetCancelledBookingsUseCase
import com.brivono.wallet.common.domain.trips.usecase.UpdateHotelImageUrlUseCase

class CancelledViewModelFactory(
    private val updateHotelImageUrlUseCase: UpdateHotelImageUrlUseCase,
    private val getCancelledBookingsUseCase: GetCancelledBookingsUseCase,
    private val getCancelledMwcBookingsUseCase: GetCancelledMwcBookingsUseCase,
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The unchecked cast below matches because the class was compared with CancelledViewModel
        // first.
        if (modelClass == CancelledViewModel::class.java) {
            return CancelledViewModel(
                updateHotelImageUrlUseCase,
                getCancelledBookingsUseCase,
                getCancelledMwcBookingsUseCase,
            ) as T
        }
        return super.create(modelClass)
    }
}
