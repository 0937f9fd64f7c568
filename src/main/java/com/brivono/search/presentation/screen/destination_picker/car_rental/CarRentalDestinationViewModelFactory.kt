/*
 * Builds CarRentalDestinationPickerViewModel with its use case for ViewModelProvider. Requests for
 * any other class fall through to NewInstanceFactory, which needs a no-argument constructor.
 */
package com.brivono.search.presentation.screen.destination_picker.car_rental

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brivono.search.domain.use_case.GetCarRentalDestinationsUseCase

class CarRentalDestinationViewModelFactory(
    private val getCarRentalDestinationsUseCase: GetCarRentalDestinationsUseCase
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * The cast holds because modelClass was just compared to this exact class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass == CarRentalDestinationPickerViewModel::class.java) {
            return CarRentalDestinationPickerViewModel(
                getCarRentalDestinationsUseCase
            ) as T
        }
        return super.create(modelClass)
    }
}
