/*
 * Builds ActiveViewModel objects for Dagger, taking the same eight dependencies in the same order
 * as ActiveViewModelFactory_Factory. Construction via the constructor or create only stores
 * providers. Each get resolves every provider once and forwards the results through newInstance to
 * the ActiveViewModel constructor. A fresh view model is returned every time, so any sharing or
 * lifetime control has to come from whoever calls get.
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
 * These suppressions cover unchecked and raw-type warnings across this class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActiveViewModel_Factory implements Factory<ActiveViewModel> {
  // Resolution of each dependency is deferred to get, so providers are kept here instead of
  // values.
  private final Provider<UpdateHotelImageUrlUseCase> updateHotelImageUrlUseCaseProvider;

  private final Provider<GetActiveBookingsUseCase> getActiveBookingsUseCaseProvider;

  private final Provider<GetActiveMwcBookingsUseCase> getActiveMwcBookingsUseCaseProvider;

  private final Provider<FetchAllCarRentalsUseCase> fetchAllCarRentalsUseCaseProvider;

  private final Provider<GetUrlForTripUseCase> getUrlForTripUseCaseProvider;

  private final Provider<GetAdditionalFeaturesForBooking> getAdditionalFeaturesForBookingProvider;

  private final Provider<GetPremiumMemberUseCase> getPremiumMemberUseCaseProvider;

  // The app config provider comes last, matching its position in the ActiveViewModel constructor.
  private final Provider<AppConfig> appConfigProvider;

  public ActiveViewModel_Factory(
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

  // Calls each provider exactly once, in declaration order, then constructs the view model. An
  // exception from any provider escapes and nothing is built.
  @Override
  public ActiveViewModel get() {
    return newInstance(updateHotelImageUrlUseCaseProvider.get(), getActiveBookingsUseCaseProvider.get(), getActiveMwcBookingsUseCaseProvider.get(), fetchAllCarRentalsUseCaseProvider.get(), getUrlForTripUseCaseProvider.get(), getAdditionalFeaturesForBookingProvider.get(), getPremiumMemberUseCaseProvider.get(), appConfigProvider.get());
  }

  // Static factory method taking the same providers as the constructor; it performs no lookups
  // itself.
  public static ActiveViewModel_Factory create(
      Provider<UpdateHotelImageUrlUseCase> updateHotelImageUrlUseCaseProvider,
      Provider<GetActiveBookingsUseCase> getActiveBookingsUseCaseProvider,
      Provider<GetActiveMwcBookingsUseCase> getActiveMwcBookingsUseCaseProvider,
      Provider<FetchAllCarRentalsUseCase> fetchAllCarRentalsUseCaseProvider,
      Provider<GetUrlForTripUseCase> getUrlForTripUseCaseProvider,
      Provider<GetAdditionalFeaturesForBooking> getAdditionalFeaturesForBookingProvider,
      Provider<GetPremiumMemberUseCase> getPremiumMemberUseCaseProvider,
      Provider<AppConfig> appConfigProvider) {
    return new ActiveViewModel_Factory(updateHotelImageUrlUseCaseProvider, getActiveBookingsUseCaseProvider, getActiveMwcBookingsUseCaseProvider, fetchAllCarRentalsUseCaseProvider, getUrlForTripUseCaseProvider, getAdditionalFeaturesForBookingProvider, getPremiumMemberUseCaseProvider, appConfigProvider);
  }

  // Maps the eight resolved dependencies positionally onto the ActiveViewModel constructor.
  // Because every parameter type differs, reordering mistakes are caught at compile time, but any
  // added dependency must also be added here, in get, and in the fields.
  public static ActiveViewModel newInstance(
      UpdateHotelImageUrlUseCase updateHotelImageUrlUseCase,
      GetActiveBookingsUseCase getActiveBookingsUseCase,
      GetActiveMwcBookingsUseCase getActiveMwcBookingsUseCase,
      FetchAllCarRentalsUseCase fetchAllCarRentalsUseCase,
      GetUrlForTripUseCase getUrlForTripUseCase,
      GetAdditionalFeaturesForBooking getAdditionalFeaturesForBooking,
      GetPremiumMemberUseCase getPremiumMemberUseCase, AppConfig appConfig) {
    // There is no memoisation, so two calls yield two independent view models.
    return new ActiveViewModel(updateHotelImageUrlUseCase, getActiveBookingsUseCase, getActiveMwcBookingsUseCase, fetchAllCarRentalsUseCase, getUrlForTripUseCase, getAdditionalFeaturesForBooking, getPremiumMemberUseCase, appConfig);
  }
}
