/*
 * Wires a GetAdditionalFeaturesForBooking instance from four inputs: the trip repository, the
 * articles-for-trip use case, the stations-availability use case and a coroutine dispatcher. The
 * constructor only stores the four providers, and nothing is resolved until get(). get() calls
 * each provider in declaration order and passes the results positionally to the static provide
 * method. That method forwards to WalletModule.INSTANCE and throws if the module returns null.
 */
package com.brivono.wallet.common.di;

import com.brivono.wallet.common.data.trips.TripRepositoryContract;
import com.brivono.wallet.common.domain.inspirationalContent.usecase.GetArticlesForTripUseCase;
import com.brivono.wallet.common.domain.mwc.usecase.GetStationsAvailabilityUseCase;
import com.brivono.wallet.common.domain.trips.usecase.GetAdditionalFeaturesForBooking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WalletModule_ProvideGetAdditionalFeaturesActiveBookingsFactory implements Factory<GetAdditionalFeaturesForBooking> {
  private final Provider<TripRepositoryContract> tripRepositoryProvider;

  private final Provider<GetArticlesForTripUseCase> getArticlesForTripUseCaseProvider;

  private final Provider<GetStationsAvailabilityUseCase> getStationsAvailabilityUseCaseProvider;

  // Which dispatcher the use case runs on is decided by whoever binds this provider, not by this
  // class.
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public WalletModule_ProvideGetAdditionalFeaturesActiveBookingsFactory(
      Provider<TripRepositoryContract> tripRepositoryProvider,
      Provider<GetArticlesForTripUseCase> getArticlesForTripUseCaseProvider,
      Provider<GetStationsAvailabilityUseCase> getStationsAvailabilityUseCaseProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.tripRepositoryProvider = tripRepositoryProvider;
    this.getArticlesForTripUseCaseProvider = getArticlesForTripUseCaseProvider;
    this.getStationsAvailabilityUseCaseProvider = getStationsAvailabilityUseCaseProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public GetAdditionalFeaturesForBooking get() {
    // Each call resolves all four providers anew, so a provider that builds a new object per call
    // yields a new dependency on every get().
    return provideGetAdditionalFeaturesActiveBookings(tripRepositoryProvider.get(), getArticlesForTripUseCaseProvider.get(), getStationsAvailabilityUseCaseProvider.get(), defaultDispatcherProvider.get());
  }

  // Static entry point equivalent to calling the constructor with the same four providers in the
  // same order.
  public static WalletModule_ProvideGetAdditionalFeaturesActiveBookingsFactory create(
      Provider<TripRepositoryContract> tripRepositoryProvider,
      Provider<GetArticlesForTripUseCase> getArticlesForTripUseCaseProvider,
      Provider<GetStationsAvailabilityUseCase> getStationsAvailabilityUseCaseProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new WalletModule_ProvideGetAdditionalFeaturesActiveBookingsFactory(tripRepositoryProvider, getArticlesForTripUseCaseProvider, getStationsAvailabilityUseCaseProvider, defaultDispatcherProvider);
  }

  public static GetAdditionalFeaturesForBooking provideGetAdditionalFeaturesActiveBookings(
      TripRepositoryContract tripRepository, GetArticlesForTripUseCase getArticlesForTripUseCase,
      GetStationsAvailabilityUseCase getStationsAvailabilityUseCase,
      CoroutineDispatcher defaultDispatcher) {
    // Usable directly when the four dependencies are already in hand; a null result from the
    // module triggers an exception rather than being returned.
    return Preconditions.checkNotNullFromProvides(WalletModule.INSTANCE.provideGetAdditionalFeaturesActiveBookings(tripRepository, getArticlesForTripUseCase, getStationsAvailabilityUseCase, defaultDispatcher));
  }
}
