/*
 * Removes a stored draft by id and then calls update on the contribution update time, but only if
 * the delete call returns without throwing.
 */
package com.brivono.myreviews.drafts.api

import com.brivono.common.contributions.ContributionUpdateTime
import com.brivono.common.local_datasource.review.ReviewLocalDataSource

class DeleteDraftUseCase(
    private val reviewLocalDataSource: ReviewLocalDataSource,
    private val contributionUpdateTime: ContributionUpdateTime
) {
    suspend fun deleteDraftById(draftId: Long) {
        reviewLocalDataSource.deleteById(draftId)
        contributionUpdateTime.update()
    }
}
