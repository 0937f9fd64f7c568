/*
 * Turns one of the user's own reviews into ready-made display values for its summary layout:
 * texts, visibility flags, colors, drawables and status styling. Every property is computed once
 * during construction from the review, the formatter and the miles settings, so a changed review
 * needs a new instance. The view count is used both to choose the plural form and as a format
 * argument. The contribution status feeds all three status properties.
 */
package com.brivono.myreviews

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.brivono.common.api.review.HotelReview
import com.brivono.common.ui.tool.UITools.fromHtml
import com.brivono.common.ui.tool.UITools.visibilityGoneIfEmpty
import com.brivono.common.ui.tool.UITools.visibleOrGone
import com.brivono.common.ui.tool.hotel.HotelResources.getHotelSunsDrawable
import com.brivono.common.util.isNotNullOrEmpty
import com.brivono.review.channel.domain.ReviewFormatter
import com.brivono.review.channel.domain.contributionStatus
import org.joda.time.LocalDate

class MyReviewItemViewModel constructor(
    val context: Context,
    val myReview: HotelReview,
    mainTextCategory: String?,
    val formatter: ReviewFormatter,
    isMilesAndMoreEnabled: Boolean,
    milesAndMoreEndDate: LocalDate,
    milesAndMoreResumeDate: LocalDate?
) {

    val title: String? = myReview.title
    val titleVisibility: Int = visibilityGoneIfEmpty(title)

    val tripInfoText: String? = formatter.formatTripInfo(myReview)

    /**
     * This is null when no main text category is passed, which the sections builder does for
     * contribution-format reviews, and that null then hides the text through reviewTextVisibility.
     */
    val reviewText: String? = mainTextCategory?.let { myReview.getText(it) }
    val reviewTextVisibility = visibleOrGone(reviewText.isNotNullOrEmpty())

    val verifiedVisibility = visibleOrGone(myReview.proofedReservation)

    val helpfulText = formatter.formatHelpfulText(myReview.external.helpfulCount)

    val ownerCommentVisibility = visibleOrGone(myReview.ownerComment != null)

    private val hasPictures = (!myReview.external.media.isEmpty())

    val hasPicturesVisibility = visibleOrGone(hasPictures)

    private val hasReceivedMiles = formatter.hasReceivedMiles(
        myReview, milesAndMoreEndDate, milesAndMoreResumeDate
    )

    val hasReceivedMilesVisibility = visibleOrGone(isMilesAndMoreEnabled && hasReceivedMiles)

    private val hasReceivedReward = formatter.hasReceivedRewards(myReview)

    /**
     * The two badges split on the flag. With the flag off, received miles show the reward badge
     * instead. For example, flag off, miles true and reward false shows only the reward badge;
     * flag on with miles true shows the miles badge, and the reward badge only if
     * hasReceivedReward.
     */
    val hasReceivedRewardVisibility = visibleOrGone(
        (!isMilesAndMoreEnabled && hasReceivedMiles) || hasReceivedReward
    )

    // Views

    val reviewViewsText = fromHtml(
        context.getString(
            com.brivono.review.channel.R.string.review_community_views_template,
            context.resources.getQuantityString(com.brivono.review.channel.R.plurals.review_community_views, myReview.external.viewsCount),
            myReview.external.viewsCount
        )
    )

    // Recommendation

    private val averageRating = myReview.getRating("GENERAL", "GENERAL") ?: 0.0
    /**
     * A missing general rating counts as 0.0 for both the formatted recommendation and the suns
     * drawable.
     */
    val formattedRating = formatter.formatRecommendation(averageRating)
    /**
     * The !! throws if the drawable cannot be loaded.
     */
    val recommendationThumbDrawable = ContextCompat.getDrawable(
        context,
        com.brivono.review.channel.R.drawable.thumb_container
    )!!
    val recommendationThumbBackground = ContextCompat.getColor(
        context,
        if (myReview.recommendation) com.brivono.common.ui.R.color.secondary_green else com.brivono.common.ui.R.color.shades_red
    )
    /**
     * A review that is not recommended flips the same thumb vertically, so together with the red
     * background one drawable serves as both thumbs up and thumbs down.
     */
    val recommendationThumbScaleY = if (myReview.recommendation) {
        1.0f
    } else {
        -1.0f
    }

    val recommendationSunsDrawable = getHotelSunsDrawable(context, averageRating)


    // Status
    private val contributionStatus = myReview.contributionStatus
    val statusText: String? = formatter.statusText(contributionStatus)
    val statusBackground: Drawable = formatter.statusBackground(contributionStatus)
    val statusTextColor: Int = formatter.statusTextColor(contributionStatus)

}
