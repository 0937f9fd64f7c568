/*
 * Supplies a GetBookingDetailsUseCase. Each get() resolves one TripRepositoryContract from its
 * provider and passes it to WalletModule's provideBookingDetailsUseCase, and create is a shortcut
 * for the constructor.
 */
package com.brivono.wallet.common.di;

import com.brivono.wallet.common.data.trips.TripRepositoryContract;
import com.brivono.wallet.common.domain.trips.usecase.GetBookingDetailsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WalletModule_ProvideBookingDetailsUseCaseFactory implements Factory<GetBookingDetailsUseCase> {
  private final Provider<TripRepositoryContract> tripRepositoryProvider;

  public WalletModule_ProvideBookingDetailsUseCaseFactory(
      Provider<TripRepositoryContract> tripRepositoryProvider) {
    this.tripRepositoryProvider = tripRepositoryProvider;
  }

  @Override
  public GetBookingDetailsUseCase get() {
    // No result is cached here, so every get() call resolves the repository again and asks the
    // module for the use case again.
    return provideBookingDetailsUseCase(tripRepositoryProvider.get());
  }

  public static WalletModule_ProvideBookingDetailsUseCaseFactory create(
      Provider<TripRepositoryContract> tripRepositoryProvider) {
    return new WalletModule_ProvideBookingDetailsUseCaseFactory(tripRepositoryProvider);
  }

  public static GetBookingDetailsUseCase provideBookingDetailsUseCase(
      TripRepositoryContract tripRepository) {
    // A null from the module turns into a NullPointerException here rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(WalletModule.INSTANCE.provideBookingDetailsUseCase(tripRepository));
  }
}
