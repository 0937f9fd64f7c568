/*
 * Turns one HotelReview into ready-to-bind display values for a review card: texts, colors,
 * drawables, paddings and View visibility flags. Every value is computed once in the constructor
 * and never changes afterwards. The detailed flag switches between the full pager card and the
 * compact list card by changing the line limit and the paddings. The Miles & More settings decide
 * whether received miles appear as their own badge or as a reward badge.
 */
package com.brivono.review.channel

import android.content.Context
import androidx.core.content.ContextCompat
import com.brivono.common.api.review.HotelReview
import com.brivono.common.ui.images.BasicAuthorInfo
import com.brivono.common.ui.tool.UITools
import com.brivono.common.ui.tool.hotel.HotelResources
import com.brivono.common.ui.view.ReviewUserViewModel
import com.brivono.common.util.isNotNullOrEmpty
import com.brivono.review.channel.domain.ReviewFormatter
import org.joda.time.LocalDate

class ReviewItemViewModel(
    val context: Context,
    val review: HotelReview,
    mainTextCategory: String?,
    val formatter: ReviewFormatter,
    isMilesAndMoreEnabled: Boolean,
    milesAndMoreEndDate: LocalDate,
    milesAndMoreResumeDate: LocalDate?,
    detailed: Boolean = false,
    showC2a: Boolean = false,
) {
    val userViewModel = ReviewUserViewModel(review.user?.let { BasicAuthorInfo(it) })
    val title: String? = review.title
    val titleVisibility: Int = UITools.visibilityGoneIfEmpty(title)
    /**
     * With no category there is no main text, so reviewTextVisibility hides the text view.
     */
    val reviewText: String? = if (mainTextCategory != null) review.getText(mainTextCategory) else null
    val reviewTextVisibility: Int = UITools.visibleOrGone(reviewText.isNotNullOrEmpty())
    /**
     * The detailed card effectively has no line limit, while the compact card stops at three
     * lines.
     */
    val maxDescriptionLines: Int = if (detailed) Int.MAX_VALUE else 3
    val c2aVisibility: Int = UITools.visibleOrGone(showC2a)
    val verifiedVisibility: Int = UITools.visibleOrGone(review.proofedReservation)
    val helpfulText = formatter.formatHelpfulText(review.external.helpfulCount)
    val helpfulVisibility: Int = UITools.visibleOrGone(review.external.helpfulCount > 0)
    val ownerCommentVisibility: Int = UITools.visibleOrGone(review.ownerComment != null)
    private val hasPictures: Boolean = review.external.media.isNotEmpty()
    val hasPicturesVisibility: Int = UITools.visibleOrGone(hasPictures)
    private val hasReceivedMiles: Boolean =
        formatter.hasReceivedMiles(review, milesAndMoreEndDate, milesAndMoreResumeDate)
    /**
     * Shown only when the feature is enabled; with the feature disabled, the same miles fall
     * through to the reward badge below.
     */
    val hasReceivedMilesVisibility: Int = UITools.visibleOrGone(isMilesAndMoreEnabled && hasReceivedMiles)
    private val hasReceivedReward: Boolean = formatter.hasReceivedRewards(review)

    // Without Miles & More, received miles are shown as a reward
    val hasReceivedRewardVisibility: Int =
        UITools.visibleOrGone((!isMilesAndMoreEnabled && hasReceivedMiles) || hasReceivedReward)
    /**
     * Uses hasReceivedMiles whatever the Miles & More setting is, because received miles show up
     * either as the miles badge or as the reward badge.
     */
    val hasChips: Boolean = review.proofedReservation ||
            review.ownerComment != null ||
            hasPictures ||
            review.external.helpfulCount > 0 || hasReceivedMiles || hasReceivedReward
    /**
     * A missing general rating becomes 0.0, and that value feeds both the formatted rating and the
     * suns drawable.
     */
    private val averageRating: Double = review.getRating("GENERAL", "GENERAL") ?: 0.toDouble()
    val formattedRating = formatter.formatRecommendation(averageRating)
    val recommendationThumbBackground: Int = ContextCompat.getColor(context,
        if (review.recommendation)
            com.brivono.common.ui.R.color.secondary_green
        else com.brivono.common.ui.R.color.shades_red)
    /**
     * A scale of -1 mirrors the thumb vertically, so a negative recommendation shows a downward
     * red thumb.
     */
    val recommendationThumbScaleY: Float = if (review.recommendation) 1f else -1f
    val recommendationSunsDrawable = HotelResources.getHotelSunsDrawable(context, averageRating)
    val ageGroupText: String? = formatter.formatUserAge(review.user?.ageGroup)
    val ageVisibility: Int = UITools.visibilityGoneIfEmpty(ageGroupText)
    val tripInfoText = formatter.formatTripInfo(review)
    /**
     * The detailed card gets border padding at the sides and none at the bottom; the compact card
     * gets the reverse, with no side padding and a thick bottom padding.
     */
    val paddingHorizontal: Int = context.resources.getDimensionPixelOffset(
        if (detailed) com.brivono.common.ui.R.dimen.hc_border_padding else com.brivono.common.ui.R.dimen.no_padding
    )
    val paddingBottom: Int = context.resources.getDimensionPixelOffset(
        if (detailed) com.brivono.common.ui.R.dimen.no_padding else com.brivono.common.ui.R.dimen.hc_border_thick_padding
    )
}
