/*
 * Delegates a single-booking lookup by id to the repository's cache.
 */
package com.brivono.wallet.common.domain.mwc.usecase

import com.brivono.wallet.common.data.mwc.MwcRepositoryContract

class GetMwcBookingUseCase(private val mwcRepository: MwcRepositoryContract) {
    operator fun invoke(id: Long) = mwcRepository.getBookingFromCache(id)
}
