package com.brivono.destination.api

import retrofit2.Call

/**
 * Spreading copies the array, so later changes to destinationUuids don't reach the request.
 */
suspend fun DestinationPageApiClient.availableDestinationPagesSuspend(destinationUuids: Array<String>) = availableDestinationPagesSuspend(
    DestinationPageApiClient.AvailableDestinationsRequest(listOf(*destinationUuids))
)

fun DestinationPageApiClient.availableDestinationPages(vararg destinationUuids: String): Call<DestinationPageApiClient.AvailableDestinationsResponse> = availableDestinationPages(
    DestinationPageApiClient.AvailableDestinationsRequest(listOf(*destinationUuids))
)

/**
 * Unlike the other overloads, the list goes in uncopied.
 */
fun DestinationPageApiClient.availableDestinationPages(destinationUuids: List<String>): Call<DestinationPageApiClient.AvailableDestinationsResponse> = availableDestinationPages(
    DestinationPageApiClient.AvailableDestinationsRequest(destinationUuids)
)
