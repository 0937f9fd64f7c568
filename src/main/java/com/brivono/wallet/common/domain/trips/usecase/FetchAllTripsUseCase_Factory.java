/*
 * Supplies FetchAllTripsUseCase to Dagger by resolving a TripRepositoryContract from
 * repositoryProvider in get() and constructing the use case through newInstance.
 */
package com.brivono.wallet.common.domain.trips.usecase;

import com.brivono.wallet.common.data.trips.TripRepositoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchAllTripsUseCase_Factory implements Factory<FetchAllTripsUseCase> {
  /**
   * Resolved lazily, so constructing this factory never calls the Provider.
   */
  private final Provider<TripRepositoryContract> repositoryProvider;

  public FetchAllTripsUseCase_Factory(Provider<TripRepositoryContract> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchAllTripsUseCase get() {
    // No instance is cached, so each call returns a distinct use case.
    return newInstance(repositoryProvider.get());
  }

  public static FetchAllTripsUseCase_Factory create(
      Provider<TripRepositoryContract> repositoryProvider) {
    return new FetchAllTripsUseCase_Factory(repositoryProvider);
  }

  public static FetchAllTripsUseCase newInstance(TripRepositoryContract repository) {
    return new FetchAllTripsUseCase(repository);
  }
}
