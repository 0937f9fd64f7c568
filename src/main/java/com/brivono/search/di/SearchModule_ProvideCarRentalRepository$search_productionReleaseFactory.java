/*
 * Builds a CarRentalRepository by taking a CarRentalService from its provider and passing it to
 * SearchModule.INSTANCE. In DaggerSearchComponent this factory is wrapped in DoubleCheck, so one
 * repository serves both car-rental use cases.
 */
package com.brivono.search.di;

import com.brivono.search.domain.repository.CarRentalRepository;
import com.brivono.search.network.CarRentalService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideCarRentalRepository$search_productionReleaseFactory implements Factory<CarRentalRepository> {
  private final Provider<CarRentalService> carRentalServiceProvider;

  public SearchModule_ProvideCarRentalRepository$search_productionReleaseFactory(
      Provider<CarRentalService> carRentalServiceProvider) {
    this.carRentalServiceProvider = carRentalServiceProvider;
  }

  @Override
  public CarRentalRepository get() {
    return provideCarRentalRepository$search_productionRelease(carRentalServiceProvider.get());
  }

  public static SearchModule_ProvideCarRentalRepository$search_productionReleaseFactory create(
      Provider<CarRentalService> carRentalServiceProvider) {
    return new SearchModule_ProvideCarRentalRepository$search_productionReleaseFactory(carRentalServiceProvider);
  }

  /**
   * Throws NullPointerException if the module returns null, so callers never receive a null
   * repository.
   */
  public static CarRentalRepository provideCarRentalRepository$search_productionRelease(
      CarRentalService carRentalService) {
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideCarRentalRepository$search_productionRelease(carRentalService));
  }
}
