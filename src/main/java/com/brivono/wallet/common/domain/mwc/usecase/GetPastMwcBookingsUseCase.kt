/*
 * Derives past trips from the repository's bookings flow: a booking counts only if it is confirmed
 * and its drop-off time is already before now. Ready emissions are filtered and sorted newest
 * pickup first; other states pass through unchanged.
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

class GetPastMwcBookingsUseCase(private val mwcRepository: MwcRepositoryContract) {
    operator fun invoke(): Flow<LoadingState<List<MwcDomainBooking>>> {
        return mwcRepository.mwcBookingsFlow.map {
            if (it is LoadingState.Ready) {
                var bookings = it.data
                    .filter { it.status == Status.CONFIRMED }
                    .let { filterPastBookings(it) }

                // Descending order puts the latest pickup at the head of the list.
                bookings = bookings.sortedByDescending { it.pickupDatetime }
                bookings.mapToReadyState()
            } else {
                it
            }
        }
    }

    /**
     * The current time is read again for each booking. A drop-off of yesterday is kept; a drop-off
     * of tomorrow or null is dropped, because a null comparison is not equal to true.
     */
    private fun filterPastBookings(bookings: List<MwcDomainBooking>): List<MwcDomainBooking> {
        return bookings.filter {
            // Any failure while comparing counts as "not past", except cancellation
            try {
                it.dropOffDatetime?.isBefore(LocalDateTime.now()) == true
            } catch (e: CancellationException) {
                // Rethrown so that coroutine cancellation, which uses this exception type on the
                // JVM, still stops the collector.
                throw e
            } catch (e: Throwable) {
                false
            }
        }
    }
}
