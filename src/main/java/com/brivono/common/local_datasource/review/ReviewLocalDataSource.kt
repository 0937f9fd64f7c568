/*
 * Declares suspending operations to insert, read, update, list by status, delete and clean up
 * locally stored reviews.
 */
package com.brivono.common.local_datasource.review

import com.brivono.common.data.SyncItemStatus
import com.brivono.common.local_datasource.model.ReviewModel

interface ReviewLocalDataSource {
    suspend fun insertOrReplace(reviewModel: ReviewModel): Long

    /**
     * Takes a nullable id.
     */
    suspend fun getById(id: Long?): ReviewModel?

    suspend fun update(reviewModel: ReviewModel)

    suspend fun fetchDrafts(limit: Int): List<ReviewModel>

    suspend fun delete(reviewModel: ReviewModel)

    suspend fun deleteById(id: Long)

    suspend fun getAll(): List<ReviewModel>

    /**
     * When no argument is given, the threshold is the WAITING status value.
     */
    suspend fun cleanupSentReviews(
        minStatusValue: Int = SyncItemStatus.WAITING.value
    )
}
