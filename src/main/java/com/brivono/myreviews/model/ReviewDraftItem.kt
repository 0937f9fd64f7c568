/*
 * Holds a review draft with its completion progress; hotel name and city are nullable.
 */
package com.brivono.myreviews.model

data class ReviewDraftItem(
    val draftId: Long,
    val reviewText: String,
    val completionProgress: Double,
    val hotelName: String?,
    val hotelCity: String?
)
