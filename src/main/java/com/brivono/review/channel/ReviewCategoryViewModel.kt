/*
 * Builds display values for one review category from a HotelReview: title, optional text, average
 * rating text and suns drawable, subcategory rating rows and, for the room category, room extras.
 * Every value is computed once at construction through ReviewFormatter, and the visibility flags
 * derive from those values. addRatings then inflates one bound row per SubcategoryRating into a
 * LinearLayout.
 */
package com.brivono.review.channel

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.brivono.common.api.review.HotelReview
import com.brivono.common.ui.tool.UITools
import com.brivono.common.ui.tool.hotel.HotelResources
import com.brivono.review.channel.databinding.ReviewDetailCategoryPartialRatingRowBinding
import com.brivono.review.channel.domain.ReviewFormatter

class ReviewCategoryViewModel(
        context: Context,
        review: HotelReview,
        val category: String,
        private val reviewFormatter: ReviewFormatter,
        skipText: Boolean
) {
    val title = reviewFormatter.titleForCategory(category)
    val text = if (skipText) null else review.getText(category)
    val textVisibility = UITools.visibilityGoneIfEmpty(text)
    /**
     * Prefers the category's GENERAL rating; if it is absent, uses the group average, or 0.0 when
     * that is null too, which hides the rating.
     */
    private val averageRating =
            review.getRating(category, "GENERAL") ?: averageForGroup(review, category)

    val averageRatingText: String = reviewFormatter.formatRatingShort(averageRating)

    val ratingVisibility = UITools.visibleOrGone(averageRating > 0)
    val ratingSunsDrawable: Drawable? = HotelResources.getHotelSunsDrawable(context, averageRating)
    val subcategoriesRatings = collectRatings(review, category)
    val subcategoriesVisible = UITools.visibleOrGone(subcategoriesRatings.isNotEmpty())
    val extras = collectRoomExtras(review)
    val extrasSectionVisibility = UITools.visibleOrGone(extras.isNotEmpty())
    /**
     * Names and values form two parallel columns joined by newlines, so with extras [("Type",
     * "Double")] they read "Type:" and "Double" on matching lines.
     */
    val extrasNames = extras.joinToString("\n") { extra -> "${extra.first}:" }
    val extrasValues = extras.joinToString("\n") { extra -> extra.second }
    val textBottomPadding =
            if (subcategoriesRatings.isNotEmpty())
                context.resources.getDimensionPixelOffset(R.dimen.review_detail_category_text_bottom_padding)
            else
                0

    data class SubcategoryRating(val name: String, val value: String)

    private fun collectRatings(
            review: HotelReview,
            category: String
    ): List<SubcategoryRating> {
        /**
         * Takes the category's inner rating map, drops the GENERAL entry and turns each remaining
         * key into a formatted row; a missing map or category gives an empty list.
         */
        return review.ratings?.get(category)
                ?.filterKeys { it != "GENERAL" } // "General" rating is referenced in the main category
                ?.map { SubcategoryRating(reviewFormatter.titleForSubcategory(category, it.key), reviewFormatter.formatRatingShort(it.value)) }
                ?: emptyList()
    }

    private fun averageForGroup(review: HotelReview, category: String): Double {
        return (review.getAverageRatingForGroup(category) ?: 0.0)
    }

    private fun collectRoomExtras(review: HotelReview): List<Pair<String, String>> {
        // Extras exist only for ROOM with additional data; room type, category and view are added
        // in that order when non-null, giving zero to three pairs.
        if (CATEGORY_ROOM == category) {
            val additional = review.additional
            if (additional != null) {
                val roomExtras = ArrayList<Pair<String, String>>(3)
                val roomType = additional.roomType
                if (roomType != null) {
                    roomExtras.add(reviewFormatter.roomTypeCaptionAndName(roomType))
                }
                val roomCategory = additional.roomCategory
                if (roomCategory != null) {
                    roomExtras.add(reviewFormatter.roomCategoryCaptionAndName(roomCategory))
                }
                val roomView = additional.roomView
                if (roomView != null) {
                    roomExtras.add(reviewFormatter.roomViewCaptionAndName(roomView))
                }
                return roomExtras
            }
        }
        return emptyList()
    }

    companion object {

        const val CATEGORY_ROOM = "ROOM"
    }
}

fun addRatings(linearLayout: LinearLayout, ratings: List<ReviewCategoryViewModel.SubcategoryRating>) {
    val layoutInflater = LayoutInflater.from(linearLayout.context)
    // Clears earlier rows so rebinding with another list does not stack them; each inflate
    // attaches the row to the layout because attachToRoot is true.
    linearLayout.removeAllViews()
    for (rating in ratings) {
        val ratingRowBinding = ReviewDetailCategoryPartialRatingRowBinding.inflate(layoutInflater, linearLayout, true)
        ratingRowBinding.setRating(rating)
    }
}
