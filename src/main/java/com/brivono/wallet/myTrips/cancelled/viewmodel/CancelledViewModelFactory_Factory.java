/*
 * Builds CancelledViewModelFactory objects for Dagger from three providers: the hotel image
 * updater, cancelled bookings and cancelled MWC bookings. The constructor and create only store
 * the providers. get resolves all three and passes them through newInstance into the
 * CancelledViewModelFactory constructor, so argument order is fixed in newInstance alone.
 */
package com.brivono.wallet.myTrips.cancelled.viewmodel;

import com.brivono.wallet.common.domain.mwc.usecase.GetCancelledMwcBookingsUseCase;
import com.brivono.wallet.common.domain.trips.usecase.GetCancelledBookingsUseCase;
import com.brivono.wallet.common.domain.trips.usecase.UpdateHotelImageUrlUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CancelledViewModelFactory_Factory implements Factory<CancelledViewModelFactory> {
  // Providers are kept instead of values so that lookup happens only at get time.
  private final Provider<UpdateHotelImageUrlUseCase> updateHotelImageUrlUseCaseProvider;

  private final Provider<GetCancelledBookingsUseCase> getCancelledBookingsUseCaseProvider;

  private final Provider<GetCancelledMwcBookingsUseCase> getCancelledMwcBookingsUseCaseProvider;

  public CancelledViewModelFactory_Factory(
      Provider<UpdateHotelImageUrlUseCase> updateHotelImageUrlUseCaseProvider,
      Provider<GetCancelledBookingsUseCase> getCancelledBookingsUseCaseProvider,
      Provider<GetCancelledMwcBookingsUseCase> getCancelledMwcBookingsUseCaseProvider) {
    this.updateHotelImageUrlUseCaseProvider = updateHotelImageUrlUseCaseProvider;
    this.getCancelledBookingsUseCaseProvider = getCancelledBookingsUseCaseProvider;
    this.getCancelledMwcBookingsUseCaseProvider = getCancelledMwcBookingsUseCaseProvider;
  }

  // Resolves the three providers in constructor order and returns a newly built factory. A failing
  // provider aborts the call.
  @Override
  public CancelledViewModelFactory get() {
    return newInstance(updateHotelImageUrlUseCaseProvider.get(), getCancelledBookingsUseCaseProvider.get(), getCancelledMwcBookingsUseCaseProvider.get());
  }

  public static CancelledViewModelFactory_Factory create(
      Provider<UpdateHotelImageUrlUseCase> updateHotelImageUrlUseCaseProvider,
      Provider<GetCancelledBookingsUseCase> getCancelledBookingsUseCaseProvider,
      Provider<GetCancelledMwcBookingsUseCase> getCancelledMwcBookingsUseCaseProvider) {
    return new CancelledViewModelFactory_Factory(updateHotelImageUrlUseCaseProvider, getCancelledBookingsUseCaseProvider, getCancelledMwcBookingsUseCaseProvider);
  }

  // Parameter order must match the CancelledViewModelFactory constructor; the three types differ,
  // so a mismatch will not compile.
  public static CancelledViewModelFactory newInstance(
      UpdateHotelImageUrlUseCase updateHotelImageUrlUseCase,
      GetCancelledBookingsUseCase getCancelledBookingsUseCase,
      GetCancelledMwcBookingsUseCase getCancelledMwcBookingsUseCase) {
    return new CancelledViewModelFactory(updateHotelImageUrlUseCase, getCancelledBookingsUseCase, getCancelledMwcBookingsUseCase);
  }
}
