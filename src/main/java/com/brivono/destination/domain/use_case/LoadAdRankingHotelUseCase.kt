/*
 * Fetches ad-ranking hotels for a destination from the native ads service, loads each one with an
 * offer under the given filter settings, and maps it to a domain hotel carrying ad tracking and
 * review data. Ads without an id, or whose hotel data does not load, are dropped.
 */
package com.brivono.destination.domain.use_case

import com.brivono.common.api.advertisement.AdHotel
import com.brivono.common.api.advertisement.NativeAdsService
import com.brivono.common.api.search.model.AdRankingStatus
import com.brivono.common.hoteldownload.HotelSource
import com.brivono.common.hoteldownload.settings.FilterSettings
import com.brivono.destination.data.mapper.toDomainModel
import com.brivono.destination.domain.model.Hotel
import java.util.concurrent.CancellationException

class LoadAdRankingHotelUseCase(
    private val nativeAdsService: NativeAdsService,
    private val hotelSource: HotelSource
) {

    companion object {
        private const val AD_TYPE = "adranking"
    }

    internal suspend fun loadAdRankingHotels(destinationUuid: String, filterSettings: FilterSettings): List<Hotel> {
        @Suppress("TooGenericExceptionCaught")
        return try {
            nativeAdsService.fetchAdRankingHotels(AD_TYPE, destinationUuid).mapNotNull {
                val hotelData = it.id?.let { id ->
                    hotelSource.loadHotelWithOffer(id, filterSettings)
                }
                hotelData?.hotel?.toDomainModel()?.copy(adRankingStatus = mapToAdRankingStatus(it))
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so coroutine cancellation still propagates; any other
            // failure turns the whole result into an empty list.
            if (e is CancellationException) throw e
            listOf()
        }
    }

    private fun mapToAdRankingStatus(adHotel: AdHotel): AdRankingStatus {
        val review = adHotel.review
        // Tracking URLs are built only when the ad's reporting supplies the matching value;
        // otherwise they stay null, as do the review fields without a review.
        return AdRankingStatus(
            adImpressionUrl = adHotel.reporting?.impressionURL?.let { "https://www.travel-portal.example/svc/native-ads/track/impression/$it" },
            adClickUrl = adHotel.reporting?.clickURL?.let { "https://www.travel-portal.example/svc/native-ads/track/click/$it" },
            reviewTitle = review?.title,
            reviewOwnerName = review?.ownerName,
            ownerAgeGroup = review?.ownerAgeGroup,
        )

    }
}
