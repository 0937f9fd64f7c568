/*
 * Asks the repository to refresh its bookings; the call suspends and returns nothing.
 */
package com.brivono.wallet.common.domain.mwc.usecase

import com.brivono.wallet.common.data.mwc.MwcRepositoryContract

class FetchAllCarRentalsUseCase(private val repository: MwcRepositoryContract) {
    suspend operator fun invoke() {
        repository.refreshBookings()
    }
}
