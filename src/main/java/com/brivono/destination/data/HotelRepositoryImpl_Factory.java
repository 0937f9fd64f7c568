/*
 * Builds HotelRepositoryImpl objects for Dagger from five collaborators: the hotels-with-offer
 * service, app settings, the hotel offer formatter, the authentication manager and the promo star
 * service repository. A Provider is kept for each of them. get() resolves all five in declaration
 * order and forwards them to newInstance(), which calls the constructor. create() and the public
 * constructor wire up the same fields, so either one can be used to obtain the factory.
 */
package com.brivono.destination.data;

import com.brivono.common.auth.AuthenticationManager;
import com.brivono.common.hoteldownload.HotelsWithOfferService;
import com.brivono.common.setting.AppSettings;
import com.brivono.common.ui.tools.offer.format.HotelOfferFormatter;
import com.brivono.promostar.promoStarService.PromoStarServiceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelRepositoryImpl_Factory implements Factory<HotelRepositoryImpl> {
  private final Provider<HotelsWithOfferService> hotelsWithOfferServiceProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<HotelOfferFormatter> hotelOfferFormatterProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<PromoStarServiceRepository> promoStarRepositoryProvider;

  public HotelRepositoryImpl_Factory(
      Provider<HotelsWithOfferService> hotelsWithOfferServiceProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<HotelOfferFormatter> hotelOfferFormatterProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<PromoStarServiceRepository> promoStarRepositoryProvider) {
    this.hotelsWithOfferServiceProvider = hotelsWithOfferServiceProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.hotelOfferFormatterProvider = hotelOfferFormatterProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.promoStarRepositoryProvider = promoStarRepositoryProvider;
  }

  @Override
  public HotelRepositoryImpl get() {
    // Nothing is stored between calls, so each call resolves the providers again and returns a new
    // HotelRepositoryImpl.
    return newInstance(hotelsWithOfferServiceProvider.get(), appSettingsProvider.get(), hotelOfferFormatterProvider.get(), authenticationManagerProvider.get(), promoStarRepositoryProvider.get());
  }

  public static HotelRepositoryImpl_Factory create(
      Provider<HotelsWithOfferService> hotelsWithOfferServiceProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<HotelOfferFormatter> hotelOfferFormatterProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<PromoStarServiceRepository> promoStarRepositoryProvider) {
    return new HotelRepositoryImpl_Factory(hotelsWithOfferServiceProvider, appSettingsProvider, hotelOfferFormatterProvider, authenticationManagerProvider, promoStarRepositoryProvider);
  }

  /**
   * The parameter order matches the constructor and has to stay aligned with the provider
   * arguments in get().
   */
  public static HotelRepositoryImpl newInstance(HotelsWithOfferService hotelsWithOfferService,
      AppSettings appSettings, HotelOfferFormatter hotelOfferFormatter,
      AuthenticationManager authenticationManager,
      PromoStarServiceRepository promoStarRepository) {
    return new HotelRepositoryImpl(hotelsWithOfferService, appSettings, hotelOfferFormatter, authenticationManager, promoStarRepository);
  }
}
