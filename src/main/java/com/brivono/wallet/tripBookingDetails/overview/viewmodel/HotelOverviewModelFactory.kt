/*
 * Builds HotelOverviewViewModel instances for ViewModelProvider, passing in the booking-details
 * and file-download use cases plus the Application; any other requested class falls back to
 * NewInstanceFactory's default creation.
 */
package com.brivono.wallet.tripBookingDetails.overview.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brivono.wallet.common.domain.trips.usecase.DownloadFileUseCase
import com.brivono.wallet.common.domain.trips.usecase.GetBookingDetailsUseCase

class HotelOverviewModelFactory(
    private val getBookingDetailsUseCase: GetBookingDetailsUseCase,
    private val downloadFileUseCase: DownloadFileUseCase,
    val application: Application,
) :
    ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass == HotelOverviewViewModel::class.java) {
            // The unchecked cast holds because modelClass was just compared equal to
            // HotelOverviewViewModel.
            HotelOverviewViewModel(getBookingDetailsUseCase, downloadFileUseCase, application) as T
        } else super.create(modelClass)
    }
}
