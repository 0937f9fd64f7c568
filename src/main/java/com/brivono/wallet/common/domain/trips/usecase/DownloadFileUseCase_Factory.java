/*
 * Creates DownloadFileUseCase for Dagger: the TripRepositoryContract Provider stored at
 * construction is queried inside get(), and the result goes to the constructor through
 * newInstance.
 */
package com.brivono.wallet.common.domain.trips.usecase;

import com.brivono.wallet.common.data.trips.TripRepositoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadFileUseCase_Factory implements Factory<DownloadFileUseCase> {
  private final Provider<TripRepositoryContract> tripRepositoryProvider;

  public DownloadFileUseCase_Factory(Provider<TripRepositoryContract> tripRepositoryProvider) {
    this.tripRepositoryProvider = tripRepositoryProvider;
  }

  @Override
  public DownloadFileUseCase get() {
    // Yields a new use case on each call, and whether the repository is shared is decided by the
    // Provider alone.
    return newInstance(tripRepositoryProvider.get());
  }

  public static DownloadFileUseCase_Factory create(
      Provider<TripRepositoryContract> tripRepositoryProvider) {
    return new DownloadFileUseCase_Factory(tripRepositoryProvider);
  }

  /**
   * Lets code that already holds a repository skip the Provider.
   */
  public static DownloadFileUseCase newInstance(TripRepositoryContract tripRepository) {
    return new DownloadFileUseCase(tripRepository);
  }
}
