/*
 * Makes ClearTripsUseCase for Dagger: get() resolves a TripRepositoryContract from the stored
 * Provider and builds the use case through newInstance.
 */
package com.brivono.wallet.common.domain.trips.usecase;

import com.brivono.wallet.common.data.trips.TripRepositoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearTripsUseCase_Factory implements Factory<ClearTripsUseCase> {
  private final Provider<TripRepositoryContract> tripRepositoryProvider;

  public ClearTripsUseCase_Factory(Provider<TripRepositoryContract> tripRepositoryProvider) {
    this.tripRepositoryProvider = tripRepositoryProvider;
  }

  @Override
  public ClearTripsUseCase get() {
    // Every call constructs a new ClearTripsUseCase, because this class keeps no instance.
    return newInstance(tripRepositoryProvider.get());
  }

  public static ClearTripsUseCase_Factory create(
      Provider<TripRepositoryContract> tripRepositoryProvider) {
    return new ClearTripsUseCase_Factory(tripRepositoryProvider);
  }

  /**
   * Can be called directly when a repository is already at hand, which bypasses the Provider.
   */
  public static ClearTripsUseCase newInstance(TripRepositoryContract tripRepository) {
    return new ClearTripsUseCase(tripRepository);
  }
}
