/*
 * Builds ActiveViewModelFactory objects for Dagger from eight providers: seven use cases and the
 * app config. The constructor and the static create method only store the providers, and nothing
 * is resolved until get runs. Each get pulls one value from every provider and routes them through
 * newInstance into the ActiveViewModelFactory constructor. That makes newInstance the one place
 * that fixes the argument order. Callers that already hold the dependencies can call newInstance
 * themselves and skip the providers.
 */
package com.brivono.wallet.myTrips.active.viewmodel;

import com.brivono.common.AppConfig;
import com.brivono.wallet.common.domain.mwc.usecase.FetchAllCarRentalsUseCase;
import com.brivono.wallet.common.domain.mwc.usecase.GetActiveMwcBookingsUseCase;
import com.brivono.wallet.common.domain.mwc.usecase.GetUrlForTripUseCase;
import com.brivono.wallet.common.domain.premium.GetPremiumMemberUseCase;
import com.brivono.wallet.common.domain.trips.usecase.GetActiveBookingsUseCase;
import com.brivono.wallet.common.domain.trips.usecase.GetAdditionalFeaturesForBooking;
import com.brivono.wallet.common.domain.trips.usecase.UpdateHotelImageUrlUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The unchecked and rawtypes suppressions apply to the whole class and its generic Provider usage.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActiveViewModelFactory_Factory implements Factory<ActiveViewModelFactory> {
  // Providers are stored rather than instances, so each dependency is resolved only when get runs
  // and may be a fresh object per call if its binding is unscoped.
  private final Provider<UpdateHotelImageUrlUseCase> updateHotelImageUrlUseCaseProvider;

  private final Provider<GetActiveBookingsUseCase> getActiveBookingsUseCaseProvider;

  private final Provider<GetActiveMwcBookingsUseCase> getActiveMwcBookingsUseCaseProvider;

  private final Provider<FetchAllCarRentalsUseCase> fetchAllCarRentalsUseCaseProvider;

  private final Provider<GetUrlForTripUseCase> getUrlForTripUseCaseProvider;

  private final Provider<GetAdditionalFeaturesForBooking> getAdditionalFeaturesForBookingProvider;

  private final Provider<GetPremiumMemberUseCase> getPremiumMemberUseCaseProvider;

  // App config is resolved last, after all the use-case providers.
  private final Provider<AppConfig> appConfigProvider;

  public ActiveViewModelFactory_Factory(
      Provider<UpdateHotelImageUrlUseCase> updateHotelImageUrlUseCaseProvider,
      Provider<GetActiveBookingsUseCase> getActiveBookingsUseCaseProvider,
      Provider<GetActiveMwcBookingsUseCase> getActiveMwcBookingsUseCaseProvider,
      Provider<FetchAllCarRentalsUseCase> fetchAllCarRentalsUseCaseProvider,
      Provider<GetUrlForTripUseCase> getUrlForTripUseCaseProvider,
      Provider<GetAdditionalFeaturesForBooking> getAdditionalFeaturesForBookingProvider,
      Provider<GetPremiumMemberUseCase> getPremiumMemberUseCaseProvider,
      Provider<AppConfig> appConfigProvider) {
    this.updateHotelImageUrlUseCaseProvider = updateHotelImageUrlUseCaseProvider;
    this.getActiveBookingsUseCaseProvider = getActiveBookingsUseCaseProvider;
    this.getActiveMwcBookingsUseCaseProvider = getActiveMwcBookingsUseCaseProvider;
    this.fetchAllCarRentalsUseCaseProvider = fetchAllCarRentalsUseCaseProvider;
    this.getUrlForTripUseCaseProvider = getUrlForTripUseCaseProvider;
    this.getAdditionalFeaturesForBookingProvider = getAdditionalFeaturesForBookingProvider;
    this.getPremiumMemberUseCaseProvider = getPremiumMemberUseCaseProvider;
    this.appConfigProvider = appConfigProvider;
  }

  // Resolves all eight providers left to right in constructor order, then builds a new factory. If
  // any provider throws, the call fails and no factory is returned.
  @Override
  public ActiveViewModelFactory get() {
    return newInstance(updateHotelImageUrlUseCaseProvider.get(), getActiveBookingsUseCaseProvider.get(), getActiveMwcBookingsUseCaseProvider.get(), fetchAllCarRentalsUseCaseProvider.get(), getUrlForTripUseCaseProvider.get(), getAdditionalFeaturesForBookingProvider.get(), getPremiumMemberUseCaseProvider.get(), appConfigProvider.get());
  }

  // Static alternative to the constructor with the same eight providers in the same order; it
  // resolves nothing.
  public static ActiveViewModelFactory_Factory create(
      Provider<UpdateHotelImageUrlUseCase> updateHotelImageUrlUseCaseProvider,
      Provider<GetActiveBookingsUseCase> getActiveBookingsUseCaseProvider,
      Provider<GetActiveMwcBookingsUseCase> getActiveMwcBookingsUseCaseProvider,
      Provider<FetchAllCarRentalsUseCase> fetchAllCarRentalsUseCaseProvider,
      Provider<GetUrlForTripUseCase> getUrlForTripUseCaseProvider,
      Provider<GetAdditionalFeaturesForBooking> getAdditionalFeaturesForBookingProvider,
      Provider<GetPremiumMemberUseCase> getPremiumMemberUseCaseProvider,
      Provider<AppConfig> appConfigProvider) {
    return new ActiveViewModelFactory_Factory(updateHotelImageUrlUseCaseProvider, getActiveBookingsUseCaseProvider, getActiveMwcBookingsUseCaseProvider, fetchAllCarRentalsUseCaseProvider, getUrlForTripUseCaseProvider, getAdditionalFeaturesForBookingProvider, getPremiumMemberUseCaseProvider, appConfigProvider);
  }

  // Must list the parameters in the same order as the ActiveViewModelFactory constructor. All
  // eight types are distinct, so a swapped argument fails to compile, but a constructor change has
  // to be mirrored here and in get.
  public static ActiveViewModelFactory newInstance(
      UpdateHotelImageUrlUseCase updateHotelImageUrlUseCase,
      GetActiveBookingsUseCase getActiveBookingsUseCase,
      GetActiveMwcBookingsUseCase getActiveMwcBookingsUseCase,
      FetchAllCarRentalsUseCase fetchAllCarRentalsUseCase,
      GetUrlForTripUseCase getUrlForTripUseCase,
      GetAdditionalFeaturesForBooking getAdditionalFeaturesForBooking,
      GetPremiumMemberUseCase getPremiumMemberUseCase, AppConfig appConfig) {
    // A new factory is created on every call, with no caching at this level.
    return new ActiveViewModelFactory(updateHotelImageUrlUseCase, getActiveBookingsUseCase, getActiveMwcBookingsUseCase, fetchAllCarRentalsUseCase, getUrlForTripUseCase, getAdditionalFeaturesForBooking, getPremiumMemberUseCase, appConfig);
  }
}
