/*
 * Declares a Retrofit interface for the cms-query-service v1 endpoints, together with the request
 * and response classes that bodies are mapped onto. Destination pages and travel warnings are
 * fetched by path id through Call objects. Page availability is queried by POSTing a list of ids,
 * either as a Call or as a suspend function that returns the body directly. Top-level extension
 * functions build the AvailableDestinationsRequest from an array, varargs or a list, so callers
 * can pass bare ids.
 */
package com.brivono.destination.api

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface DestinationPageApiClient {
    /**
     * The Array properties make the generated equals and hashCode compare these fields by
     * identity, not by content.
     */
    data class DestinationPageResponse(
            val id: String,
            val name: String,
            val shortDescription: String,
            val galleryImages: Array<ImageItem>,
            val topPois: Array<PoiItem>,
            val beaches: Array<BeachItem>,
            val similarDestinations: Array<DestinationItem>,
            val topDestinations: Array<DestinationItem>)

    data class ImageItem(val location: String,
                         val url: String)

    /**
     * externalData is the only var in these classes, so it can be replaced after the response is
     * parsed.
     */
    data class PoiItem constructor(
            val id: String,
            val shortDescription: String,
            val image: ImageItem?,
            var externalData: PoiApiClient.PoiItem?)

    data class BeachItem(
            val url: String,
            val name: String,
            val shortDescription: String,
            val location: String,
            val image: ImageItem?)

    data class DestinationItem(
            val id: String,
            val name: String,
            val galleryImages: List<ImageItem>)

    data class AvailableDestinationsRequest(val ids: List<String>)
    data class AvailableDestinationsResponse(val isComplete: Boolean, val destinationPages: List<AvailabilityItem>)
    data class AvailabilityItem(val id: String, val name: String)

    data class TravelWarning(val destinationId: String, val linkUrl: String?)

    @GET("cms-query-service/v1/destinationPage/{destinationUuid}")
    fun destinationPage(
            @Path("destinationUuid") destinationUuid: String): Call<DestinationPageResponse>

    @GET("cms-query-service/v1/travelWarning/{countryUuid}")
    fun travelWarnings(
            @Path("countryUuid") countryUuid: String): Call<TravelWarning>

    @POST("cms-query-service/v1/availableDestinationPages")
    suspend fun availableDestinationPagesSuspend(
            @Body destinations: AvailableDestinationsRequest): AvailableDestinationsResponse

    @POST("cms-query-service/v1/availableDestinationPages")
    fun availableDestinationPages(
            @Body destinations: AvailableDestinationsRequest): Call<AvailableDestinationsResponse>
}

/**
 * It has the same name as the member, but because it takes an Array it resolves as a separate
 * overload.
 */
suspend fun DestinationPageApiClient.availableDestinationPagesSuspend(destinationUuids: Array<String>) = availableDestinationPagesSuspend(
    DestinationPageApiClient.AvailableDestinationsRequest(listOf(*destinationUuids))
)

/**
 * Spreads the varargs into a new list, so availableDestinationPages("a", "b") posts ids ["a",
 * "b"]; the List overload below passes its list through unchanged.
 */
fun DestinationPageApiClient.availableDestinationPages(vararg destinationUuids: String): Call<DestinationPageApiClient.AvailableDestinationsResponse> = availableDestinationPages(
    DestinationPageApiClient.AvailableDestinationsRequest(listOf(*destinationUuids))
)

fun DestinationPageApiClient.availableDestinationPages(destinationUuids: List<String>): Call<DestinationPageApiClient.AvailableDestinationsResponse> = availableDestinationPages(
    DestinationPageApiClient.AvailableDestinationsRequest(destinationUuids)
)
