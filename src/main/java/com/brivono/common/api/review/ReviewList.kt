/*
 * Holds a list of hotel reviews with a total, which default to an empty list and zero.
 */
package com.brivono.common.api.review

import java.io.Serializable

data class ReviewList(
        val items: List<HotelReview> = emptyList(),
        val total: Int = 0
) : Serializable
