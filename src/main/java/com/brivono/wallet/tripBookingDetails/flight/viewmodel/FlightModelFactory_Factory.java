/*
 * Creates FlightModelFactory objects for Dagger from a single GetBookingDetailsUseCase. The
 * provider is only stored at construction. Each get call resolves it and passes the use case to
 * newInstance, which calls the constructor.
 */
package com.brivono.wallet.tripBookingDetails.flight.viewmodel;

import com.brivono.wallet.common.domain.trips.usecase.GetBookingDetailsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlightModelFactory_Factory implements Factory<FlightModelFactory> {
  private final Provider<GetBookingDetailsUseCase> getBookingDetailsUseCaseProvider;

  public FlightModelFactory_Factory(Provider<GetBookingDetailsUseCase> getBookingDetailsUseCaseProvider) {
    this.getBookingDetailsUseCaseProvider = getBookingDetailsUseCaseProvider;
  }

  @Override
  public FlightModelFactory get() {
    // The provider is queried on every call rather than once, so a new FlightModelFactory is built
    // each time get runs.
    return newInstance(getBookingDetailsUseCaseProvider.get());
  }

  public static FlightModelFactory_Factory create(
      Provider<GetBookingDetailsUseCase> getBookingDetailsUseCaseProvider) {
    return new FlightModelFactory_Factory(getBookingDetailsUseCaseProvider);
  }

  public static FlightModelFactory newInstance(
      GetBookingDetailsUseCase getBookingDetailsUseCase) {
    // Callers that already hold the use case can use this directly, without going through a
    // provider.
    return new FlightModelFactory(getBookingDetailsUseCase);
  }
}
