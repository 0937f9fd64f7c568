/*
 * Builds CarRentalDestinationPickerViewModel instances for Dagger from one kept provider of the
 * car-rental destinations use case. get resolves that provider and passes the result to
 * newInstance, which calls the constructor. create wraps a provider in a new factory.
 */
package com.brivono.search.presentation.screen.destination_picker.car_rental;

import com.brivono.search.domain.use_case.GetCarRentalDestinationsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarRentalDestinationPickerViewModel_Factory implements Factory<CarRentalDestinationPickerViewModel> {
  private final Provider<GetCarRentalDestinationsUseCase> getCarRentalDestinationsUseCaseProvider;

  public CarRentalDestinationPickerViewModel_Factory(
      Provider<GetCarRentalDestinationsUseCase> getCarRentalDestinationsUseCaseProvider) {
    this.getCarRentalDestinationsUseCaseProvider = getCarRentalDestinationsUseCaseProvider;
  }

  /**
   * Every call builds a new view model. Whether the use case inside is shared depends on how its
   * provider is bound.
   */
  @Override
  public CarRentalDestinationPickerViewModel get() {
    return newInstance(getCarRentalDestinationsUseCaseProvider.get());
  }

  public static CarRentalDestinationPickerViewModel_Factory create(
      Provider<GetCarRentalDestinationsUseCase> getCarRentalDestinationsUseCaseProvider) {
    return new CarRentalDestinationPickerViewModel_Factory(getCarRentalDestinationsUseCaseProvider);
  }

  /**
   * Takes an already resolved use case, for callers that build the view model without a provider.
   */
  public static CarRentalDestinationPickerViewModel newInstance(
      GetCarRentalDestinationsUseCase getCarRentalDestinationsUseCase) {
    return new CarRentalDestinationPickerViewModel(getCarRentalDestinationsUseCase);
  }
}
