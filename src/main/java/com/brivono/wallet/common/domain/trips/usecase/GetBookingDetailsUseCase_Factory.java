/*
 * Produces GetBookingDetailsUseCase for Dagger by querying its TripRepositoryContract Provider
 * inside get() and passing the result to the constructor through newInstance.
 */
package com.brivono.wallet.common.domain.trips.usecase;

import com.brivono.wallet.common.data.trips.TripRepositoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBookingDetailsUseCase_Factory implements Factory<GetBookingDetailsUseCase> {
  /**
   * Held unresolved, so creating this factory never touches the repository.
   */
  private final Provider<TripRepositoryContract> tripRepositoryProvider;

  public GetBookingDetailsUseCase_Factory(Provider<TripRepositoryContract> tripRepositoryProvider) {
    this.tripRepositoryProvider = tripRepositoryProvider;
  }

  @Override
  public GetBookingDetailsUseCase get() {
    // Returns a fresh use case on each call, and whether the repository is reused depends only on
    // the Provider.
    return newInstance(tripRepositoryProvider.get());
  }

  public static GetBookingDetailsUseCase_Factory create(
      Provider<TripRepositoryContract> tripRepositoryProvider) {
    return new GetBookingDetailsUseCase_Factory(tripRepositoryProvider);
  }

  public static GetBookingDetailsUseCase newInstance(TripRepositoryContract tripRepository) {
    return new GetBookingDetailsUseCase(tripRepository);
  }
}
