/*
 * Copies each field of a hotel recommendation model onto a HotelDetailRecommendationView.
 */
@file:JvmName("HotelDetailsViewModelKt")

package com.brivono.hoteldetails

import com.brivono.common.ui.view.HotelDetailRecommendationView

fun bindHotelRecommendation(view: HotelDetailRecommendationView, recommendationViewModel: HotelRecommendationUiModel?) {
    // A null model leaves the view exactly as it was.
    recommendationViewModel?.let {
        view.setRecommendationRateText(it.recommendationRateText)
        view.setHotelRatingText(it.hotelRatingText)
        view.setNoReviewsTextVisibility(it.noReviewsTextVisibility)
        view.setContentVisibility(it.contentVisibility)
        view.setRecommendationTextColor(it.recommendationTextColor)
    }
}
