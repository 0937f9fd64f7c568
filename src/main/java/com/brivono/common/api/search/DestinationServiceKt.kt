/*
 * Fetches several destinations in one request by building an id:in: filter from the UUIDs. For [a,
 * b] the filter is id:in:a;b, the limit is 2, and the fields selected are name, type and media.
 */
@file:JvmName("DestinationServiceKt")

package com.brivono.common.api.search

import retrofit2.Call

fun DestinationService.loadDestinations(destinationUuids: List<String>,
                                        languageString: String): Call<DestinationService.DestinationsResponse> {
    // The limit equals the number of UUIDs. An empty list sends the filter id:in: with limit 0.
    return query(
            "name,type,media",
            destinationUuids.joinToString(separator = ";", prefix = "id:in:"),
            destinationUuids.size,
            languageString)
}
