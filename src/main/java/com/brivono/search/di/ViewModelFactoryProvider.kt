/*
 * Plain holder that groups the three search view model factories into one object, so a consumer
 * receives a single dependency and picks the factory it needs.
 */
package com.brivono.search.di

import com.brivono.search.presentation.screen.destination_picker.car_rental.CarRentalDestinationViewModelFactory
import com.brivono.search.presentation.screen.destination_picker.travel.TravelDestinationPickerViewModelFactory
import com.brivono.search.presentation.viewmodel.SearchSharedViewModelFactory

class ViewModelFactoryProvider(
    val searchSharedViewModelFactory: SearchSharedViewModelFactory,
    val travelDestinationPickerViewModelFactory: TravelDestinationPickerViewModelFactory,
    val carRentalDestinationViewModelFactory: CarRentalDestinationViewModelFactory,
)
