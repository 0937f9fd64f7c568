/*
 * Builds CancelledViewModel objects for Dagger from the same three providers, in the same order,
 * as CancelledViewModelFactory_Factory. Creation via the constructor or create just stores them.
 * Each get resolves every provider once and constructs a fresh view model through newInstance,
 * with no caching here.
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
public final class CancelledViewModel_Factory implements Factory<CancelledViewModel> {
  // Each dependency is held as a provider, so it is looked up on every get and not at construction
  // time.
  private final Provider<UpdateHotelImageUrlUseCase> updateHotelImageUrlUseCaseProvider;

  private final Provider<GetCancelledBookingsUseCase> getCancelledBookingsUseCaseProvider;

  private final Provider<GetCancelledMwcBookingsUseCase> getCancelledMwcBookingsUseCaseProvider;

  public CancelledViewModel_Factory(
      Provider<UpdateHotelImageUrlUseCase> updateHotelImageUrlUseCaseProvider,
      Provider<GetCancelledBookingsUseCase> getCancelledBookingsUseCaseProvider,
      Provider<GetCancelledMwcBookingsUseCase> getCancelledMwcBookingsUseCaseProvider) {
    this.updateHotelImageUrlUseCaseProvider = updateHotelImageUrlUseCaseProvider;
    this.getCancelledBookingsUseCaseProvider = getCancelledBookingsUseCaseProvider;
    this.getCancelledMwcBookingsUseCaseProvider = getCancelledMwcBookingsUseCaseProvider;
  }

  // Resolves all three providers, then constructs the view model. An exception from any provider
  // propagates and nothing is built.
  @Override
  public CancelledViewModel get() {
    return newInstance(updateHotelImageUrlUseCaseProvider.get(), getCancelledBookingsUseCaseProvider.get(), getCancelledMwcBookingsUseCaseProvider.get());
  }

  public static CancelledViewModel_Factory create(
      Provider<UpdateHotelImageUrlUseCase> updateHotelImageUrlUseCaseProvider,
      Provider<GetCancelledBookingsUseCase> getCancelledBookingsUseCaseProvider,
      Provider<GetCancelledMwcBookingsUseCase> getCancelledMwcBookingsUseCaseProvider) {
    return new CancelledViewModel_Factory(updateHotelImageUrlUseCaseProvider, getCancelledBookingsUseCaseProvider, getCancelledMwcBookingsUseCaseProvider);
  }

  // Passes the three dependencies positionally to the CancelledViewModel constructor; a new
  // dependency there must also be added here, in get and in the fields.
  public static CancelledViewModel newInstance(
      UpdateHotelImageUrlUseCase updateHotelImageUrlUseCase,
      GetCancelledBookingsUseCase getCancelledBookingsUseCase,
      GetCancelledMwcBookingsUseCase getCancelledMwcBookingsUseCase) {
    return new CancelledViewModel(updateHotelImageUrlUseCase, getCancelledBookingsUseCase, getCancelledMwcBookingsUseCase);
  }
}
