/*
 * Turns a ReviewItem into the strings, icons, colours and limits that a review list row shows,
 * reading every resource through the injected Context. The status text, text colour and background
 * tint come from the item's status, which is given the Context. Trip info builds on
 * format(localDate), so the travel date always carries its prefix and uses the shared
 * month-and-year formatter in the companion object. The picture limit and item size are returned
 * exactly as they were passed to the constructor.
 */
package com.brivono.myreviews.reviews

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import com.brivono.common.api.ContributionStatus
import com.brivono.common.ui.extensions.getInteger
import com.brivono.common.ui.presentation.ItemSize
import com.brivono.common.ui.tool.hotel.HotelResources
import com.brivono.common.util.isNotNullOrEmpty
import com.brivono.myreviews.R
import com.brivono.myreviews.model.ReviewItem
import com.brivono.myreviews.model.ReviewWithMediaItem
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

/**
 * The class is open, so a subclass can override any of these answers while keeping the rest.
 */
open class CommonReviewsFormatter @JvmOverloads constructor(private val context: Context,
                                                       private val maxPicturesPerItem: Int,
                                                       private val itemSize: ItemSize,

                                                       ): ReviewWithMediaFormatter {

    override fun formatHotelLocation(reviewItem: ReviewItem): String {
        return formatHotelLocation(reviewItem.hotelCountry, reviewItem.hotelCity)
    }

    override fun getRecommendationIcon(reviewItem: ReviewItem): Int {
        return if (reviewItem.isRecommended) R.drawable.ic_review_recommend_yes else R.drawable.ic_review_recommend_no
    }

    override fun getStarRatingDrawable(reviewItem: ReviewItem): Drawable? {
        // A missing rating is drawn as 0.0, the same fallback that formatRating uses.
        return HotelResources.getHotelSunsDrawable(context, reviewItem.rating ?: 0.0)
    }

    override fun formatRating(reviewItem: ReviewItem): String {
        return context.getString(com.brivono.common.ui.R.string.rating_format, reviewItem.rating ?: 0.0)
    }

    override fun formatTripInfo(reviewItem: ReviewItem): String {
        val duration = reviewItem.travelDuration.format(context)
        // The date goes through format(localDate), so it reads as the prefix resource followed by
        // the month and year.
        val date = reviewItem.travelDate?.let { format(it) }
        val reason = reviewItem.travelReason.format(context)

        // A null date becomes "", and the filter then drops every empty piece so that no stray
        // separators are left. For example, with duration A, no date and reason B, the result is
        // "A / B".
        return listOf(duration, date ?: "", reason)
                .filter { it.isNotNullOrEmpty() }
                .joinToString(" / ")
    }

    override fun format(localDate: LocalDate): String {
        return context.getString(com.brivono.review.channel.R.string.review_item_travel_date_prefix) + " " + dateFormatter.print(localDate)
    }

    override fun statusText(reviewItem: ReviewItem): String = reviewItem.status.statusText(context)

    override fun statusTextColor(reviewItem: ReviewItem): Int = reviewItem.status.statusTextColor(context)

    override fun statusBackgroundTint(reviewItem: ReviewItem): ColorStateList = reviewItem.status.statusBackgroundTint(context)

    /**
     * Rows without media get the line count from one integer resource and rows with pictures from
     * another, so the text can use the space that pictures would fill.
     */
    override fun maxLinesOfText(reviewWithMediaItem: ReviewWithMediaItem): Int =
            if (reviewWithMediaItem.media.isEmpty()) {
                context.getInteger(R.integer.review_text_lines_without_pictures)
            } else {
                context.getInteger(R.integer.review_text_lines_with_pictures)
            }

    override fun maxPicturesPerItem() = maxPicturesPerItem

    override fun itemSize() = itemSize

    /**
     * Reviews in VERIFICATION or REJECTED cannot be deleted, and every other status can.
     */
    override fun isDeletable(reviewItem: ReviewItem): Boolean =
            when (reviewItem.status) {
                ContributionStatus.VERIFICATION,
                ContributionStatus.REJECTED -> false

                else -> true
            }

    override fun hotelNameMaxLines(): Int = 1

    companion object {

        /**
         * A single Joda formatter is shared by all instances. It is immutable and prints the full
         * month name followed by the year.
         */
        private val dateFormatter = DateTimeFormat.forPattern("MMMM y")
    }
}
