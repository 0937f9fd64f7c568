/*
 * Supplies a ClearTripsUseCase by resolving a TripRepositoryContract on each get() and handing it
 * to WalletModule's provideClearTripsUseCase; create is a shortcut for the constructor.
 */
package com.brivono.wallet.common.di;

import com.brivono.wallet.common.data.trips.TripRepositoryContract;
import com.brivono.wallet.common.domain.trips.usecase.ClearTripsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WalletModule_ProvideClearTripsUseCaseFactory implements Factory<ClearTripsUseCase> {
  private final Provider<TripRepositoryContract> tripRepositoryProvider;

  public WalletModule_ProvideClearTripsUseCaseFactory(
      Provider<TripRepositoryContract> tripRepositoryProvider) {
    this.tripRepositoryProvider = tripRepositoryProvider;
  }

  @Override
  public ClearTripsUseCase get() {
    // Nothing is cached, so each get() resolves the repository and calls the module again.
    return provideClearTripsUseCase(tripRepositoryProvider.get());
  }

  public static WalletModule_ProvideClearTripsUseCaseFactory create(
      Provider<TripRepositoryContract> tripRepositoryProvider) {
    return new WalletModule_ProvideClearTripsUseCaseFactory(tripRepositoryProvider);
  }

  public static ClearTripsUseCase provideClearTripsUseCase(TripRepositoryContract tripRepository) {
    // A null from the module becomes a NullPointerException here, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(WalletModule.INSTANCE.provideClearTripsUseCase(tripRepository));
  }
}
