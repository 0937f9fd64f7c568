/*
 * Builds DeleteTripDocumentsUseCase for Dagger, resolving a TripRepositoryContract from its
 * Provider each time get() is called and passing it to the use case constructor through
 * newInstance.
 */
package com.brivono.wallet.common.domain.trips.usecase;

import com.brivono.wallet.common.data.trips.TripRepositoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteTripDocumentsUseCase_Factory implements Factory<DeleteTripDocumentsUseCase> {
  private final Provider<TripRepositoryContract> tripRepositoryProvider;

  /**
   * There is no null check, so a null Provider surfaces as a NullPointerException on the first
   * get().
   */
  public DeleteTripDocumentsUseCase_Factory(Provider<TripRepositoryContract> tripRepositoryProvider) {
    this.tripRepositoryProvider = tripRepositoryProvider;
  }

  @Override
  public DeleteTripDocumentsUseCase get() {
    return newInstance(tripRepositoryProvider.get());
  }

  public static DeleteTripDocumentsUseCase_Factory create(
      Provider<TripRepositoryContract> tripRepositoryProvider) {
    // Has the same effect as calling the public constructor.
    return new DeleteTripDocumentsUseCase_Factory(tripRepositoryProvider);
  }

  public static DeleteTripDocumentsUseCase newInstance(TripRepositoryContract tripRepository) {
    return new DeleteTripDocumentsUseCase(tripRepository);
  }
}
