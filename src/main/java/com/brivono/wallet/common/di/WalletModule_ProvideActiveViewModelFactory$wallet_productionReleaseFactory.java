/*
 * Builds an ActiveViewModelFactory for the dependency graph from eight dependencies. The container
 * either constructs this class or calls create with eight providers. Each later get() resolves all
 * eight in a fixed order and passes them to the static provide method. That method calls
 * WalletModule's provideActiveViewModelFactory$wallet_productionRelease and rejects a null result.
 * Only the providers are held, so every get() resolves the dependencies again and asks the module
 * again.
 */
package com.brivono.wallet.common.di;

import com.brivono.common.AppConfig;
import com.brivono.wallet.common.domain.mwc.usecase.FetchAllCarRentalsUseCase;
import com.brivono.wallet.common.domain.mwc.usecase.GetActiveMwcBookingsUseCase;
import com.brivono.wallet.common.domain.mwc.usecase.GetUrlForTripUseCase;
import com.brivono.wallet.common.domain.premium.GetPremiumMemberUseCase;
import com.brivono.wallet.common.domain.trips.usecase.GetActiveBookingsUseCase;
import com.brivono.wallet.common.domain.trips.usecase.GetAdditionalFeaturesForBooking;
import com.brivono.wallet.common.domain.trips.usecase.UpdateHotelImageUrlUseCase;
import com.brivono.wallet.myTrips.active.viewmodel.ActiveViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * rawtypes and unchecked are silenced for the Provider generics. The two Kotlin-internal keys are
 * silenced because the module member carries the $wallet_productionRelease suffix that Kotlin
 * gives an internal function called from Java.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WalletModule_ProvideActiveViewModelFactory$wallet_productionReleaseFactory implements Factory<ActiveViewModelFactory> {
  // All eight fields are final Providers, not the use cases themselves, so constructing this
  // factory resolves nothing; each field is read only inside get().
  private final Provider<UpdateHotelImageUrlUseCase> updateHotelImageUrlUseCaseProvider;

  private final Provider<GetActiveBookingsUseCase> getActiveBookingsUseCaseProvider;

  private final Provider<GetAdditionalFeaturesForBooking> getAdditionalFeaturesForBookingProvider;

  private final Provider<GetActiveMwcBookingsUseCase> getActiveMwcBookingsUseCaseProvider;

  private final Provider<FetchAllCarRentalsUseCase> fetchAllCarRentalsUseCaseProvider;

  private final Provider<GetUrlForTripUseCase> getUrlForTripUseCaseProvider;

  private final Provider<GetPremiumMemberUseCase> getPremiumMemberUseCaseProvider;

  private final Provider<AppConfig> appConfigProvider;

  public WalletModule_ProvideActiveViewModelFactory$wallet_productionReleaseFactory(
      Provider<UpdateHotelImageUrlUseCase> updateHotelImageUrlUseCaseProvider,
      Provider<GetActiveBookingsUseCase> getActiveBookingsUseCaseProvider,
      Provider<GetAdditionalFeaturesForBooking> getAdditionalFeaturesForBookingProvider,
      Provider<GetActiveMwcBookingsUseCase> getActiveMwcBookingsUseCaseProvider,
      Provider<FetchAllCarRentalsUseCase> fetchAllCarRentalsUseCaseProvider,
      Provider<GetUrlForTripUseCase> getUrlForTripUseCaseProvider,
      Provider<GetPremiumMemberUseCase> getPremiumMemberUseCaseProvider,
      Provider<AppConfig> appConfigProvider) {
    // The constructor only stores the providers and checks none of them for null; a null provider
    // surfaces as a NullPointerException on the first get() call, not here.
    this.updateHotelImageUrlUseCaseProvider = updateHotelImageUrlUseCaseProvider;
    this.getActiveBookingsUseCaseProvider = getActiveBookingsUseCaseProvider;
    this.getAdditionalFeaturesForBookingProvider = getAdditionalFeaturesForBookingProvider;
    this.getActiveMwcBookingsUseCaseProvider = getActiveMwcBookingsUseCaseProvider;
    this.fetchAllCarRentalsUseCaseProvider = fetchAllCarRentalsUseCaseProvider;
    this.getUrlForTripUseCaseProvider = getUrlForTripUseCaseProvider;
    this.getPremiumMemberUseCaseProvider = getPremiumMemberUseCaseProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public ActiveViewModelFactory get() {
    // Java evaluates these arguments left to right, so the hotel image use case is resolved first
    // and AppConfig last. If the second provider throws, for example, the remaining six are never
    // asked and no factory is built. Because nothing is cached, two get() calls make sixteen
    // provider calls in total.
    return provideActiveViewModelFactory$wallet_productionRelease(updateHotelImageUrlUseCaseProvider.get(), getActiveBookingsUseCaseProvider.get(), getAdditionalFeaturesForBookingProvider.get(), getActiveMwcBookingsUseCaseProvider.get(), fetchAllCarRentalsUseCaseProvider.get(), getUrlForTripUseCaseProvider.get(), getPremiumMemberUseCaseProvider.get(), appConfigProvider.get());
  }

  public static WalletModule_ProvideActiveViewModelFactory$wallet_productionReleaseFactory create(
      Provider<UpdateHotelImageUrlUseCase> updateHotelImageUrlUseCaseProvider,
      Provider<GetActiveBookingsUseCase> getActiveBookingsUseCaseProvider,
      Provider<GetAdditionalFeaturesForBooking> getAdditionalFeaturesForBookingProvider,
      Provider<GetActiveMwcBookingsUseCase> getActiveMwcBookingsUseCaseProvider,
      Provider<FetchAllCarRentalsUseCase> fetchAllCarRentalsUseCaseProvider,
      Provider<GetUrlForTripUseCase> getUrlForTripUseCaseProvider,
      Provider<GetPremiumMemberUseCase> getPremiumMemberUseCaseProvider,
      Provider<AppConfig> appConfigProvider) {
    // create takes the same eight providers in the same order as the constructor, adds no checks
    // and returns a new instance on every call.
    return new WalletModule_ProvideActiveViewModelFactory$wallet_productionReleaseFactory(updateHotelImageUrlUseCaseProvider, getActiveBookingsUseCaseProvider, getAdditionalFeaturesForBookingProvider, getActiveMwcBookingsUseCaseProvider, fetchAllCarRentalsUseCaseProvider, getUrlForTripUseCaseProvider, getPremiumMemberUseCaseProvider, appConfigProvider);
  }

  public static ActiveViewModelFactory provideActiveViewModelFactory$wallet_productionRelease(
      UpdateHotelImageUrlUseCase updateHotelImageUrlUseCase, GetActiveBookingsUseCase getActiveBookingsUseCase,
      GetAdditionalFeaturesForBooking getAdditionalFeaturesForBooking, GetActiveMwcBookingsUseCase getActiveMwcBookingsUseCase,
      FetchAllCarRentalsUseCase fetchAllCarRentalsUseCase, GetUrlForTripUseCase getUrlForTripUseCase,
      GetPremiumMemberUseCase getPremiumMemberUseCase, AppConfig appConfig) {
    // Callers that already hold the eight instances can call this method directly.
    // checkNotNullFromProvides returns the module's result unchanged when it is non-null and
    // throws a NullPointerException when it is null, so get() never hands out null.
    return Preconditions.checkNotNullFromProvides(WalletModule.INSTANCE.provideActiveViewModelFactory$wallet_productionRelease(updateHotelImageUrlUseCase, getActiveBookingsUseCase, getAdditionalFeaturesForBooking, getActiveMwcBookingsUseCase, fetchAllCarRentalsUseCase, getUrlForTripUseCase, getPremiumMemberUseCase, appConfig));
  }
}
