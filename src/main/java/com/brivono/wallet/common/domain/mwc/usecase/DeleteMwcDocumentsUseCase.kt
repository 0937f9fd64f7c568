/*
 * Exposes the repository's document-cache deletion as a non-suspending call returning whatever
 * deleteDocumentCache returns.
 */
package com.brivono.wallet.common.domain.mwc.usecase

import com.brivono.wallet.common.data.mwc.MwcRepositoryContract

class DeleteMwcDocumentsUseCase(private val mwcRepository: MwcRepositoryContract) {
    operator fun invoke() = mwcRepository.deleteDocumentCache()
}
