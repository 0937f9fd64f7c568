/*
 * Request body that nests the entity id, timeframe and entity type under a single criteria object.
 */
package com.brivono.common.review.api

data class ReviewRequest(val criteria: ReviewCriteria) {

    data class ReviewCriteria(
        val entityId: String,
        val timeframe: String,
        val entityType: String,
    )
}
