/*
 * Declares every text, color, icon, line-limit and size decision a review card needs, so
 * ReviewWithMediaViewHolder only copies the results into views. ReviewListFormatterFactory picks
 * the implementation by column count.
 */
package com.brivono.myreviews.reviews

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import com.brivono.common.ui.presentation.ItemSize
import com.brivono.myreviews.model.ReviewItem
import com.brivono.myreviews.model.ReviewWithMediaItem
import org.joda.time.LocalDate

interface ReviewWithMediaFormatter {
    fun statusText(reviewItem: ReviewItem): String
    fun statusTextColor(reviewItem: ReviewItem): Int
    fun statusBackgroundTint(reviewItem: ReviewItem): ColorStateList

    fun isDeletable(reviewItem: ReviewItem): Boolean
    fun formatHotelLocation(reviewItem: ReviewItem): String

    fun getStarRatingDrawable(reviewItem: ReviewItem): Drawable?
    fun formatRating(reviewItem: ReviewItem): String
    fun getRecommendationIcon(reviewItem: ReviewItem): Int
    fun formatTripInfo(reviewItem: ReviewItem): String

    fun hotelNameMaxLines(): Int
    /**
     * Receives the whole item rather than just the review, so the text line limit can depend on
     * its media.
     */
    fun maxLinesOfText(reviewWithMediaItem: ReviewWithMediaItem): Int
    fun maxPicturesPerItem(): Int

    fun format(localDate: LocalDate): String
    fun itemSize(): ItemSize
}
