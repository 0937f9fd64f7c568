/*
 * Supplies CarRentalDestinationViewModelFactory objects to Dagger. get asks the kept provider for
 * the destinations use case and hands it to newInstance, which calls the constructor. create is
 * the static path for wiring code that holds only the provider.
 */
package com.brivono.search.presentation.screen.destination_picker.car_rental;

import com.brivono.search.domain.use_case.GetCarRentalDestinationsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarRentalDestinationViewModelFactory_Factory implements Factory<CarRentalDestinationViewModelFactory> {
  private final Provider<GetCarRentalDestinationsUseCase> getCarRentalDestinationsUseCaseProvider;

  public CarRentalDestinationViewModelFactory_Factory(
      Provider<GetCarRentalDestinationsUseCase> getCarRentalDestinationsUseCaseProvider) {
    this.getCarRentalDestinationsUseCaseProvider = getCarRentalDestinationsUseCaseProvider;
  }

  /**
   * Returns a new factory object on each call. The use case in it is whatever instance the
   * provider yields at that moment.
   */
  @Override
  public CarRentalDestinationViewModelFactory get() {
    return newInstance(getCarRentalDestinationsUseCaseProvider.get());
  }

  public static CarRentalDestinationViewModelFactory_Factory create(
      Provider<GetCarRentalDestinationsUseCase> getCarRentalDestinationsUseCaseProvider) {
    return new CarRentalDestinationViewModelFactory_Factory(getCarRentalDestinationsUseCaseProvider);
  }

  /**
   * Callers that already hold a use case can build the factory here without a provider.
   */
  public static CarRentalDestinationViewModelFactory newInstance(
      GetCarRentalDestinationsUseCase getCarRentalDestinationsUseCase) {
    return new CarRentalDestinationViewModelFactory(getCarRentalDestinationsUseCase);
  }
}
