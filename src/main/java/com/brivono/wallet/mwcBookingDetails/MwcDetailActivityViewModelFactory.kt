/*
 * Supplies MwcDetailsActivityViewModel with its use case and AppConfig; any other ViewModel class
 * goes to NewInstanceFactory, which needs a no-argument constructor.
 */
package com.brivono.wallet.mwcBookingDetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brivono.common.AppConfig
import com.brivono.wallet.common.domain.mwc.usecase.GetMwcBookingUseCase

class MwcDetailActivityViewModelFactory(
    private val getMwcBookingUseCase: GetMwcBookingUseCase,
    private val appConfig: AppConfig
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass == MwcDetailsActivityViewModel::class.java) {
            // The unchecked cast holds because modelClass equals this exact class.
            MwcDetailsActivityViewModel(getMwcBookingUseCase, appConfig) as T
        } else super.create(modelClass)
    }
}
