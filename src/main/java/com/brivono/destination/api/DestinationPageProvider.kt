/*
 * Fans out several Retrofit calls for one destination id and passes their combined results to a
 * single callback once every result slot is filled. fetchAll starts the destination page,
 * destination, forum and article calls together. The page response leads to a POI lookup, and the
 * destination response leads to a travel warning lookup; when either follow-up cannot run, its
 * slot is filled with nulls instead. Each reply or failure goes through CollectorCallback into
 * DataCollector, which marks one of six CollectionPair slots as collected and then checks whether
 * all are done.
 */
package com.brivono.destination.api

import androidx.annotation.VisibleForTesting
import com.brivono.common.api.search.DestinationService
import com.brivono.common.api.search.model.Destination
import com.brivono.common.tools.RetrofitTools
import com.brivono.destination.api.DestinationPageApiClient.DestinationPageResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Collects all the different api responses needed for the destination page together.
 */
class DestinationPageProvider(
        @get:VisibleForTesting
        internal val destinationPageApiClient: DestinationPageApiClient,
        @get:VisibleForTesting
        internal val poiClient: PoiApiClient,
        private val forumClient: ForumApiClient,
        private val awayApiClient: AwayApiClient,
        private val destinationApiClient: DestinationService
) {

    fun fetchAll(destinationId: String, callback: DestinationPageProviderCallback) {
        // sends responses to callback as soon as all api calls have finished
        val collector = DataCollector(callback)

        // fetch the destination page
        destinationPageApiClient.destinationPage(destinationId).enqueue(CollectorCallback<DestinationPageResponse> { response, error ->
            collector.collectDestinationPage(response, error)

            // once the destination page response is there, fetch the top pois with more data
            if (response == null || response.topPois == null || response.topPois.isEmpty()) {
                // Filling the POI slot with nulls is needed here, because otherwise the collector
                // would never see all six slots done and the callback would never fire.
                collector.collectPois(null, null)
            } else {
                val poiIds = response.topPois.map { it.id }
                poiClient.basicPoisById(poiIds).enqueue(CollectorCallback<PoiApiClient.PoiResponse> { poiResponse, error ->
                    // add the poi api data as external data to Poi instances from destination page
                    for (poi in response.topPois) {
                        // Each top POI gets the item with the same id from the POI response, or
                        // null when the response or its items are null or no id matches. This
                        // changes objects inside the page response the collector already holds,
                        // and it runs before collectPois, so the data is in place if that call
                        // completes the result.
                        poi.externalData = poiResponse?.items?.firstOrNull { it.id == poi.id }
                    }

                    collector.collectPois(poiResponse, error)
                })
            }
        })

        // fetch the destination
        destinationApiClient.query(destinationId, "de").enqueue(CollectorCallback<Destination> { foundDestination, error ->
            collector.collectDestination(foundDestination, error)

            // once the destination is there, find the country id and fetch the country level travel warning
            val countryId = findCountryId(foundDestination)
            // The warning lookup waits for the destination reply because the country id comes from
            // it, so the travel warning always arrives last on this path.
            if (countryId != null) {
                destinationPageApiClient.travelWarnings(countryId).enqueue(CollectorCallback<DestinationPageApiClient.TravelWarning> { warning, error ->
                    collector.collectWarning(warning, error)
                })
            } else {
                // The warning slot must be marked collected even when no country id is found, for
                // the same reason as the empty POI case.
                collector.collectWarning(null, null)
            }
        })

        // fetch forum links
        forumClient.forumLinks(destinationId).enqueue(CollectorCallback<ForumApiClient.ForumLinksResponse> { response, error ->
            collector.collectForum(response, error)
        })

        awayApiClient.acticles(destinationId).enqueue(CollectorCallback<AwayApiClient.ArticleResponse> { response, error ->
            collector.collectAway(response, error)
        })
    }

    /**
     * Example: a destination of type "COUNTRY" with a uuid returns that uuid. A city whose parents
     * include a "COUNTRY" entry returns that parent's uuid. A country with a null uuid falls
     * through to the parents search. A null destination or null parents yields null.
     */
    internal fun findCountryId(destination: Destination?): String? {
        val countryDestination = if (destination != null && "COUNTRY" == destination.type) destination else null
        return if (countryDestination != null && countryDestination.uuid != null) {
            countryDestination.uuid
        } else if (destination != null && destination.parents != null) {
            val parentCountry = destination.parents?.firstOrNull { "COUNTRY" == it.type }
            if (parentCountry != null) parentCountry.uuid else null
        } else {
            null
        }
    }

    /**
     * The throwable given to onError can be null when no call recorded an error.
     */
    interface DestinationPageProviderCallback {

        fun onSuccess(values: DestinationPageData)

        fun onError(throwable: Throwable?)
    }

    @VisibleForTesting
    internal class DataCollector(private val callback: DestinationPageProviderCallback) {
        private val destination = CollectionPair<Destination>()
        private val destinationPageInfo = CollectionPair<DestinationPageResponse>()
        private val travelWarning = CollectionPair<DestinationPageApiClient.TravelWarning>()
        private val poiResponse = CollectionPair<PoiApiClient.PoiResponse>()
        private val forumLinksResponse = CollectionPair<ForumApiClient.ForumLinksResponse>()
        private val awayResponse = CollectionPair<AwayApiClient.ArticleResponse>()

        /**
         * This order decides which error is reported, since checkCompletion passes on the first
         * non-null error in it; a destination failure wins over a page failure.
         */
        private val collectors = listOf(destination, destinationPageInfo, travelWarning, poiResponse, forumLinksResponse, awayResponse)

        fun collectDestination(response: Destination?, error: Throwable?) {
            destination.collected(response, error);
        }

        fun collectDestinationPage(response: DestinationPageResponse?, error: Throwable?) {
            destinationPageInfo.collected(response, error);
        }

        fun collectWarning(response: DestinationPageApiClient.TravelWarning?, error: Throwable?) {
            travelWarning.collected(response, error);
        }

        fun collectPois(response: PoiApiClient.PoiResponse?, error: Throwable?) {
            poiResponse.collected(response, error);
        }

        fun collectForum(response: ForumApiClient.ForumLinksResponse?, error: Throwable?) {
            forumLinksResponse.collected(response, error);
        }

        fun collectAway(response: AwayApiClient.ArticleResponse?, error: Throwable?) {
            awayResponse.collected(response, error);
        }

        /**
         * Stores the reply and error in the slot, overwriting any earlier values, and rechecks
         * completion after every call. The callback fires on the call that fills the last open
         * slot.
         */
        private fun <T> CollectionPair<T>.collected(response: T?, error: Throwable?) {
            this.response = response
            this.error = error
            this.collected = true
            checkCompletion()
        }

        /**
         * Success depends only on a non-null page body. Every other slot may hold null data or an
         * error and still be delivered through onSuccess.
         */
        private fun checkCompletion() {
            // finished collecting?
            if (collectors.all { it -> it.collected }) {

                // only "error" if destination page failed, the rest is optional
                if (destinationPageInfo.response == null) {
                    val errorResult = collectors.firstOrNull { it.error != null }
                    callback.onError(errorResult?.error)
                } else {
                    callback.onSuccess(makeResponse())
                }
            }
        }

        private fun makeResponse() = DestinationPageData(destinationPageInfo.response, destination.response, travelWarning.response, poiResponse.response, forumLinksResponse.response, awayResponse.response)
    }

    /**
     * One result slot. collected separates "finished with a null body" from "not finished yet".
     */
    private data class CollectionPair<T>(var response: T? = null, var error: Throwable? = null, var collected: Boolean = false)

    /**
     * Adapts Retrofit's callback to a two-argument lambda. An HTTP reply of any status gives the
     * body from RetrofitTools.bodyOrEmpty and a null error, while a transport failure gives a null
     * body and the throwable.
     */
    private class CollectorCallback<T>
    (private val executeFunction: (response: T?, error: Throwable?) -> Unit):
            Callback<T> {

        override fun onResponse(call: Call<T>, response: Response<T>) {
            executeFunction.invoke(RetrofitTools.bodyOrEmpty(response), null)
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            executeFunction.invoke(null, t)
        }
    }
}
