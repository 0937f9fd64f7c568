/*
 * Builds a CancelledViewModelFactory from three dependencies. get() resolves each one from its
 * provider, and the static provide method passes them to WalletModule's
 * provideCancelledViewModelFactory and rejects a null result. Only the providers are held, so each
 * get() resolves all three again.
 */
package com.brivono.wallet.common.di;

import com.brivono.wallet.common.domain.mwc.usecase.GetCancelledMwcBookingsUseCase;
import com.brivono.wallet.common.domain.trips.usecase.GetCancelledBookingsUseCase;
import com.brivono.wallet.common.domain.trips.usecase.UpdateHotelImageUrlUseCase;
import com.brivono.wallet.myTrips.cancelled.viewmodel.CancelledViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WalletModule_ProvideCancelledViewModelFactoryFactory implements Factory<CancelledViewModelFactory> {
  // The three fields are stored Providers, so constructing the factory resolves nothing; a null
  // provider shows up only as a NullPointerException inside get().
  private final Provider<UpdateHotelImageUrlUseCase> updateHotelImageUrlUseCaseProvider;

  private final Provider<GetCancelledBookingsUseCase> getCancelledBookingsUseCaseProvider;

  private final Provider<GetCancelledMwcBookingsUseCase> getCancelledMwcBookingsUseCaseProvider;

  public WalletModule_ProvideCancelledViewModelFactoryFactory(
      Provider<UpdateHotelImageUrlUseCase> updateHotelImageUrlUseCaseProvider,
      Provider<GetCancelledBookingsUseCase> getCancelledBookingsUseCaseProvider,
      Provider<GetCancelledMwcBookingsUseCase> getCancelledMwcBookingsUseCaseProvider) {
    this.updateHotelImageUrlUseCaseProvider = updateHotelImageUrlUseCaseProvider;
    this.getCancelledBookingsUseCaseProvider = getCancelledBookingsUseCaseProvider;
    this.getCancelledMwcBookingsUseCaseProvider = getCancelledMwcBookingsUseCaseProvider;
  }

  @Override
  public CancelledViewModelFactory get() {
    // Providers are asked left to right: UpdateHotelImageUrlUseCase, then
    // GetCancelledBookingsUseCase, then GetCancelledMwcBookingsUseCase. If the first throws, the
    // other two are never resolved and the module is not called.
    return provideCancelledViewModelFactory(updateHotelImageUrlUseCaseProvider.get(), getCancelledBookingsUseCaseProvider.get(), getCancelledMwcBookingsUseCaseProvider.get());
  }

  public static WalletModule_ProvideCancelledViewModelFactoryFactory create(
      Provider<UpdateHotelImageUrlUseCase> updateHotelImageUrlUseCaseProvider,
      Provider<GetCancelledBookingsUseCase> getCancelledBookingsUseCaseProvider,
      Provider<GetCancelledMwcBookingsUseCase> getCancelledMwcBookingsUseCaseProvider) {
    // create mirrors the constructor with the same three providers in the same order and returns a
    // new factory each time.
    return new WalletModule_ProvideCancelledViewModelFactoryFactory(updateHotelImageUrlUseCaseProvider, getCancelledBookingsUseCaseProvider, getCancelledMwcBookingsUseCaseProvider);
  }

  public static CancelledViewModelFactory provideCancelledViewModelFactory(
      UpdateHotelImageUrlUseCase updateHotelImageUrlUseCase, GetCancelledBookingsUseCase getCancelledBookingsUseCase,
      GetCancelledMwcBookingsUseCase getCancelledMwcBookingsUseCase) {
    // checkNotNullFromProvides returns the module's result unchanged or throws a
    // NullPointerException when it is null.
    return Preconditions.checkNotNullFromProvides(WalletModule.INSTANCE.provideCancelledViewModelFactory(updateHotelImageUrlUseCase, getCancelledBookingsUseCase, getCancelledMwcBookingsUseCase));
  }
}
