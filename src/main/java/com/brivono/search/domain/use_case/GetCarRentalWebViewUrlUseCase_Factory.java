/*
 * Supplies GetCarRentalWebViewUrlUseCase to Dagger by resolving one CarRentalRepository and
 * passing it to the use case constructor.
 */
package com.brivono.search.domain.use_case;

import com.brivono.search.domain.repository.CarRentalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCarRentalWebViewUrlUseCase_Factory implements Factory<GetCarRentalWebViewUrlUseCase> {
  private final Provider<CarRentalRepository> carRentalRepositoryProvider;

  public GetCarRentalWebViewUrlUseCase_Factory(
      Provider<CarRentalRepository> carRentalRepositoryProvider) {
    this.carRentalRepositoryProvider = carRentalRepositoryProvider;
  }

  @Override
  public GetCarRentalWebViewUrlUseCase get() {
    // Each call resolves the repository anew and returns a new use case; this class caches
    // nothing.
    return newInstance(carRentalRepositoryProvider.get());
  }

  public static GetCarRentalWebViewUrlUseCase_Factory create(
      Provider<CarRentalRepository> carRentalRepositoryProvider) {
    return new GetCarRentalWebViewUrlUseCase_Factory(carRentalRepositoryProvider);
  }

  /**
   * Direct construction for callers that already hold a repository.
   */
  public static GetCarRentalWebViewUrlUseCase newInstance(
      CarRentalRepository carRentalRepository) {
    return new GetCarRentalWebViewUrlUseCase(carRentalRepository);
  }
}
