/*
 * Supplies PastViewModel to ViewModelProvider with the seven dependencies this factory holds. The
 * provider calls create with the requested class. An exact match for PastViewModel gets a new
 * instance built from those dependencies in constructor order. Any other class falls back to
 * NewInstanceFactory's default creation.
 */
package com.brivono.wallet.myTrips.past.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brivono.common.AppConfig
import com.brivono.wallet.common.domain.mwc.usecase.GetPastMwcBookingsUseCase
import com.brivono.wallet.common.domain.review.usecase.FetchReviewStatusUseCase
import com.brivono.wallet.common.domain.review.usecase.GetReviewClubPointsUseCase
import com.brivono.wallet.common.domain.review.usecase.UpdateReviewStatusUseCase
import com.brivono.wallet.common.domain.trips.usecase.GetPastTripBookingsUseCase
import com.brivono.wallet.common.domain.trips.usecase.UpdateHotelImageUrlUseCase

class PastViewModelFactory(
    private val updateHotelImageUrlUseCase: UpdateHotelImageUrlUseCase,
    private val fetchReviewStatusUseCase: FetchReviewStatusUseCase,
    private val getPastTripBookingsUseCase: GetPastTripBookingsUseCase,
    private val getPastMwcBookingsUseCase: GetPastMwcBookingsUseCase,
    private val updateReviewStatusUseCase: UpdateReviewStatusUseCase,
    private val getReviewClubPointsUseCase: GetReviewClubPointsUseCase,
    private val appConfig: AppConfig,
) : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Exact equality, not isAssignableFrom, so a subclass of PastViewModel goes to the
        // fallback branch.
        return if (modelClass == PastViewModel::class.java) {
            // The unchecked cast holds because modelClass was just shown to be PastViewModel.
            PastViewModel(
                updateHotelImageUrlUseCase,
                fetchReviewStatusUseCase,
                getPastTripBookingsUseCase,
                getPastMwcBookingsUseCase,
                updateReviewStatusUseCase,
                getReviewClubPointsUseCase,
                appConfig,
            ) as T
        } else {
            // NewInstanceFactory uses the class's no-argument constructor and throws if there is
            // none.
            super.create(modelClass)
        }
    }
}
