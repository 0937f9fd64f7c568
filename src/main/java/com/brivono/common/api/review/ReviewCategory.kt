/*
 * Holds an optional review category description that stays null when it is not set.
 */
package com.brivono.common.api.review

data class ReviewCategory(
        val description: String? = null
)
