package com.brivono.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brivono.common.cache.profile.PrivateProfileCache
import com.brivono.loyalty.domain.GetHotelReviewClubPointsUseCase

/**
 * Factory class for creating instances of [ReviewFunnelWebViewViewModel] with constructor injection.
 *
 * @property privateProfileCache The cache for private profile data.
 * @property getHotelReviewClubPointsUseCase The use case for retrieving hotel review club points data.
 */
class ReviewFunnelWebViewViewModelFactory(
    private val privateProfileCache: PrivateProfileCache,
    private val getHotelReviewClubPointsUseCase: GetHotelReviewClubPointsUseCase,
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Creates a new instance of the given [modelClass].
     *
     * if the model class is [ReviewFunnelWebViewViewModel], it instantiates a new instance
     * with the provided dependencies.
     *
     * @param modelClass The class of the ViewModel to be created.
     * @return A new instance of [T].
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matches the exact class only, so subclasses also fall through to super.
        return when (modelClass) {
            // The unchecked cast holds because this branch only matches
            // ReviewFunnelWebViewViewModel itself.
            ReviewFunnelWebViewViewModel::class.java -> ReviewFunnelWebViewViewModel(
                privateProfileCache,
                getHotelReviewClubPointsUseCase
            ) as T

            else -> super.create(modelClass)
        }
    }
}
