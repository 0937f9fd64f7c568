/*
 * Supplies GetCarRentalDestinationsUseCase to Dagger by resolving one CarRentalRepository and
 * passing it to the use case constructor.
 */
package com.brivono.search.domain.use_case;

import com.brivono.search.domain.repository.CarRentalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCarRentalDestinationsUseCase_Factory implements Factory<GetCarRentalDestinationsUseCase> {
  private final Provider<CarRentalRepository> carRentalRepositoryProvider;

  public GetCarRentalDestinationsUseCase_Factory(
      Provider<CarRentalRepository> carRentalRepositoryProvider) {
    this.carRentalRepositoryProvider = carRentalRepositoryProvider;
  }

  @Override
  public GetCarRentalDestinationsUseCase get() {
    // Resolves the repository on each call and builds a new use case around it; whether the
    // repository is shared depends on the provider.
    return newInstance(carRentalRepositoryProvider.get());
  }

  public static GetCarRentalDestinationsUseCase_Factory create(
      Provider<CarRentalRepository> carRentalRepositoryProvider) {
    return new GetCarRentalDestinationsUseCase_Factory(carRentalRepositoryProvider);
  }

  /**
   * Direct construction for callers that already hold a repository.
   */
  public static GetCarRentalDestinationsUseCase newInstance(
      CarRentalRepository carRentalRepository) {
    return new GetCarRentalDestinationsUseCase(carRentalRepository);
  }
}
