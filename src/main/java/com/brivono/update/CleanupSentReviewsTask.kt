/*
 * Update step that has the review local data source clean up reviews already sent.
 */
package com.brivono.update

import com.brivono.common.di.CommonAppComponentHolder

class CleanupSentReviewsTask: SuspendTask {

    override suspend fun run() {
        return CommonAppComponentHolder.get().reviewLocalDataSource.cleanupSentReviews()
    }
}
