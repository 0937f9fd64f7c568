/*
 * Builds PastViewModelFactory objects for Dagger from seven dependencies: six use cases for past
 * trip and MWC bookings, hotel image URLs, review status and review club points, plus AppConfig.
 * The constructor and create only store the providers, and nothing is resolved at that point. get
 * asks each provider for a value and hands the results to newInstance, which calls the
 * PastViewModelFactory constructor. Callers that already hold the seven objects can call
 * newInstance directly and skip the providers.
 */
package com.brivono.wallet.myTrips.past.viewmodel;

import com.brivono.common.AppConfig;
import com.brivono.wallet.common.domain.mwc.usecase.GetPastMwcBookingsUseCase;
import com.brivono.wallet.common.domain.review.usecase.FetchReviewStatusUseCase;
import com.brivono.wallet.common.domain.review.usecase.GetReviewClubPointsUseCase;
import com.brivono.wallet.common.domain.review.usecase.UpdateReviewStatusUseCase;
import com.brivono.wallet.common.domain.trips.usecase.GetPastTripBookingsUseCase;
import com.brivono.wallet.common.domain.trips.usecase.UpdateHotelImageUrlUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PastViewModelFactory_Factory implements Factory<PastViewModelFactory> {
  /**
   * The providers are kept unresolved, so each call to get asks all seven again; each provider's
   * own scope decides whether that gives new or shared objects.
   */
  private final Provider<UpdateHotelImageUrlUseCase> updateHotelImageUrlUseCaseProvider;

  private final Provider<FetchReviewStatusUseCase> fetchReviewStatusUseCaseProvider;

  private final Provider<GetPastTripBookingsUseCase> getPastTripBookingsUseCaseProvider;

  private final Provider<GetPastMwcBookingsUseCase> getPastMwcBookingsUseCaseProvider;

  private final Provider<UpdateReviewStatusUseCase> updateReviewStatusUseCaseProvider;

  private final Provider<GetReviewClubPointsUseCase> getReviewClubPointsUseCaseProvider;

  private final Provider<AppConfig> appConfigProvider;

  /**
   * create passes its providers through by position, so the parameter order here must match the
   * argument order used in create.
   */
  public PastViewModelFactory_Factory(
      Provider<UpdateHotelImageUrlUseCase> updateHotelImageUrlUseCaseProvider,
      Provider<FetchReviewStatusUseCase> fetchReviewStatusUseCaseProvider,
      Provider<GetPastTripBookingsUseCase> getPastTripBookingsUseCaseProvider,
      Provider<GetPastMwcBookingsUseCase> getPastMwcBookingsUseCaseProvider,
      Provider<UpdateReviewStatusUseCase> updateReviewStatusUseCaseProvider,
      Provider<GetReviewClubPointsUseCase> getReviewClubPointsUseCaseProvider,
      Provider<AppConfig> appConfigProvider) {
    this.updateHotelImageUrlUseCaseProvider = updateHotelImageUrlUseCaseProvider;
    this.fetchReviewStatusUseCaseProvider = fetchReviewStatusUseCaseProvider;
    this.getPastTripBookingsUseCaseProvider = getPastTripBookingsUseCaseProvider;
    this.getPastMwcBookingsUseCaseProvider = getPastMwcBookingsUseCaseProvider;
    this.updateReviewStatusUseCaseProvider = updateReviewStatusUseCaseProvider;
    this.getReviewClubPointsUseCaseProvider = getReviewClubPointsUseCaseProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public PastViewModelFactory get() {
    // Java evaluates arguments left to right, so the providers are queried in field order. If one
    // throws, the later providers are not queried and no factory is built.
    return newInstance(updateHotelImageUrlUseCaseProvider.get(), fetchReviewStatusUseCaseProvider.get(), getPastTripBookingsUseCaseProvider.get(), getPastMwcBookingsUseCaseProvider.get(), updateReviewStatusUseCaseProvider.get(), getReviewClubPointsUseCaseProvider.get(), appConfigProvider.get());
  }

  public static PastViewModelFactory_Factory create(
      Provider<UpdateHotelImageUrlUseCase> updateHotelImageUrlUseCaseProvider,
      Provider<FetchReviewStatusUseCase> fetchReviewStatusUseCaseProvider,
      Provider<GetPastTripBookingsUseCase> getPastTripBookingsUseCaseProvider,
      Provider<GetPastMwcBookingsUseCase> getPastMwcBookingsUseCaseProvider,
      Provider<UpdateReviewStatusUseCase> updateReviewStatusUseCaseProvider,
      Provider<GetReviewClubPointsUseCase> getReviewClubPointsUseCaseProvider,
      Provider<AppConfig> appConfigProvider) {
    // Static entry point that wraps the seven providers without calling get on any of them.
    return new PastViewModelFactory_Factory(updateHotelImageUrlUseCaseProvider, fetchReviewStatusUseCaseProvider, getPastTripBookingsUseCaseProvider, getPastMwcBookingsUseCaseProvider, updateReviewStatusUseCaseProvider, getReviewClubPointsUseCaseProvider, appConfigProvider);
  }

  public static PastViewModelFactory newInstance(
      UpdateHotelImageUrlUseCase updateHotelImageUrlUseCase,
      FetchReviewStatusUseCase fetchReviewStatusUseCase,
      GetPastTripBookingsUseCase getPastTripBookingsUseCase,
      GetPastMwcBookingsUseCase getPastMwcBookingsUseCase,
      UpdateReviewStatusUseCase updateReviewStatusUseCase,
      GetReviewClubPointsUseCase getReviewClubPointsUseCase, AppConfig appConfig) {
    // Arguments reach the PastViewModelFactory constructor in the order they arrive here, so that
    // constructor's parameter order has to match this list.
    return new PastViewModelFactory(updateHotelImageUrlUseCase, fetchReviewStatusUseCase, getPastTripBookingsUseCase, getPastMwcBookingsUseCase, updateReviewStatusUseCase, getReviewClubPointsUseCase, appConfig);
  }
}
