/*
 * Loads recommended hotels with offers for the user's locale, returning an empty list when the
 * tracking condition is off; load simply forwards to loadRecommendations.
 */
package com.brivono.home.hotels

import com.brivono.common.AppConfig
import com.brivono.common.api.search.model.Hotel
import com.brivono.common.condition.MutableCondition
import com.brivono.common.hoteldownload.settings.FilterSettings
import com.brivono.home.recommendation.hc.domain.LoadRecommendedHotelsWithOffersUseCase
import io.reactivex.Single

class RecommendedHotelsHcSource(
        private val hcRecommendationsTrackingCondition: MutableCondition,
        private val appConfig: AppConfig,
        private val loadRecommendedHotelsUseCase: LoadRecommendedHotelsWithOffersUseCase
) {

    /**
     * Evaluated on every access, so a change to the condition takes effect on the next load.
     */
    private val shouldShowRecommendations
        get() = hcRecommendationsTrackingCondition.condition()

    fun load() = loadRecommendations()

    private fun loadRecommendations(): Single<List<Hotel>> {
        if (!shouldShowRecommendations) {
            return Single.just(listOf<Hotel>())
        }
        val userLocale = appConfig.userLocale
        // Takes a copy of the latest filter settings; 10 is passed to the use case as its third
        // argument.
        val filterSettings = FilterSettings.copyFromLatest()
        return loadRecommendedHotelsUseCase.loadHotelRecommendations(userLocale, filterSettings, 10)
    }
}
