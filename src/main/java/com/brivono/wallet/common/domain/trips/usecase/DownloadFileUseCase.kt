package com.brivono.wallet.common.domain.trips.usecase

import android.net.Uri
import com.brivono.common.model.LoadingState
import com.brivono.wallet.common.data.trips.TripRepositoryContract

/**
 * Parameter order differs from the repository's: download takes filename before bookingId, while
 * downloadFile takes bookingId before filename.
 */
class DownloadFileUseCase internal constructor(
    private val tripRepository: TripRepositoryContract,
) {

    /**
     * Delegates the downloading of a file with the given [url], [filename] and current [bookingId].
     *
     * @return a [LoadingState] with the uri to the stored file.
     */
    suspend fun download(
        url: String,
        filename: String,
        bookingId: String,
    ): LoadingState<Uri> = tripRepository.downloadFile(url, bookingId, filename)
}
