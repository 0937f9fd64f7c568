/*
 * Builds MwcDetailsFragmentViewModel with the booking use case and the file download use case; a
 * request for any other class falls back to NewInstanceFactory's reflective no-argument
 * construction.
 */
package com.brivono.wallet.mwcBookingDetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brivono.wallet.common.domain.mwc.usecase.DownloadMwcFileUseCase
import com.brivono.wallet.common.domain.mwc.usecase.GetMwcBookingUseCase

class MwcDetailFragmentViewModelFactory(
    private val getMwcBookingUseCase: GetMwcBookingUseCase,
    private val downloadMwcFileUseCase: DownloadMwcFileUseCase,
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check is an exact class match, so subclasses of MwcDetailsFragmentViewModel take the
        // fallback path.
        return if (modelClass == MwcDetailsFragmentViewModel::class.java) {
            MwcDetailsFragmentViewModel(getMwcBookingUseCase, downloadMwcFileUseCase) as T
        } else super.create(modelClass)
    }
}
