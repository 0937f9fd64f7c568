/*
 * Creates GetAllBookingsUseCase for Dagger: get() resolves a TripRepositoryContract from
 * repositoryProvider and constructs the use case through newInstance.
 */
package com.brivono.wallet.common.domain.trips.usecase;

import com.brivono.wallet.common.data.trips.TripRepositoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAllBookingsUseCase_Factory implements Factory<GetAllBookingsUseCase> {
  private final Provider<TripRepositoryContract> repositoryProvider;

  public GetAllBookingsUseCase_Factory(Provider<TripRepositoryContract> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAllBookingsUseCase get() {
    // Each call builds a new use case, because this class caches nothing.
    return newInstance(repositoryProvider.get());
  }

  public static GetAllBookingsUseCase_Factory create(
      Provider<TripRepositoryContract> repositoryProvider) {
    return new GetAllBookingsUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a repository.
   */
  public static GetAllBookingsUseCase newInstance(TripRepositoryContract repository) {
    return new GetAllBookingsUseCase(repository);
  }
}
