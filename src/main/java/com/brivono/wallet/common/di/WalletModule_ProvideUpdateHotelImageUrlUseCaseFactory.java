/*
 * Provides UpdateHotelImageUrlUseCase from a TripRepositoryContract. get() resolves the repository
 * through the stored provider and passes it to the static method, which calls
 * WalletModule.INSTANCE.provideUpdateHotelImageUrlUseCase and throws if the result is null.
 */
package com.brivono.wallet.common.di;

import com.brivono.wallet.common.data.trips.TripRepositoryContract;
import com.brivono.wallet.common.domain.trips.usecase.UpdateHotelImageUrlUseCase;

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
public final class WalletModule_ProvideUpdateHotelImageUrlUseCaseFactory implements Factory<UpdateHotelImageUrlUseCase> {
  private final Provider<TripRepositoryContract> tripRepositoryProvider;

  public WalletModule_ProvideUpdateHotelImageUrlUseCaseFactory(
      Provider<TripRepositoryContract> tripRepositoryProvider) {
    this.tripRepositoryProvider = tripRepositoryProvider;
  }

  @Override
  public UpdateHotelImageUrlUseCase get() {
    // Resolved on each call, so the use case receives whichever repository instance the provider
    // yields at that moment.
    return provideUpdateHotelImageUrlUseCase(tripRepositoryProvider.get());
  }

  public static WalletModule_ProvideUpdateHotelImageUrlUseCaseFactory create(
      Provider<TripRepositoryContract> tripRepositoryProvider) {
    return new WalletModule_ProvideUpdateHotelImageUrlUseCaseFactory(tripRepositoryProvider);
  }

  public static UpdateHotelImageUrlUseCase provideUpdateHotelImageUrlUseCase(
      TripRepositoryContract tripRepository) {
    // Callable directly when a repository is already in hand, skipping the provider.
    return Preconditions.checkNotNullFromProvides(WalletModule.INSTANCE.provideUpdateHotelImageUrlUseCase(tripRepository));
  }
}
