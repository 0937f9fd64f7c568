/*
 * Builds PastViewModel objects for Dagger. It takes the same seven dependencies, in the same
 * order, as PastViewModelFactory_Factory in this package: six booking and review use cases and
 * AppConfig. Providers are stored at construction, or through create, and are resolved only when
 * get runs. get then forwards the resolved objects to newInstance, which calls the PastViewModel
 * constructor. newInstance also serves callers that build the view model from objects they already
 * hold.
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

public final class PastViewModel_Factory implements Factory<PastViewModel> {
  /**
   * Kept as a provider rather than a resolved use case, so every get call fetches the use case
   * again through the provider.
   */
  private final Provider<UpdateHotelImageUrlUseCase> updateHotelImageUrlUseCaseProvider;

  private final Provider<FetchReviewStatusUseCase> fetchReviewStatusUseCaseProvider;

  private final Provider<GetPastTripBookingsUseCase> getPastTripBookingsUseCaseProvider;

  private final Provider<GetPastMwcBookingsUseCase> getPastMwcBookingsUseCaseProvider;

  private final Provider<UpdateReviewStatusUseCase> updateReviewStatusUseCaseProvider;

  private final Provider<GetReviewClubPointsUseCase> getReviewClubPointsUseCaseProvider;

  private final Provider<AppConfig> appConfigProvider;

  /**
   * Stores the seven providers in parameter order with no checks, so a null provider only fails
   * later, when get calls it.
   */
  public PastViewModel_Factory(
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
  public PastViewModel get() {
    // Each provider's get runs in turn, first to last, before any PastViewModel exists. A failure
    // in one stops the call, and the providers after it are never asked.
    return newInstance(updateHotelImageUrlUseCaseProvider.get(), fetchReviewStatusUseCaseProvider.get(), getPastTripBookingsUseCaseProvider.get(), getPastMwcBookingsUseCaseProvider.get(), updateReviewStatusUseCaseProvider.get(), getReviewClubPointsUseCaseProvider.get(), appConfigProvider.get());
  }

  public static PastViewModel_Factory create(
      Provider<UpdateHotelImageUrlUseCase> updateHotelImageUrlUseCaseProvider,
      Provider<FetchReviewStatusUseCase> fetchReviewStatusUseCaseProvider,
      Provider<GetPastTripBookingsUseCase> getPastTripBookingsUseCaseProvider,
      Provider<GetPastMwcBookingsUseCase> getPastMwcBookingsUseCaseProvider,
      Provider<UpdateReviewStatusUseCase> updateReviewStatusUseCaseProvider,
      Provider<GetReviewClubPointsUseCase> getReviewClubPointsUseCaseProvider,
      Provider<AppConfig> appConfigProvider) {
    // Forwards the providers by position to the constructor above, so the two parameter lists have
    // to keep the same order.
    return new PastViewModel_Factory(updateHotelImageUrlUseCaseProvider, fetchReviewStatusUseCaseProvider, getPastTripBookingsUseCaseProvider, getPastMwcBookingsUseCaseProvider, updateReviewStatusUseCaseProvider, getReviewClubPointsUseCaseProvider, appConfigProvider);
  }

  public static PastViewModel newInstance(UpdateHotelImageUrlUseCase updateHotelImageUrlUseCase,
      FetchReviewStatusUseCase fetchReviewStatusUseCase,
      GetPastTripBookingsUseCase getPastTripBookingsUseCase,
      GetPastMwcBookingsUseCase getPastMwcBookingsUseCase,
      UpdateReviewStatusUseCase updateReviewStatusUseCase,
      GetReviewClubPointsUseCase getReviewClubPointsUseCase, AppConfig appConfig) {
    // The resolved objects go to the PastViewModel constructor in the order received, so that
    // constructor must declare its parameters in this order.
    return new PastViewModel(updateHotelImageUrlUseCase, fetchReviewStatusUseCase, getPastTripBookingsUseCase, getPastMwcBookingsUseCase, updateReviewStatusUseCase, getReviewClubPointsUseCase, appConfig);
  }
}
