/*
 * Turns ratings and review group names into localized text read from the Context's resources. A
 * rating is used as a zero-based index into a string array. A group name must match one of five
 * fixed keys, and unknown keys raise IllegalArgumentException. Only ratingText falls back to a
 * default string.
 */
package com.brivono.review.funnel.tools

import android.content.Context
import androidx.annotation.StringRes
import com.brivono.R
import com.brivono.common.R as CommonStringsR

class ReviewFunnelFormatter(private val context: Context) {

    /**
     * getOrNull returns null for a rating below zero or past the array end, so for example -1, or
     * a value equal to the array size, falls through to the default text.
     */
    fun ratingText(ratingValue: Int, @StringRes defaultTextId: Int): String {
        val ratingDescription = context.resources.getStringArray(
            R.array.review_rating_description
        ).getOrNull(ratingValue)

        // A blank array entry is treated like a missing one and also yields defaultTextId.
        return if (ratingDescription.isNullOrBlank()) {
            context.getString(defaultTextId)
        } else {
            ratingDescription
        }
    }

    /**
     * Matching is exact and case-sensitive, so "food" throws.
     */
    fun groupNameText(name: String): String {
        return when (name) {
            "Service" -> context.getString(CommonStringsR.string.review_short_service)
            "Food" -> context.getString(CommonStringsR.string.review_short_food)
            "Room" -> context.getString(CommonStringsR.string.review_short_room)
            "Sport" -> context.getString(CommonStringsR.string.review_short_sport)
            "Location" -> context.getString(CommonStringsR.string.review_short_location)
            else -> throw IllegalArgumentException("Unsupported review group: $name")
        }
    }

    fun groupHintText(name: String): String {
        return when (name) {
            "Service" -> context.getString(CommonStringsR.string.review_hint_service)
            "Food" -> context.getString(CommonStringsR.string.review_hint_food)
            "Room" -> context.getString(CommonStringsR.string.review_hint_room)
            "Sport" -> context.getString(CommonStringsR.string.review_hint_sport)
            "Location" -> context.getString(CommonStringsR.string.review_hint_location)
            else -> throw IllegalArgumentException("Unsupported review group: $name")
        }
    }

    fun groupCommentText(name: String, rating: Int): String {
        val titleResource = when (name) {
            "Service" -> R.array.review_rating_title_service
            "Food" -> R.array.review_rating_title_food
            "Room" -> R.array.review_rating_title_room
            "Sport" -> R.array.review_rating_title_sport
            "Location" -> R.array.review_rating_title_location
            else -> null
        }

        // An unknown group (null resource) and a rating outside that group's array both end here
        // in the same exception.
        return titleResource
            ?.let { resource -> context.resources.getStringArray(resource).getOrNull(rating) }
            ?: throw IllegalArgumentException("Unsupported review group: $name or rating $rating")
    }
}
