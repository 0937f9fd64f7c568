/*
 * Makes GetActiveBookingsUseCase for Dagger: get() asks its Provider for a TripRepositoryContract
 * and passes it to the constructor through newInstance.
 */
package com.brivono.wallet.common.domain.trips.usecase;

import com.brivono.wallet.common.data.trips.TripRepositoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetActiveBookingsUseCase_Factory implements Factory<GetActiveBookingsUseCase> {
  private final Provider<TripRepositoryContract> tripRepositoryProvider;

  public GetActiveBookingsUseCase_Factory(
      Provider<TripRepositoryContract> tripRepositoryProvider) {
    // Stored as it is without a null check, so a null Provider fails only when get() runs.
    this.tripRepositoryProvider = tripRepositoryProvider;
  }

  @Override
  public GetActiveBookingsUseCase get() {
    return newInstance(tripRepositoryProvider.get());
  }

  public static GetActiveBookingsUseCase_Factory create(
      Provider<TripRepositoryContract> tripRepositoryProvider) {
    return new GetActiveBookingsUseCase_Factory(tripRepositoryProvider);
  }

  /**
   * Single construction point, shared by get() and by direct callers.
   */
  public static GetActiveBookingsUseCase newInstance(TripRepositoryContract tripRepository) {
    return new GetActiveBookingsUseCase(tripRepository);
  }
}
