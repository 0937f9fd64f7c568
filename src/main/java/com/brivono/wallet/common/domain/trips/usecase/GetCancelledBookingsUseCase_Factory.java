/*
 * Builds GetCancelledBookingsUseCase for Dagger: the stored Provider supplies a
 * TripRepositoryContract each time get() runs, and newInstance passes it to the constructor.
 */
package com.brivono.wallet.common.domain.trips.usecase;

import com.brivono.wallet.common.data.trips.TripRepositoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCancelledBookingsUseCase_Factory implements Factory<GetCancelledBookingsUseCase> {
  private final Provider<TripRepositoryContract> tripRepositoryProvider;

  public GetCancelledBookingsUseCase_Factory(
      Provider<TripRepositoryContract> tripRepositoryProvider) {
    // There is no null check here, so a null Provider fails with a NullPointerException at the
    // first get().
    this.tripRepositoryProvider = tripRepositoryProvider;
  }

  @Override
  public GetCancelledBookingsUseCase get() {
    return newInstance(tripRepositoryProvider.get());
  }

  /**
   * Has the same effect as calling the constructor.
   */
  public static GetCancelledBookingsUseCase_Factory create(
      Provider<TripRepositoryContract> tripRepositoryProvider) {
    return new GetCancelledBookingsUseCase_Factory(tripRepositoryProvider);
  }

  public static GetCancelledBookingsUseCase newInstance(TripRepositoryContract tripRepository) {
    return new GetCancelledBookingsUseCase(tripRepository);
  }
}
