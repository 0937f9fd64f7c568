/*
 * Holds ready-to-display review texts, view visibilities and a text color for a hotel.
 */
package com.brivono.hoteldetails

class HotelRecommendationUiModel(
    val recommendationRateText: String,
    val hotelRatingText: String,
    val noReviewsTextVisibility: Int,
    val contentVisibility: Int,
    val recommendationTextColor: Int
)
