/*
 * Supplies a TripsDetailsModelFactory built from the booking-details use case and the
 * hotel-image-URL update use case. get() resolves both stored providers in that order and passes
 * them to the static method. That method delegates to WalletModule.INSTANCE and throws if the
 * module returns null.
 */
package com.brivono.wallet.common.di;

import com.brivono.wallet.common.domain.trips.usecase.GetBookingDetailsUseCase;
import com.brivono.wallet.common.domain.trips.usecase.UpdateHotelImageUrlUseCase;
import com.brivono.wallet.tripBookingDetails.main.viewmodel.TripsDetailsModelFactory;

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
public final class WalletModule_ProvideTripDetailsViewModelFactoryFactory implements Factory<TripsDetailsModelFactory> {
  private final Provider<GetBookingDetailsUseCase> getBookingDetailsUseCaseProvider;

  // The past view model factory also requests UpdateHotelImageUrlUseCase; whether both receive one
  // shared instance depends on the provider that is bound, not on this class.
  private final Provider<UpdateHotelImageUrlUseCase> updateHotelImageUrlUseCaseProvider;

  public WalletModule_ProvideTripDetailsViewModelFactoryFactory(
      Provider<GetBookingDetailsUseCase> getBookingDetailsUseCaseProvider,
      Provider<UpdateHotelImageUrlUseCase> updateHotelImageUrlUseCaseProvider) {
    this.getBookingDetailsUseCaseProvider = getBookingDetailsUseCaseProvider;
    this.updateHotelImageUrlUseCaseProvider = updateHotelImageUrlUseCaseProvider;
  }

  @Override
  public TripsDetailsModelFactory get() {
    // Nothing is cached, so each call re-resolves both providers and invokes the module method
    // again.
    return provideTripDetailsViewModelFactory(getBookingDetailsUseCaseProvider.get(), updateHotelImageUrlUseCaseProvider.get());
  }

  public static WalletModule_ProvideTripDetailsViewModelFactoryFactory create(
      Provider<GetBookingDetailsUseCase> getBookingDetailsUseCaseProvider,
      Provider<UpdateHotelImageUrlUseCase> updateHotelImageUrlUseCaseProvider) {
    return new WalletModule_ProvideTripDetailsViewModelFactoryFactory(getBookingDetailsUseCaseProvider, updateHotelImageUrlUseCaseProvider);
  }

  public static TripsDetailsModelFactory provideTripDetailsViewModelFactory(
      GetBookingDetailsUseCase getBookingDetailsUseCase,
      UpdateHotelImageUrlUseCase updateHotelImageUrlUseCase) {
    // A null return from the module is turned into an exception here rather than being handed to
    // the caller.
    return Preconditions.checkNotNullFromProvides(WalletModule.INSTANCE.provideTripDetailsViewModelFactory(getBookingDetailsUseCase, updateHotelImageUrlUseCase));
  }
}
