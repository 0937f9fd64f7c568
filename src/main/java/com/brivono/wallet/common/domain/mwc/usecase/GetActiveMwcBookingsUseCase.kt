/*
 * Turns the repository's booking stream into active bookings: each Ready emission keeps only
 * CONFIRMED bookings, drops those whose drop-off time is not ahead of now, and sorts the rest by
 * pickup time. Every other loading state is re-emitted unchanged.
 */
package com.brivono.wallet.common.domain.mwc.usecase

import com.brivono.common.model.LoadingState
import com.brivono.common.model.mapToReadyState
import com.brivono.wallet.common.data.mwc.MwcRepositoryContract
import com.brivono.wallet.common.domain.mwc.MwcDomainBooking
import com.brivono.wallet.common.domain.mwc.Status

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import org.joda.time.LocalDateTime

class GetActiveMwcBookingsUseCase(private val mwcRepository: MwcRepositoryContract) {

    operator fun invoke(): Flow<LoadingState<List<MwcDomainBooking>>> =
        mwcRepository.mwcBookingsFlow
            .map { loadingState ->
                if (loadingState is LoadingState.Ready) {
                    val confirmedBookings = loadingState.data.filter { it.status == Status.CONFIRMED }
                    filterActiveBookings(confirmedBookings)
                        .sortedBy { it.pickupDatetime }
                        .mapToReadyState()
                } else {
                    loadingState
                }
            }

    // Keeps bookings whose drop-off is still ahead; a failing comparison counts as inactive.
    private fun filterActiveBookings(bookings: List<MwcDomainBooking>): List<MwcDomainBooking> =
        bookings.filter {
            try {
                // The comparison is strict: with now at 09:59 a 10:00 drop-off stays, but at 10:00
                // exactly the booking is dropped.
                LocalDateTime.now().isBefore(it.dropOffDatetime)
            } catch (e: Throwable) {
                if (e is CancellationException) {
                    // Cancellation is rethrown so the catch-all does not swallow it.
                    throw e
                }
                false
            }
        }
}
