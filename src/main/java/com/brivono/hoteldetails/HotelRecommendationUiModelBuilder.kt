/*
 * Turns a hotel's review data into a HotelRecommendationUiModel, building the texts, visibilities
 * and color from the Context's resources.
 */
package com.brivono.hoteldetails

import android.content.Context

import androidx.core.content.ContextCompat

import com.brivono.common.api.search.model.Hotel
import com.brivono.common.ui.R
import com.brivono.common.ui.tool.UITools

import java.util.Locale

class HotelRecommendationUiModelBuilder(private val context: Context) {

    fun buildViewModel(hotel: Hotel): HotelRecommendationUiModel {
        // The recommendation is a fraction, so 0.874 becomes 87.4 and prints with no decimals as
        // "87%"; Locale.US keeps the digit format the same on every device locale.
        val recommendationRateText = String.format(Locale.US, "%1.0f%%", hotel.recommendation * 100)
        val hotelRatingText = context.getString(R.string.rating_format, hotel.rating)
        // Exactly one of the no-reviews text and the content is visible, because both depend on
        // hasReviews with opposite values.
        val noReviewsTextVisibility = UITools.visibleOrGone(!hotel.hasReviews())
        val contentVisibility = UITools.visibleOrGone(hotel.hasReviews())
        val recommendationTextColor = getRecommendationTextColor(hotel)

        return HotelRecommendationUiModel(
            recommendationRateText = recommendationRateText,
            hotelRatingText = hotelRatingText,
            noReviewsTextVisibility = noReviewsTextVisibility,
            contentVisibility = contentVisibility,
            recommendationTextColor = recommendationTextColor
        )
    }

    /**
     * Hotels with a fake status get the disabled font color, and all others get the primary one.
     */
    private fun getRecommendationTextColor(hotel: Hotel): Int = if (hotel.hasFakeStatus())
        ContextCompat.getColor(context, R.color.font_color_disabled)
    else
        ContextCompat.getColor(context, R.color.font_color_primary)

}
