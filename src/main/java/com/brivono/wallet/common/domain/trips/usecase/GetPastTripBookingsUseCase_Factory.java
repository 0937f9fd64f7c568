/*
 * Supplies GetPastTripBookingsUseCase to Dagger, resolving a TripRepositoryContract from its
 * Provider inside get() and building the use case through newInstance.
 */
package com.brivono.wallet.common.domain.trips.usecase;

import com.brivono.wallet.common.data.trips.TripRepositoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPastTripBookingsUseCase_Factory implements Factory<GetPastTripBookingsUseCase> {
  private final Provider<TripRepositoryContract> tripRepositoryProvider;

  public GetPastTripBookingsUseCase_Factory(
      Provider<TripRepositoryContract> tripRepositoryProvider) {
    this.tripRepositoryProvider = tripRepositoryProvider;
  }

  @Override
  public GetPastTripBookingsUseCase get() {
    // This class keeps no instance, so two calls return two separate use cases.
    return newInstance(tripRepositoryProvider.get());
  }

  public static GetPastTripBookingsUseCase_Factory create(
      Provider<TripRepositoryContract> tripRepositoryProvider) {
    return new GetPastTripBookingsUseCase_Factory(tripRepositoryProvider);
  }

  /**
   * Bypasses the Provider for callers that already have a repository.
   */
  public static GetPastTripBookingsUseCase newInstance(TripRepositoryContract tripRepository) {
    return new GetPastTripBookingsUseCase(tripRepository);
  }
}
