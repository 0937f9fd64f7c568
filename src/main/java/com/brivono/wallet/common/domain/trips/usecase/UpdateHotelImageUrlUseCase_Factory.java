/*
 * Makes UpdateHotelImageUrlUseCase for Dagger: get() queries repositoryProvider for a
 * TripRepositoryContract and passes it to the constructor through newInstance.
 */
package com.brivono.wallet.common.domain.trips.usecase;

import com.brivono.wallet.common.data.trips.TripRepositoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateHotelImageUrlUseCase_Factory implements Factory<UpdateHotelImageUrlUseCase> {
  /**
   * Resolved only in get() and never while this factory is being constructed.
   */
  private final Provider<TripRepositoryContract> repositoryProvider;

  public UpdateHotelImageUrlUseCase_Factory(
      Provider<TripRepositoryContract> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateHotelImageUrlUseCase get() {
    // Returns a new use case on every call.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateHotelImageUrlUseCase_Factory create(
      Provider<TripRepositoryContract> repositoryProvider) {
    return new UpdateHotelImageUrlUseCase_Factory(repositoryProvider);
  }

  public static UpdateHotelImageUrlUseCase newInstance(TripRepositoryContract repository) {
    // Single construction point, used by get() and by direct callers.
    return new UpdateHotelImageUrlUseCase(repository);
  }
}
