/*
 * Supplies HotelRepository to Dagger from four dependencies: a hotels-with-offer service, app
 * settings, an offer formatter and the authentication manager. The providers are stored at
 * construction and resolved only when get() runs. get() passes their values, in that fixed order,
 * to DestinationModule.INSTANCE and null-checks the result. HotelRepository is also one of the
 * parameters of the view-model factory provider in this package.
 */
package com.brivono.destination.di;

import com.brivono.common.auth.AuthenticationManager;
import com.brivono.common.hoteldownload.HotelsWithOfferService;
import com.brivono.common.setting.AppSettings;
import com.brivono.common.ui.tools.offer.format.HotelOfferFormatter;
import com.brivono.destination.domain.repository.HotelRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds no cached repository, and every get() goes through the module again. Any sharing of one
 * repository therefore comes from how the component wraps this factory.
 */
public final class DestinationModule_ProvideHotelRepository$destination_productionReleaseFactory implements Factory<HotelRepository> {
  private final Provider<HotelsWithOfferService> hotelsWithOfferServiceProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<HotelOfferFormatter> hotelOfferFormatterProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  public DestinationModule_ProvideHotelRepository$destination_productionReleaseFactory(
      Provider<HotelsWithOfferService> hotelsWithOfferServiceProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<HotelOfferFormatter> hotelOfferFormatterProvider,
      Provider<AuthenticationManager> authenticationManagerProvider) {
    this.hotelsWithOfferServiceProvider = hotelsWithOfferServiceProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.hotelOfferFormatterProvider = hotelOfferFormatterProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
  }

  /**
   * Calls the four providers in parameter order. The argument order must match the static method's
   * signature, and because the parameter types are all distinct, a mismatch fails at compile time.
   */
  @Override
  public HotelRepository get() {
    return provideHotelRepository$destination_productionRelease(hotelsWithOfferServiceProvider.get(), appSettingsProvider.get(), hotelOfferFormatterProvider.get(), authenticationManagerProvider.get());
  }

  public static DestinationModule_ProvideHotelRepository$destination_productionReleaseFactory create(
      Provider<HotelsWithOfferService> hotelsWithOfferServiceProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<HotelOfferFormatter> hotelOfferFormatterProvider,
      Provider<AuthenticationManager> authenticationManagerProvider) {
    return new DestinationModule_ProvideHotelRepository$destination_productionReleaseFactory(hotelsWithOfferServiceProvider, appSettingsProvider, hotelOfferFormatterProvider, authenticationManagerProvider);
  }

  /**
   * Throws a NullPointerException when the module returns null, which keeps a null repository out
   * of the dependency graph.
   */
  public static HotelRepository provideHotelRepository$destination_productionRelease(
      HotelsWithOfferService hotelsWithOfferService, AppSettings appSettings,
      HotelOfferFormatter hotelOfferFormatter, AuthenticationManager authenticationManager) {
    return Preconditions.checkNotNullFromProvides(DestinationModule.INSTANCE.provideHotelRepository$destination_productionRelease(hotelsWithOfferService, appSettings, hotelOfferFormatter, authenticationManager));
  }
}
