/*
 * Gson model of a hotel's cheapest offer, with traveller counts, Joda dates and durations.
 */
package com.brivono.home.recommendation.hc.api

import com.google.gson.annotations.SerializedName

import org.joda.time.LocalDate

/**
 * RecommendedHotelMapper uses only totalPrice and travelDurationDays from this class; it does not
 * read adults, children, the dates or duration.
 */
class RecommendationOffer(
    @SerializedName("totalPrice")
    val totalPrice: RecommendationOfferPrice?,
    @SerializedName("adults")
    val adults: Int = 1,
    @SerializedName("children")
    val children: IntArray?,
    @SerializedName("departureDate")
    val departureDate: LocalDate,
    @SerializedName("returnDate")
    val returnDate: LocalDate,
    @SerializedName("duration")
    val duration: Int = 1,
    @SerializedName("travelDurationDays")
    val travelDurationDays: Int = 0,
)
