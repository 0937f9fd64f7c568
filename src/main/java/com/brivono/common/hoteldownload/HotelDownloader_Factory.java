/*
 * Builds HotelDownloader objects for Dagger. It takes one value from each of four providers and
 * passes them to the HotelDownloader constructor. Dagger keeps the factory it gets from create and
 * calls get whenever a HotelDownloader is needed. get reads every provider again on each call, so
 * whether those parts are shared across downloaders depends on how each provider is bound.
 * newInstance holds only the constructor call, so code that already has the four values can skip
 * the providers.
 */
package com.brivono.common.hoteldownload;

import com.brivono.common.AppConfig;
import com.brivono.common.auth.AuthenticationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HotelDownloader_Factory implements Factory<HotelDownloader> {
  private final Provider<AppConfig> appConfigProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<HotelsWithOfferService> serviceProvider;

  private final Provider<HotelApiService> hotelApiServiceProvider;

  public HotelDownloader_Factory(Provider<AppConfig> appConfigProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<HotelsWithOfferService> serviceProvider,
      Provider<HotelApiService> hotelApiServiceProvider) {
    this.appConfigProvider = appConfigProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.serviceProvider = serviceProvider;
    this.hotelApiServiceProvider = hotelApiServiceProvider;
  }

  @Override
  public HotelDownloader get() {
    // Values are read in the constructor's order: configuration, authentication manager, offer
    // service, API service. Each call makes a new HotelDownloader, and nothing is cached here.
    return newInstance(appConfigProvider.get(), authenticationManagerProvider.get(), serviceProvider.get(), hotelApiServiceProvider.get());
  }

  public static HotelDownloader_Factory create(Provider<AppConfig> appConfigProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<HotelsWithOfferService> serviceProvider,
      Provider<HotelApiService> hotelApiServiceProvider) {
    return new HotelDownloader_Factory(appConfigProvider, authenticationManagerProvider, serviceProvider, hotelApiServiceProvider);
  }

  public static HotelDownloader newInstance(AppConfig appConfig,
      AuthenticationManager authenticationManager, HotelsWithOfferService service,
      HotelApiService hotelApiService) {
    return new HotelDownloader(appConfig, authenticationManager, service, hotelApiService);
  }
}
