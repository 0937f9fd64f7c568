/*
 * Maps review data to display strings, colors and picture counts for the review list. The enum
 * formatters turn durations, travel reasons and contribution statuses into resource ids and
 * resolve them through a Context. Missing or unlisted values fall back to a shared empty-string
 * resource or to an "unknown" or "draft" resource. calculateNumberOfPicturesPerReview derives the
 * item width from the screen width, the padding and the column count, then turns that width into a
 * picture count clamped between two and six.
 */
package com.brivono.myreviews.reviews

import android.content.Context
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import com.brivono.common.api.ContributionStatus
import com.brivono.common.api.ContributionStatus.CHECK
import com.brivono.common.api.ContributionStatus.CONSULTATION
import com.brivono.common.api.ContributionStatus.EMAIL_NOT_CONFIRMED
import com.brivono.common.api.ContributionStatus.ONLINE
import com.brivono.common.api.ContributionStatus.REJECTED
import com.brivono.common.api.review.HotelReview
import com.brivono.common.ui.extensions.getInteger
import com.brivono.common.ui.tools.getDimensionPixelSize
import com.brivono.common.ui.tools.getScreenWidth
import com.brivono.common.util.isNotNullOrEmpty
import com.brivono.myreviews.model.ReviewDraftItem
import com.brivono.myreviews.model.ReviewItem
import com.brivono.review.channel.R
import com.brivono.common.R as BaseR
import com.brivono.common.ui.R as UiR
import com.brivono.myreviews.R as MyReviewsR

/**
 * These are the bounds applied to the result of calculateNumberOfPicturesInReviewItem.
 */
object ReviewsFormatter {
    const val MIN_PICTURES_IN_REVIEW = 2
    const val MAX_PICTURES_IN_REVIEW = 6
}

/**
 * Drafts pass no country, so the result is either the city alone or an empty string.
 */
fun ReviewDraftItem.formatHotelLocation(): String =
    formatHotelLocation(hotelCountry = null, hotelCity = hotelCity)

/**
 * Multiplies the progress by 100 and truncates the result, so 0.756 becomes 75.
 */
fun ReviewDraftItem.completionPercent(): Int =
    (completionProgress * 100).toInt()

/**
 * The city comes first, and nulls and empty strings are dropped before joining. For example,
 * ("Italy", "Rome") gives "Rome / Italy", ("Italy", "") gives "Italy", and two nulls give an empty
 * string.
 */
fun formatHotelLocation(hotelCountry: String?, hotelCity: String?): String =
    listOfNotNull(hotelCity, hotelCountry)
        .filter { it.isNotEmpty() }
        .joinToString(" / ")

/**
 * A null receiver is allowed; like UNKNOWN, it maps to the shared empty_string resource.
 */
fun HotelReview.TravelDuration?.format(context: Context): String {
    val res = when(this) {
        HotelReview.TravelDuration.ONE_TO_THREE_DAYS -> R.string.review_info_duration_items_three
        HotelReview.TravelDuration.THREE_TO_FIVE_DAYS -> R.string.review_info_duration_items_five
        HotelReview.TravelDuration.ONE_WEEK-> R.string.review_info_duration_items_week
        HotelReview.TravelDuration.TWO_WEEKS -> R.string.review_info_duration_items_two_weeks
        HotelReview.TravelDuration.THREE_WEEKS -> R.string.review_info_duration_items_three_weeks
        HotelReview.TravelDuration.FOUR_WEEKS -> R.string.review_info_duration_items_four_weeks
        HotelReview.TravelDuration.FIVE_WEEKS -> R.string.review_info_duration_items_five_weeks
        HotelReview.TravelDuration.LONGER -> R.string.review_info_duration_items_more
        HotelReview.TravelDuration.UNKNOWN, null ->  BaseR.string.empty_string
    }
    return context.getString(res)
}

/**
 * Uses the same fallback for UNKNOWN and null as the duration formatter.
 */
fun HotelReview.TravelReason?.format(context: Context): String {
    val res = when(this) {
        HotelReview.TravelReason.BEACH -> R.string.review_info_type_items_beach
        HotelReview.TravelReason.BUSINESS -> R.string.review_info_type_items_business
        HotelReview.TravelReason.CITY -> R.string.review_info_type_items_city
        HotelReview.TravelReason.HIKING_WELLNESS -> R.string.review_info_type_items_wellness
        HotelReview.TravelReason.WINTER_SPORT -> R.string.review_info_type_items_winter
        HotelReview.TravelReason.OTHER -> R.string.review_info_type_items_misc
        HotelReview.TravelReason.UNKNOWN, null -> BaseR.string.empty_string
    }
    return context.getString(res)
}

/**
 * CONSULTATION and CHECK share the inactive label, and any status not listed falls to the draft
 * label. EMAIL_NOT_CONFIRMED gets its own text here but joins the waiting group for text color and
 * tint.
 */
fun ContributionStatus.statusText(context: Context): String = context.getString(when(this) {
    ONLINE -> R.string.check_status_published
    CONSULTATION -> R.string.check_status_inactive
    CHECK -> R.string.check_status_inactive
    EMAIL_NOT_CONFIRMED -> R.string.check_status_waiting
    REJECTED -> R.string.check_status_not_published
    else ->  R.string.check_status_draft
})

fun ReviewItem.hasOwnerComment(): Boolean = ownerComment.isNotNullOrEmpty()
fun ContributionStatus.statusTextColor(context: Context): Int = ContextCompat.getColor(context, when(this) {
    ONLINE -> MyReviewsR.color.text_color_status_online
    CONSULTATION, CHECK, EMAIL_NOT_CONFIRMED -> MyReviewsR.color.text_color_status_waiting
    REJECTED -> MyReviewsR.color.text_color_status_rejected
    else -> MyReviewsR.color.text_color_status_unknown
})

fun ContributionStatus.statusBackgroundTint(context: Context): ColorStateList = ContextCompat.getColorStateList(context, when(this) {
    ONLINE -> MyReviewsR.color.bg_status_online
    CONSULTATION, CHECK, EMAIL_NOT_CONFIRMED -> MyReviewsR.color.bg_status_waiting
    REJECTED -> MyReviewsR.color.bg_status_rejected
    else -> MyReviewsR.color.bg_status_unknown
})!!

/**
 * Composes the two steps: it first computes the per-column item width, then how many pictures fit
 * in that width.
 */
fun calculateNumberOfPicturesPerReview(context: Context): Int =
    calculateNumberOfPicturesInReviewItem(context, calculateReviewItemWidth(context))


/**
 * Example with a padding of 16, a margin of 16, a picture width of 80 and an itemWidth of 400: the
 * content width is 368 and each picture takes 96. Then (368 + 16) / 96 = 4, minus 1 gives 3, which
 * lies inside the bounds of 2 to 6. Adding one margin to the content width accounts for n pictures
 * needing only n − 1 gaps.
 */
fun calculateNumberOfPicturesInReviewItem(context: Context, itemWidth: Int): Int {
    val itemPadding = context.getDimensionPixelSize(MyReviewsR.dimen.review_with_media_item_padding)
    val margin = context.getDimensionPixelSize(UiR.dimen.material_margin)
    val itemContentWidth = itemWidth - itemPadding * 2
    val pictureWidth = context.getDimensionPixelSize(MyReviewsR.dimen.review_picture_width) + margin
    return (((itemContentWidth + margin) / pictureWidth) - 1)
        .coerceAtLeast(ReviewsFormatter.MIN_PICTURES_IN_REVIEW).coerceAtMost(ReviewsFormatter.MAX_PICTURES_IN_REVIEW) // clamped to avoid too few or a huge list of pictures
}

/**
 * Example: with a screen of 1080, side padding of 24, an item space of 16 and two columns, the
 * width is (1080 − 48 − 16) / 2 = 508. With one column the gap term is zero, and integer division
 * drops any remainder.
 */
private fun calculateReviewItemWidth(context: Context): Int {
    val screenWidth = context.getScreenWidth()
    val columns = context.getInteger(MyReviewsR.integer.reviews_per_row)
    return (screenWidth -
            context.getDimensionPixelSize(MyReviewsR.dimen.my_reviews_list_padding_sides) * 2 -
            context.getDimensionPixelSize(MyReviewsR.dimen.my_reviews_list_item_space) * (columns - 1)
            ) / columns
}
