/*
 * Wraps the repository's suspending clear call so callers can invoke the use case object directly.
 */
package com.brivono.wallet.common.domain.mwc.usecase

import com.brivono.wallet.common.data.mwc.MwcRepositoryContract

class ClearMwcTripServicesUseCase(
    private val mwcRepositoryContract: MwcRepositoryContract
) {
    suspend operator fun invoke() {
        mwcRepositoryContract.clear()
    }
}
