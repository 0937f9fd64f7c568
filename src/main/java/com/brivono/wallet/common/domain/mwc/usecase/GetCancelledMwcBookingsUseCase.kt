/*
 * Turns the repository's shared bookings flow into a flow holding only cancelled bookings, ordered
 * by pickup time. Each Ready emission is filtered, sorted and re-wrapped as Ready.
 */
package com.brivono.wallet.common.domain.mwc.usecase

import com.brivono.common.model.LoadingState
import com.brivono.common.model.mapToReadyState
import com.brivono.wallet.common.data.mwc.MwcRepositoryContract
import com.brivono.wallet.common.domain.mwc.MwcDomainBooking
import com.brivono.wallet.common.domain.mwc.Status
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetCancelledMwcBookingsUseCase(private val mwcRepository: MwcRepositoryContract) {
    operator fun invoke(): Flow<LoadingState<List<MwcDomainBooking>>> {
        return mwcRepository.mwcBookingsFlow.map {
            if (it is LoadingState.Ready) {
                it.data.filter { it.status == Status.CANCELLED }
                    .sortedBy { it.pickupDatetime }
                    .mapToReadyState()
            } else {
                // Any non-Ready state is re-emitted unchanged, so collectors still see the
                // repository's own state.
                it
            }
        }
    }
}
