/*
 * Derives flags from ExperiencesState: whether the newest review is rated at least 5, and whether
 * an item section has no items.
 */
@file:JvmName("ExperiencesStateKt")

package com.brivono.myexperiences.model

/**
 * A review without entryDate counts as oldest; a null rating yields false, and a rating of 4.5
 * gives -0.5, also false.
 */
val ExperiencesState.isLastReviewHighlyRated: Boolean get() {
    return if (this is ExperiencesState.ReadyState) {
        when (reviewsState) {
            is ItemsState.HasContent -> {
                // rating of the most recently entered review
                val rating = reviewsState.content.allItems
                        .map { item -> item.review }
                        .maxBy { it.entryDate ?: 0L }
                        .rating
                (if (rating != null) rating - 5 else -1.0) >= 0.0
            }
            else -> false
        }
    } else {
        false
    }
}

internal fun ItemsState<*>.isEmpty() : Boolean = this is ItemsState.NoItems
