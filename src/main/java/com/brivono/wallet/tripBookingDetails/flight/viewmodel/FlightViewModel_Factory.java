/*
 * Creates FlightViewModel objects for Dagger. The stored provider for GetBookingDetailsUseCase is
 * resolved on each get call, and the use case is handed to newInstance, which calls the
 * FlightViewModel constructor.
 */
package com.brivono.wallet.tripBookingDetails.flight.viewmodel;

import com.brivono.wallet.common.domain.trips.usecase.GetBookingDetailsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlightViewModel_Factory implements Factory<FlightViewModel> {
  private final Provider<GetBookingDetailsUseCase> getBookingDetailsUseCaseProvider;

  public FlightViewModel_Factory(Provider<GetBookingDetailsUseCase> getBookingDetailsUseCaseProvider) {
    this.getBookingDetailsUseCaseProvider = getBookingDetailsUseCaseProvider;
  }

  @Override
  public FlightViewModel get() {
    // Nothing is cached here, so each call both resolves the use case again and builds a separate
    // FlightViewModel.
    return newInstance(getBookingDetailsUseCaseProvider.get());
  }

  public static FlightViewModel_Factory create(
      Provider<GetBookingDetailsUseCase> getBookingDetailsUseCaseProvider) {
    return new FlightViewModel_Factory(getBookingDetailsUseCaseProvider);
  }

  public static FlightViewModel newInstance(GetBookingDetailsUseCase getBookingDetailsUseCase) {
    // Available as a static method, so a view model can be built from a use case the caller
    // already has.
    return new FlightViewModel(getBookingDetailsUseCase);
  }
}
