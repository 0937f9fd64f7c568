/*
 * Gathers a hotel review into one value with its text, rating, hotel location, travel details and
 * contribution status.
 */
package com.brivono.myreviews.model

import com.brivono.common.api.ContributionStatus
import com.brivono.common.api.review.HotelReview
import org.joda.time.LocalDate

/**
 * userId, rating, ownerComment, travelDate and entryDate are nullable; travel duration and reason
 * reuse the HotelReview types.
 */
data class ReviewItem(
    val reviewId: String,
    val userId: String?,
    val hotelId: String,
    val hotelName: String,
    val hotelCity: String,
    val hotelCountry: String,
    val isRecommended: Boolean,
    val status: ContributionStatus,
    val reviewText: String,
    val reviewTitle: String,
    val rating: Double?,
    val ownerComment: String?,
    val travelDuration: HotelReview.TravelDuration,
    val travelReason: HotelReview.TravelReason,
    val travelDate: LocalDate?,
    val entryDate: Long?
)
