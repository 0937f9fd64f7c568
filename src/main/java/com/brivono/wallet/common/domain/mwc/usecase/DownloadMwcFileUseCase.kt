/*
 * Fetches a URI for one booking document, identified by booking id, document id and email, by
 * running the repository lookup on the injected dispatcher instead of the caller's context.
 */
package com.brivono.wallet.common.domain.mwc.usecase

import android.net.Uri

import com.brivono.common.model.LoadingState
import com.brivono.wallet.common.data.mwc.MwcRepositoryContract

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class DownloadMwcFileUseCase(
    private val mwcRepository: MwcRepositoryContract,
    private val ioDispatcher: CoroutineDispatcher
) {
    suspend fun downloadMwcDocument(
        mwcBookingId: Long,
        mwcDocumentId: String,
        email: String
    ): LoadingState<Uri> {
        // The repository's LoadingState result is passed through unchanged.
        return withContext(ioDispatcher) { mwcRepository.getDocumentUrl(mwcBookingId, mwcDocumentId, email) }
    }
}
