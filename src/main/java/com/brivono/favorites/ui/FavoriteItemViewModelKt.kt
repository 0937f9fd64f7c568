/*
 * Copies a favorite item's recommendation and rating texts into a HotelDetailRecommendationView,
 * hides its no-reviews text and shows its content; a null model leaves the view unchanged.
 */
@file:JvmName("FavoriteItemViewModelKt")

package com.brivono.favorites.ui

import android.view.View

import com.brivono.common.ui.view.HotelDetailRecommendationView

fun bindHotelRecommendation(
  view: HotelDetailRecommendationView,
  favoriteRecommendationUiModel: FavoriteItemViewModel?
) {
  if (favoriteRecommendationUiModel != null) {
    view.setRecommendationRateText(favoriteRecommendationUiModel.recommendationText)
    view.setHotelRatingText(favoriteRecommendationUiModel.hotelRatingText)

    view.setNoReviewsTextVisibility(View.GONE)

    view.setContentVisibility(View.VISIBLE)
  }
}
