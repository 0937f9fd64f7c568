/*
 * Assembles GetAdditionalFeaturesForBooking for Dagger from four dependencies: a
 * TripRepositoryContract, a GetArticlesForTripUseCase, a GetStationsAvailabilityUseCase and a
 * CoroutineDispatcher. Each is held as a Provider and resolved only inside get(). get() hands all
 * four to newInstance, the one place that calls the constructor. The constructor, create and
 * newInstance all take the four items in the same order.
 */
package com.brivono.wallet.common.domain.trips.usecase;

import com.brivono.wallet.common.data.trips.TripRepositoryContract;
import com.brivono.wallet.common.domain.inspirationalContent.usecase.GetArticlesForTripUseCase;
import com.brivono.wallet.common.domain.mwc.usecase.GetStationsAvailabilityUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetAdditionalFeaturesForBooking_Factory implements Factory<GetAdditionalFeaturesForBooking> {
  private final Provider<TripRepositoryContract> tripRepositoryProvider;

  private final Provider<GetArticlesForTripUseCase> getArticlesForTripUseCaseProvider;

  private final Provider<GetStationsAvailabilityUseCase> getStationsAvailabilityUseCaseProvider;

  /**
   * Provider for the CoroutineDispatcher that is passed as the use case's defaultDispatcher
   * argument.
   */
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public GetAdditionalFeaturesForBooking_Factory(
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
    // Arguments are evaluated left to right, so on every call the providers are queried with the
    // repository first and the dispatcher last. A new use case results each time.
    return newInstance(tripRepositoryProvider.get(), getArticlesForTripUseCaseProvider.get(), getStationsAvailabilityUseCaseProvider.get(), defaultDispatcherProvider.get());
  }

  public static GetAdditionalFeaturesForBooking_Factory create(
      Provider<TripRepositoryContract> tripRepositoryProvider,
      Provider<GetArticlesForTripUseCase> getArticlesForTripUseCaseProvider,
      Provider<GetStationsAvailabilityUseCase> getStationsAvailabilityUseCaseProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    // Static form of the constructor, with the same parameter order.
    return new GetAdditionalFeaturesForBooking_Factory(tripRepositoryProvider, getArticlesForTripUseCaseProvider, getStationsAvailabilityUseCaseProvider, defaultDispatcherProvider);
  }

  public static GetAdditionalFeaturesForBooking newInstance(
      TripRepositoryContract tripRepository, GetArticlesForTripUseCase getArticlesForTripUseCase,
      GetStationsAvailabilityUseCase getStationsAvailabilityUseCase,
      CoroutineDispatcher defaultDispatcher) {
    // Lets callers that already have the resolved dependencies skip the four Providers.
    return new GetAdditionalFeaturesForBooking(tripRepository, getArticlesForTripUseCase, getStationsAvailabilityUseCase, defaultDispatcher);
  }
}
