/*
 * Supplies a GetPastTripBookingsUseCase. get() resolves a TripRepositoryContract from its provider
 * and hands it to WalletModule's provideCachedPastCachedBookingsUseCase through the static provide
 * method.
 */
package com.brivono.wallet.common.di;

import com.brivono.wallet.common.data.trips.TripRepositoryContract;
import com.brivono.wallet.common.domain.trips.usecase.GetPastTripBookingsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WalletModule_ProvideCachedPastCachedBookingsUseCaseFactory implements Factory<GetPastTripBookingsUseCase> {
  private final Provider<TripRepositoryContract> tripRepositoryProvider;

  public WalletModule_ProvideCachedPastCachedBookingsUseCaseFactory(
      Provider<TripRepositoryContract> tripRepositoryProvider) {
    this.tripRepositoryProvider = tripRepositoryProvider;
  }

  @Override
  public GetPastTripBookingsUseCase get() {
    // Each call resolves the repository afresh; this factory stores no result between calls.
    return provideCachedPastCachedBookingsUseCase(tripRepositoryProvider.get());
  }

  public static WalletModule_ProvideCachedPastCachedBookingsUseCaseFactory create(
      Provider<TripRepositoryContract> tripRepositoryProvider) {
    return new WalletModule_ProvideCachedPastCachedBookingsUseCaseFactory(tripRepositoryProvider);
  }

  public static GetPastTripBookingsUseCase provideCachedPastCachedBookingsUseCase(
      TripRepositoryContract tripRepository) {
    // checkNotNullFromProvides returns a non-null use case unchanged, and a null from the module
    // becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(WalletModule.INSTANCE.provideCachedPastCachedBookingsUseCase(tripRepository));
  }
}
