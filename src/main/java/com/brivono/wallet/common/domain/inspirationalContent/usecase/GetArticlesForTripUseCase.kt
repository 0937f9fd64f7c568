/*
 * Builds an article request for a trip and returns the repository's result. It splits travellers
 * into children and adults, asks the app config for an audience segment and a start-date segment,
 * and merges their exclusion and inclusion slug lists. It then resolves the trip's first hotel to
 * a region and a country. The work runs on the injected dispatcher, which is IO by default. A
 * missing hotel detail, hotel id or loaded hotel, or a null repository result, yields
 * Error(Unknown).
 */
package com.brivono.wallet.common.domain.inspirationalContent.usecase

import com.brivono.common.AppConfig
import com.brivono.common.hoteldownload.HotelSource
import com.brivono.common.model.ErrorReason
import com.brivono.common.model.LoadingState
import com.brivono.wallet.common.data.inspirationalContent.ArticlesRepositoryContract
import com.brivono.wallet.common.domain.TripFeature
import com.brivono.wallet.common.domain.trips.Detail
import com.brivono.wallet.common.domain.trips.ServiceType
import com.brivono.wallet.common.domain.trips.TripDetail
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetArticlesForTripUseCase(
    private val appConfig: AppConfig,
    private val hotelSource: HotelSource,
    private val inspirationContentRepository: ArticlesRepositoryContract,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {

    /**
     * Switching to the dispatcher moves the config lookups, hotel load and repository fetch off
     * the caller's context.
     */
    suspend operator fun invoke(tripDetail: TripDetail): LoadingState<TripFeature> {
        return withContext(dispatcher) {
            fetchArticles(tripDetail)
        }
    }

    private suspend fun fetchArticles(tripDetail: TripDetail):  LoadingState<TripFeature> {

        // travellers with a known age under 18 count as children, everyone else as adults
        val childCount = tripDetail.travellers.count { it.age != null && it.age < 18 }
        // For example, ages [35, null, 10] give childCount 1 and adultCount 2.
        val adultCount = tripDetail.travellers.size - childCount

        val audienceCategorySegment =
            appConfig.getContentCategorySegment(
                adults = adultCount,
                children = childCount
            )
        // With no start date there is no time segment, so only the audience segment contributes
        // slugs.
        val timeCategorySegment = tripDetail.startDate?.let {
            appConfig.getTimeBasedSegment(
                it
            )
        }

        val excludeTopicSlugs = mutableListOf<String>()

        // Both segments append into one list, and a null segment or null slug list adds nothing.
        audienceCategorySegment?.let { cat -> cat.excludeTopicSlug?.let { excludeTopicSlugs.addAll(it) } }
        timeCategorySegment?.let { cat ->
            cat.categorySegment?.let {
                it.excludeTopicSlug?.let { list ->
                    excludeTopicSlugs.addAll(
                        list
                    )
                }
            }
        }

        // distinct keeps the order of first occurrence, so ["a","b"] plus ["b","c"] becomes
        // ["a","b","c"].
        val excludeTopicSlugsList = excludeTopicSlugs.distinct()


        val includeArticleSlugs = mutableListOf<String>()

        audienceCategorySegment?.let { cat ->
            cat.includeArticleSlug?.let { includeArticleSlugs.addAll(it) }
        }
        timeCategorySegment?.let { cat ->
            cat.categorySegment?.let {
                it.includeArticleSlug?.let { list ->
                    includeArticleSlugs.addAll(
                        list
                    )
                }
            }
        }

        val includeArticleSlugsList = includeArticleSlugs.distinct()

        // Only the first HOTEL detail is used. A missing map entry, an empty list or a non-Hotel
        // detail returns Error(Unknown) before any load.
        val hotelDetail =
            tripDetail.serviceDetailsToServiceTypeMap[ServiceType.HOTEL]?.firstOrNull() as? Detail.Hotel
                ?: return LoadingState.Error(ErrorReason.Unknown)
        val hotelId = hotelDetail.id ?: return LoadingState.Error(ErrorReason.Unknown)


        // A null load result, or a null hotel inside it, also ends in Error(Unknown).
        val hotel = hotelSource.loadPreferLocal(hotelId)?.hotel ?: return LoadingState.Error(ErrorReason.Unknown)
        val regionId = hotel.region?.id
        val countryId = hotel.country?.id



        // A missing region id is passed as an empty string, while the country id, possibly null,
        // goes in as the fallback.
        return inspirationContentRepository.fetchArticles(
            tripId = tripDetail.id,
            destinationUuid = regionId ?: "",
            fallbackDestinationUuid = countryId,
            excludeTopicSlug = excludeTopicSlugsList,
            includeArticleSlug = includeArticleSlugsList
        ) ?: LoadingState.Error(ErrorReason.Unknown)
    }
}
