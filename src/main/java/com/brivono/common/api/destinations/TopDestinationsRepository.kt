/*
 * Loads a page's list of top destinations from a GraphQL content service and finds the cheapest
 * hotel offer for one destination. fetchDestinations wraps the outcome in a LoadingState: a failed
 * HTTP response, missing data and thrown errors become Error values, while cancellation is
 * rethrown. fetchOffer returns null for a null uuid or for any failure. Otherwise its private
 * helper widens a copy of the filter settings, builds search parameters and picks the
 * lowest-priced best offer on the IO dispatcher.
 */
package com.brivono.common.api.destinations

import com.brivono.common.AppConfig
import com.brivono.common.api.contentful.GraphQlQueryBuilder
import com.brivono.common.api.contentful.GraphQlService
import com.brivono.common.api.params.ShowHotelsFilterKey
import com.brivono.common.api.search.model.Offer
import com.brivono.common.api.search.model.toDomainHotel
import com.brivono.common.destinations.TopDestinationItem
import com.brivono.common.hoteldownload.HotelsWithOfferRequestBuilder
import com.brivono.common.hoteldownload.HotelsWithOfferService
import com.brivono.common.hoteldownload.hotels
import com.brivono.common.hoteldownload.settings.FilterSettings
import com.brivono.common.model.ErrorReason
import com.brivono.common.model.LoadingState
import com.brivono.common.model.asErrorReason

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class TopDestinationsRepository(
    private val graphQlService: GraphQlService,
    private val hotelsWithOfferService: HotelsWithOfferService,
    private val hotelsWithOfferRequestBuilder: HotelsWithOfferRequestBuilder,
    private val appConfig: AppConfig,
) {

    suspend fun fetchDestinations(path: String): LoadingState<List<TopDestinationItem>> = try {
        val query = GraphQlQueryBuilder(appConfig).generateQuery(listOf(QUERY_KEY_DESTINATIONS), path)
        val response = graphQlService.getAppPage(query)
        if (response.isSuccessful) {
            // Only the first page item is read, and a null anywhere along the chain or an empty
            // destination list gives Error(Unknown).
            response.body()?.data?.appPageCollection?.items?.get(0)?.destinations()?.let { items ->
                if (items.isNotEmpty()) LoadingState.Ready(items)
                else LoadingState.Error(ErrorReason.Unknown)
            } ?: LoadingState.Error(ErrorReason.Unknown)
        } else LoadingState.Error(ErrorReason.ConnectionError.NoInternet)
    } catch (e: CancellationException) {
        // Rethrowing keeps coroutine cancellation working instead of reporting it as a loading
        // error.
        throw e
    } catch (e: Throwable) {
        LoadingState.Error(e.asErrorReason())
    }

    suspend fun fetchOffer(uuid: String?, filterSettings: FilterSettings): Offer? =
        uuid?.let {
            try {
                fetchCheapestOffer(uuid, filterSettings)
            } catch (exception: Throwable) {
                // Any failure, including cancellation, is reported as no offer.
                null
            }
        }

    private suspend fun fetchCheapestOffer(
        uuid: String,
        filterSettings: FilterSettings,
    ): Offer? = coroutineScope {
        withContext(Dispatchers.IO) {
            // The ALL filter key is set on this copy, not on the caller's settings object.
            val settings = filterSettings.copy()
            settings.showHotelsFilterKey = ShowHotelsFilterKey.ALL

            val requestParams = hotelsWithOfferRequestBuilder
                .buildDestinationSearchParams(uuid, settings)

            hotelsWithOfferService.hotels(
                requestParams,
            ).items
                .mapNotNull { it.toDomainHotel().bestOffer }
                .minByOrNull { it.totalPrice!!.amount }
        }
    }

    private companion object {
        const val QUERY_KEY_DESTINATIONS = "destinations"
    }
}
