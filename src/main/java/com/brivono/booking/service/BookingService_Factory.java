/*
 * Supplies BookingService objects: get() resolves a PromoStarServiceRepository, a HotelSource, an
 * AppConfig and a ValidationCodeBuilder from its providers and hands them, in that order, to
 * newInstance, which calls the constructor. create only stores the four providers.
 */
package com.brivono.booking.service;

import com.brivono.common.AppConfig;
import com.brivono.common.hoteldownload.HotelSource;
import com.brivono.promostar.promoStarService.PromoStarServiceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingService_Factory implements Factory<BookingService> {
  private final Provider<PromoStarServiceRepository> promoStarRepositoryProvider;

  private final Provider<HotelSource> hotelSourceProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<ValidationCodeBuilder> validationCodeBuilderProvider;

  public BookingService_Factory(Provider<PromoStarServiceRepository> promoStarRepositoryProvider,
      Provider<HotelSource> hotelSourceProvider, Provider<AppConfig> appConfigProvider,
      Provider<ValidationCodeBuilder> validationCodeBuilderProvider) {
    this.promoStarRepositoryProvider = promoStarRepositoryProvider;
    this.hotelSourceProvider = hotelSourceProvider;
    this.appConfigProvider = appConfigProvider;
    this.validationCodeBuilderProvider = validationCodeBuilderProvider;
  }

  @Override
  public BookingService get() {
    // Arguments are resolved left to right, so if an earlier provider throws, the later ones are
    // not called and no service is built.
    return newInstance(promoStarRepositoryProvider.get(), hotelSourceProvider.get(),
        appConfigProvider.get(), validationCodeBuilderProvider.get());
  }

  public static BookingService_Factory create(
      Provider<PromoStarServiceRepository> promoStarRepositoryProvider,
      Provider<HotelSource> hotelSourceProvider, Provider<AppConfig> appConfigProvider,
      Provider<ValidationCodeBuilder> validationCodeBuilderProvider) {
    return new BookingService_Factory(promoStarRepositoryProvider, hotelSourceProvider,
        appConfigProvider, validationCodeBuilderProvider);
  }

  /**
   * ValidationCodeBuilder also takes a PromoStarServiceRepository, so the service may reach the
   * repository twice; both references are the same object only when the repository provider
   * returns a shared instance.
   */
  public static BookingService newInstance(PromoStarServiceRepository promoStarRepository,
      HotelSource hotelSource, AppConfig appConfig, ValidationCodeBuilder validationCodeBuilder) {
    return new BookingService(promoStarRepository, hotelSource, appConfig, validationCodeBuilder);
  }
}
