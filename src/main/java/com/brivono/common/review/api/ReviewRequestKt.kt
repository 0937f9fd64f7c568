/*
 * Builds a ReviewRequest, or returns null when entityId or timeframe is null. The entity type
 * defaults to HOTEL.
 */
@file:JvmName("ReviewRequestKt")

package com.brivono.common.review.api

fun mapToReviewRequest(
    entityId: String?,
    timeframe: String?,
    entityType: String = "HOTEL",
): ReviewRequest? =
    if (entityId == null || timeframe == null) null
    else ReviewRequest(ReviewRequest.ReviewCriteria(entityId, timeframe, entityType))
