/*
 * Assembles the PastViewModelFactory from seven dependencies: use cases for updating hotel image
 * URLs, fetching and updating review status, reading past trip bookings and past Mwc bookings, and
 * reading review club points, plus the AppConfig. The constructor and create() only store
 * providers. get() resolves all seven in a fixed order and passes them positionally to the static
 * provide method. That method forwards to WalletModule.INSTANCE and converts a null result into an
 * exception, so callers get a non-null factory or an exception.
 */
package com.brivono.wallet.common.di;

import com.brivono.common.AppConfig;
import com.brivono.wallet.common.domain.mwc.usecase.GetPastMwcBookingsUseCase;
import com.brivono.wallet.common.domain.review.usecase.FetchReviewStatusUseCase;
import com.brivono.wallet.common.domain.review.usecase.GetReviewClubPointsUseCase;
import com.brivono.wallet.common.domain.review.usecase.UpdateReviewStatusUseCase;
import com.brivono.wallet.common.domain.trips.usecase.GetPastTripBookingsUseCase;
import com.brivono.wallet.common.domain.trips.usecase.UpdateHotelImageUrlUseCase;
import com.brivono.wallet.myTrips.past.viewmodel.PastViewModelFactory;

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
public final class WalletModule_ProvidePastViewModelFactoryFactory implements Factory<PastViewModelFactory> {
  private final Provider<UpdateHotelImageUrlUseCase> updateHotelImageUrlUseCaseProvider;

  private final Provider<FetchReviewStatusUseCase> fetchReviewStatusUseCaseProvider;

  private final Provider<GetPastTripBookingsUseCase> getPastTripBookingsUseCaseProvider;

  // Unlike its neighbours, this name has no get prefix, but it supplies GetPastMwcBookingsUseCase
  // and is passed fourth.
  private final Provider<GetPastMwcBookingsUseCase> pastMwcBookingsUseCaseProvider;

  private final Provider<UpdateReviewStatusUseCase> updateReviewStatusUseCaseProvider;

  private final Provider<GetReviewClubPointsUseCase> getReviewClubPointsUseCaseProvider;

  // AppConfig is the only input that is not a use case, and it is passed last.
  private final Provider<AppConfig> appConfigProvider;

  // Keeps the seven providers in the same order as the parameters of the static provide method,
  // which is the order get() relies on.
  public WalletModule_ProvidePastViewModelFactoryFactory(
      Provider<UpdateHotelImageUrlUseCase> updateHotelImageUrlUseCaseProvider,
      Provider<FetchReviewStatusUseCase> fetchReviewStatusUseCaseProvider,
      Provider<GetPastTripBookingsUseCase> getPastTripBookingsUseCaseProvider,
      Provider<GetPastMwcBookingsUseCase> pastMwcBookingsUseCaseProvider,
      Provider<UpdateReviewStatusUseCase> updateReviewStatusUseCaseProvider,
      Provider<GetReviewClubPointsUseCase> getReviewClubPointsUseCaseProvider,
      Provider<AppConfig> appConfigProvider) {
    this.updateHotelImageUrlUseCaseProvider = updateHotelImageUrlUseCaseProvider;
    this.fetchReviewStatusUseCaseProvider = fetchReviewStatusUseCaseProvider;
    this.getPastTripBookingsUseCaseProvider = getPastTripBookingsUseCaseProvider;
    this.pastMwcBookingsUseCaseProvider = pastMwcBookingsUseCaseProvider;
    this.updateReviewStatusUseCaseProvider = updateReviewStatusUseCaseProvider;
    this.getReviewClubPointsUseCaseProvider = getReviewClubPointsUseCaseProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public PastViewModelFactory get() {
    // Every call resolves all seven providers before building; an exception from any provider
    // aborts the call before the module method runs.
    return providePastViewModelFactory(updateHotelImageUrlUseCaseProvider.get(), fetchReviewStatusUseCaseProvider.get(), getPastTripBookingsUseCaseProvider.get(), pastMwcBookingsUseCaseProvider.get(), updateReviewStatusUseCaseProvider.get(), getReviewClubPointsUseCaseProvider.get(), appConfigProvider.get());
  }

  // Static counterpart of the constructor, with the identical parameter order.
  public static WalletModule_ProvidePastViewModelFactoryFactory create(
      Provider<UpdateHotelImageUrlUseCase> updateHotelImageUrlUseCaseProvider,
      Provider<FetchReviewStatusUseCase> fetchReviewStatusUseCaseProvider,
      Provider<GetPastTripBookingsUseCase> getPastTripBookingsUseCaseProvider,
      Provider<GetPastMwcBookingsUseCase> pastMwcBookingsUseCaseProvider,
      Provider<UpdateReviewStatusUseCase> updateReviewStatusUseCaseProvider,
      Provider<GetReviewClubPointsUseCase> getReviewClubPointsUseCaseProvider,
      Provider<AppConfig> appConfigProvider) {
    return new WalletModule_ProvidePastViewModelFactoryFactory(updateHotelImageUrlUseCaseProvider, fetchReviewStatusUseCaseProvider, getPastTripBookingsUseCaseProvider, pastMwcBookingsUseCaseProvider, updateReviewStatusUseCaseProvider, getReviewClubPointsUseCaseProvider, appConfigProvider);
  }

  // Can be called directly with dependencies that are already resolved, bypassing the providers
  // entirely.
  public static PastViewModelFactory providePastViewModelFactory(
      UpdateHotelImageUrlUseCase updateHotelImageUrlUseCase,
      FetchReviewStatusUseCase fetchReviewStatusUseCase,
      GetPastTripBookingsUseCase getPastTripBookingsUseCase,
      GetPastMwcBookingsUseCase pastMwcBookingsUseCase,
      UpdateReviewStatusUseCase updateReviewStatusUseCase,
      GetReviewClubPointsUseCase getReviewClubPointsUseCase, AppConfig appConfig) {
    // Only this line touches WalletModule; the rest of the class just gathers arguments for it.
    return Preconditions.checkNotNullFromProvides(WalletModule.INSTANCE.providePastViewModelFactory(updateHotelImageUrlUseCase, fetchReviewStatusUseCase, getPastTripBookingsUseCase, pastMwcBookingsUseCase, updateReviewStatusUseCase, getReviewClubPointsUseCase, appConfig));
  }
}
