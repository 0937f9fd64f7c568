/*
 * Builds an id filter such as id:in:a;b from ids [a, b] and selects only names and parents.
 */
package com.brivono.destination.api

import retrofit2.Call

fun PoiApiClient.basicPoisById(ids: List<String>): Call<PoiApiClient.PoiResponse> = pois(
    filter = ids.joinToString(";", "id:in:"),
    select = "name,parents"
)
