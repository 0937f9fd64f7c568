/*
 * Supplies a ViewModelFactoryProvider to Dagger by calling its constructor directly with three
 * view-model factories, rather than going through SearchModule. get() resolves the shared, travel
 * destination picker and car rental providers in that order and passes them to newInstance. The
 * providers are only stored at construction, so no dependency is built until get() runs.
 */
package com.brivono.search.di;

import com.brivono.search.presentation.screen.destination_picker.car_rental.CarRentalDestinationViewModelFactory;
import com.brivono.search.presentation.screen.destination_picker.travel.TravelDestinationPickerViewModelFactory;
import com.brivono.search.presentation.viewmodel.SearchSharedViewModelFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelFactoryProvider_Factory implements Factory<ViewModelFactoryProvider> {
  /**
   * Kept as a Provider rather than an instance so that resolution waits until get() is called.
   */
  private final Provider<SearchSharedViewModelFactory> searchSharedViewModelFactoryProvider;

  private final Provider<TravelDestinationPickerViewModelFactory> travelDestinationPickerViewModelFactoryProvider;

  private final Provider<CarRentalDestinationViewModelFactory> carRentalDestinationViewModelFactoryProvider;

  public ViewModelFactoryProvider_Factory(
      Provider<SearchSharedViewModelFactory> searchSharedViewModelFactoryProvider,
      Provider<TravelDestinationPickerViewModelFactory> travelDestinationPickerViewModelFactoryProvider,
      Provider<CarRentalDestinationViewModelFactory> carRentalDestinationViewModelFactoryProvider) {
    this.searchSharedViewModelFactoryProvider = searchSharedViewModelFactoryProvider;
    this.travelDestinationPickerViewModelFactoryProvider = travelDestinationPickerViewModelFactoryProvider;
    this.carRentalDestinationViewModelFactoryProvider = carRentalDestinationViewModelFactoryProvider;
  }

  @Override
  public ViewModelFactoryProvider get() {
    // A new ViewModelFactoryProvider is built on every call; this class keeps no reference to
    // earlier results.
    return newInstance(searchSharedViewModelFactoryProvider.get(), travelDestinationPickerViewModelFactoryProvider.get(), carRentalDestinationViewModelFactoryProvider.get());
  }

  /**
   * Only wraps the providers; equivalent to calling the constructor.
   */
  public static ViewModelFactoryProvider_Factory create(
      Provider<SearchSharedViewModelFactory> searchSharedViewModelFactoryProvider,
      Provider<TravelDestinationPickerViewModelFactory> travelDestinationPickerViewModelFactoryProvider,
      Provider<CarRentalDestinationViewModelFactory> carRentalDestinationViewModelFactoryProvider) {
    return new ViewModelFactoryProvider_Factory(searchSharedViewModelFactoryProvider, travelDestinationPickerViewModelFactoryProvider, carRentalDestinationViewModelFactoryProvider);
  }

  /**
   * Bypasses the providers for callers that already hold the three factories; unlike the
   * SearchModule path, no null check is applied to the result, since a constructor cannot return
   * null.
   */
  public static ViewModelFactoryProvider newInstance(
      SearchSharedViewModelFactory searchSharedViewModelFactory,
      TravelDestinationPickerViewModelFactory travelDestinationPickerViewModelFactory,
      CarRentalDestinationViewModelFactory carRentalDestinationViewModelFactory) {
    return new ViewModelFactoryProvider(searchSharedViewModelFactory, travelDestinationPickerViewModelFactory, carRentalDestinationViewModelFactory);
  }
}
