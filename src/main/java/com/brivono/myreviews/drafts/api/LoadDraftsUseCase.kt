/*
 * Loads up to limit drafts from local storage and returns them as a Single list with a total,
 * using a loader that maps each ReviewModel through asDraft.
 */
package com.brivono.myreviews.drafts.api

import com.brivono.common.data.ListWithTotal
import com.brivono.common.db_old_helper.LoadListFromDatabase
import com.brivono.common.local_datasource.model.ReviewModel
import com.brivono.common.local_datasource.review.ReviewLocalDataSource
import com.brivono.myreviews.conversions.asDraft
import com.brivono.myreviews.model.ReviewDraftItem
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle

class LoadDraftsUseCase(private val reviewLocalDataSource: ReviewLocalDataSource) {
    private val loader = LoadListFromDatabase(ReviewModel::asDraft)
    /**
     * The suspend fetch runs inside rxSingle, so if it fails, the Single fails before flatMap
     * runs.
     */
    fun loadDrafts(limit: Int): Single<ListWithTotal<ReviewDraftItem>> = rxSingle {
        fetchDraftReviews(limit)
    }.flatMap { drafts -> loader.loadWithTotal(drafts) }

    private suspend fun fetchDraftReviews(limit: Int) =
            reviewLocalDataSource.fetchDrafts(limit)
}
