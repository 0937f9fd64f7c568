/*
 * Builds a FlightModelFactory for injection from a single GetBookingDetailsUseCase. get() resolves
 * the use case through the stored provider and hands it to the static method, which calls
 * WalletModule.INSTANCE and throws if that returns null.
 */
package com.brivono.wallet.common.di;

import com.brivono.wallet.common.domain.trips.usecase.GetBookingDetailsUseCase;
import com.brivono.wallet.tripBookingDetails.flight.viewmodel.FlightModelFactory;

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
public final class WalletModule_ProvideFlightViewModelFactoryFactory implements Factory<FlightModelFactory> {
  // Resolved on each get() rather than at construction, so creating this factory does not build
  // the use case.
  private final Provider<GetBookingDetailsUseCase> getBookingDetailsUseCaseProvider;

  public WalletModule_ProvideFlightViewModelFactoryFactory(
      Provider<GetBookingDetailsUseCase> getBookingDetailsUseCaseProvider) {
    this.getBookingDetailsUseCaseProvider = getBookingDetailsUseCaseProvider;
  }

  @Override
  public FlightModelFactory get() {
    // Nothing is cached: every call resolves the provider and invokes the module method again.
    return provideFlightViewModelFactory(getBookingDetailsUseCaseProvider.get());
  }

  public static WalletModule_ProvideFlightViewModelFactoryFactory create(
      Provider<GetBookingDetailsUseCase> getBookingDetailsUseCaseProvider) {
    return new WalletModule_ProvideFlightViewModelFactoryFactory(getBookingDetailsUseCaseProvider);
  }

  public static FlightModelFactory provideFlightViewModelFactory(
      GetBookingDetailsUseCase getBookingDetailsUseCase) {
    // Callers that already hold a use case can call this directly and skip the provider; a null
    // module result becomes an exception.
    return Preconditions.checkNotNullFromProvides(WalletModule.INSTANCE.provideFlightViewModelFactory(getBookingDetailsUseCase));
  }
}
