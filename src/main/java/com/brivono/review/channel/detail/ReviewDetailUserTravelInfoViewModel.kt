/*
 * Turns a HotelReview into display strings and View visibility constants for a travel-info block,
 * using ReviewFormatter for the formatted parts. Every value is computed once, at construction.
 * Most entries are visible only when their text is non-empty, and the three user entries together
 * decide sectionVisibility.
 */
package com.brivono.review.channel.detail

import android.view.View

import com.brivono.common.api.review.HotelReview
import com.brivono.common.ui.tool.UITools
import com.brivono.common.util.isNotNullOrEmpty
import com.brivono.review.channel.domain.ReviewFormatter

class ReviewDetailUserTravelInfoViewModel(
    val review: HotelReview,
    val formatter: ReviewFormatter
) {

    val groupText: String = formatter.formatTravelWithShort(review.traveledWith)

    val groupVisibility = UITools.visibleOrGone(groupText.length > 0)

    val kidsText = formatter.formatChildren(review)

    val kidsVisibility = UITools.visibleOrGone(kidsText.length > 0)

    val durationText =
        "${formatter.formatTravelDuration(review.travelDuration)} ${formatter.formatTravelDate(
            review.travelDate
        )}"

    /**
     * durationText always contains at least the separating space, so its length cannot say whether
     * there is data. Visibility is therefore keyed on the raw travelDuration instead.
     */
    val durationVisibility = UITools.visibleOrGone(review.travelDuration != null)

    val reasonText = formatter.formatTravelReason(review.travelReason)

    val reasonTextVisibility = if (reasonText.isNotNullOrEmpty()) View.VISIBLE else View.GONE

    val firstnameText = review.user?.firstName.orEmpty()

    val firstnameVisibility = UITools.visibleOrGone(firstnameText.length > 0)

    val ageText = review.user?.ageGroup?.text.orEmpty()

    val ageVisibility = UITools.visibleOrGone(ageText.length > 0)

    /**
     * A null or non-positive count becomes an empty string, which hides the entry. For example, 0
     * gives "" and the entry is gone, while 12 gives "12".
     */
    val reviewsText = review.external.userReviewsCount?.takeIf { it > 0 }?.toString().orEmpty()

    val reviewsVisibility = UITools.visibleOrGone(reviewsText.length > 0)

    // The user section is shown as soon as any of its entries is visible.
    val sectionVisibility: Int = UITools.visibleOrGone(
        firstnameVisibility == View.VISIBLE
                || ageVisibility == View.VISIBLE
                || reviewsVisibility == View.VISIBLE
    )
}
