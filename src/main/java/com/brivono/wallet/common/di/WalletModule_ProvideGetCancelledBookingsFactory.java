/*
 * Provides GetCancelledBookingsUseCase from a TripRepositoryContract. get() resolves the
 * repository via the stored provider, and the static method passes it to
 * WalletModule.INSTANCE.provideGetCancelledBookings, turning a null return into an exception.
 */
package com.brivono.wallet.common.di;

import com.brivono.wallet.common.data.trips.TripRepositoryContract;
import com.brivono.wallet.common.domain.trips.usecase.GetCancelledBookingsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WalletModule_ProvideGetCancelledBookingsFactory implements Factory<GetCancelledBookingsUseCase> {
  private final Provider<TripRepositoryContract> tripRepositoryProvider;

  public WalletModule_ProvideGetCancelledBookingsFactory(
      Provider<TripRepositoryContract> tripRepositoryProvider) {
    this.tripRepositoryProvider = tripRepositoryProvider;
  }

  @Override
  public GetCancelledBookingsUseCase get() {
    // The repository is resolved at call time, not when the factory is built, and the module
    // method runs again on every call.
    return provideGetCancelledBookings(tripRepositoryProvider.get());
  }

  public static WalletModule_ProvideGetCancelledBookingsFactory create(
      Provider<TripRepositoryContract> tripRepositoryProvider) {
    return new WalletModule_ProvideGetCancelledBookingsFactory(tripRepositoryProvider);
  }

  public static GetCancelledBookingsUseCase provideGetCancelledBookings(
      TripRepositoryContract tripRepository) {
    return Preconditions.checkNotNullFromProvides(WalletModule.INSTANCE.provideGetCancelledBookings(tripRepository));
  }
}
