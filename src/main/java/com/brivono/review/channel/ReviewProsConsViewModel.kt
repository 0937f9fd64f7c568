/*
 * Builds the pro/con rows for a hotel review's details screen from three optional ratings held in
 * its additional data: star-rating accuracy, catalog-description accuracy and cost-performance.
 * The view model fills the list once, when it is constructed, and always in that order. Each
 * rating that is present adds one entry with a plus or minus icon and localized text.
 * showDescriptions is the separate step that turns such a list into inflated, data-bound rows
 * inside a container.
 */
package com.brivono.review.channel

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.brivono.common.api.review.HotelReview
import com.brivono.common.api.review.HotelReview.CostPerformance
import com.brivono.common.api.review.HotelReview.RatingCorrectness
import com.brivono.common.ui.tool.UITools
import com.brivono.review.channel.databinding.ReviewDetailProsConsRowBinding

class ReviewProsConsViewModel(
        val review: HotelReview,
        val context: Context
) {
    /**
     * Pairs a drawable resource id for the row icon with text that is already resolved, so a row
     * binding needs no further lookups.
     */
    data class ProsConsInfo(val mark: Int, val text: String)

    /**
     * Computed eagerly at construction, so the list does not change if the review changes later.
     */
    val descriptionSummaries = review.buildProsCons()
    /**
     * The section's visibility depends only on the list being non-empty; a review with null
     * additional data yields an empty list.
     */
    val sectionVisibility = UITools.visibleOrGone(descriptionSummaries.isNotEmpty())

    private fun HotelReview.buildProsCons() = mutableListOf<ProsConsInfo>().apply {
        /**
         * A null additional and a null starsCorrect both reach the null branch and add nothing.
         */
        when (additional?.starsCorrect) {
            RatingCorrectness.BETTER -> add(ProsConsInfo(mark = R.drawable.ic_plus_green_40,
                    text = context.getString(R.string.review_details_hotel_meets_stars_better)))
            RatingCorrectness.YES -> add(ProsConsInfo(mark = R.drawable.ic_plus_green_40,
                    text = context.getString(R.string.review_details_hotel_meets_stars_ok)))
            RatingCorrectness.WORSE -> add(ProsConsInfo(mark = R.drawable.ic_minus_passion,
                    text = context.getString(R.string.review_details_hotel_meets_stars_worse)))
            null -> Unit
        }
        when (additional?.catalogCorrect) {
            RatingCorrectness.BETTER -> add(ProsConsInfo(mark = R.drawable.ic_plus_green_40,
                    text = context.getString(R.string.review_details_hotel_meets_description_better)))
            RatingCorrectness.YES -> add(ProsConsInfo(mark = R.drawable.ic_plus_green_40,
                    text = context.getString(R.string.review_details_hotel_meets_description_ok)))
            RatingCorrectness.WORSE -> add(ProsConsInfo(mark = R.drawable.ic_minus_passion,
                    text = context.getString(R.string.review_details_hotel_meets_description_worse)))
            null -> Unit
        }
        /**
         * Reading into a local lets the null check smart-cast it for the exhaustive whens below.
         */
        val costPerformance = additional?.costPerformance
        if (costPerformance != null) {
            val costPerformanceText = when (costPerformance) {
                CostPerformance.EXCELLENT -> context.getString(R.string.review_info_cost_performance_excellent)
                CostPerformance.GOOD -> context.getString(R.string.review_info_cost_performance_good)
                CostPerformance.ACCEPTABLE -> context.getString(R.string.review_info_cost_performance_acceptable)
                CostPerformance.BAD -> context.getString(R.string.review_info_cost_performance_bad)
                CostPerformance.TERRIBLE -> context.getString(R.string.review_info_cost_performance_terrible)
            }
            // ACCEPTABLE still counts as a plus; only BAD and TERRIBLE get the minus icon.
            val mark = when (costPerformance) {
                CostPerformance.EXCELLENT -> R.drawable.ic_plus_green_40
                CostPerformance.GOOD -> R.drawable.ic_plus_green_40
                CostPerformance.ACCEPTABLE -> R.drawable.ic_plus_green_40
                CostPerformance.BAD -> R.drawable.ic_minus_passion
                CostPerformance.TERRIBLE -> R.drawable.ic_minus_passion
            }
            // The level text is a format argument of a wrapper string, so GOOD is shown through
            // review_details_cost_performance_info.
            add(ProsConsInfo(
                    mark = mark,
                    text = context.getString(R.string.review_details_cost_performance_info, costPerformanceText)
            ))
        }
    }
}

fun showDescriptions(container: ViewGroup, descriptionSummaries: List<ReviewProsConsViewModel.ProsConsInfo>) {
    val inflater = LayoutInflater.from(container.context)
    with(container) {
        // Clearing first keeps repeated calls on the same container from stacking duplicate rows.
        removeAllViews()
        descriptionSummaries.forEach {
            // Attaching to the parent during inflation adds the rows in list order.
            val prosConsRowBinding = ReviewDetailProsConsRowBinding.inflate(inflater, this, true)
            prosConsRowBinding.prosConsInfo = it
        }
    }
}
