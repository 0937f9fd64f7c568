/*
 * Date window of an offer request, with dates as yyyy-MM-dd strings and optional durations.
 */
package com.brivono.home.recommendation.hc.api

data class TravelDate(
    val start_date: String,
    val end_date: String,
    val min_duration: Int? = null,
    val max_duration: Int? = null
)
