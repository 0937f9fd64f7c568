/*
 * Builds a HotelDetailPicturesProvider for Dagger from four dependencies: app configuration, a URL
 * availability checker, the media API service and the aesthetics API service. The constructor and
 * create take the four providers in the same order and only store them. Each get resolves all four
 * and passes them to IoModule.INSTANCE, and a null result is rejected with an exception.
 */
package com.brivono.di.module;

import com.brivono.common.AppConfig;
import com.brivono.common.api.MediaApiService;
import com.brivono.common.api.aesthetics.AestheticsApiService;
import com.brivono.common.io.UrlAvailabilityChecker;
import com.brivono.hoteldetails.pictures.HotelDetailPicturesProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IoModule_ProvideHotelDetailPicturesProviderFactory implements Factory<HotelDetailPicturesProvider> {
  private final Provider<AppConfig> appConfigProvider;

  private final Provider<UrlAvailabilityChecker> availabilityCheckProvider;

  private final Provider<MediaApiService> mediaApiServiceProvider;

  private final Provider<AestheticsApiService> aestheticsApiServiceProvider;

  public IoModule_ProvideHotelDetailPicturesProviderFactory(Provider<AppConfig> appConfigProvider,
      Provider<UrlAvailabilityChecker> availabilityCheckProvider,
      Provider<MediaApiService> mediaApiServiceProvider,
      Provider<AestheticsApiService> aestheticsApiServiceProvider) {
    this.appConfigProvider = appConfigProvider;
    this.availabilityCheckProvider = availabilityCheckProvider;
    this.mediaApiServiceProvider = mediaApiServiceProvider;
    this.aestheticsApiServiceProvider = aestheticsApiServiceProvider;
  }

  @Override
  public HotelDetailPicturesProvider get() {
    // Java evaluates these arguments left to right, so config is read first and aesthetics last.
    // An exception from an earlier provider means the later ones are never asked. Every get reads
    // all four providers again, so new dependency objects appear unless their bindings return
    // shared ones.
    return provideHotelDetailPicturesProvider(appConfigProvider.get(), availabilityCheckProvider.get(), mediaApiServiceProvider.get(), aestheticsApiServiceProvider.get());
  }

  public static IoModule_ProvideHotelDetailPicturesProviderFactory create(
      Provider<AppConfig> appConfigProvider,
      Provider<UrlAvailabilityChecker> availabilityCheckProvider,
      Provider<MediaApiService> mediaApiServiceProvider,
      Provider<AestheticsApiService> aestheticsApiServiceProvider) {
    return new IoModule_ProvideHotelDetailPicturesProviderFactory(appConfigProvider, availabilityCheckProvider, mediaApiServiceProvider, aestheticsApiServiceProvider);
  }

  /**
   * Static path for callers that already hold all four values. It performs the same null check on
   * what the module returns.
   */
  public static HotelDetailPicturesProvider provideHotelDetailPicturesProvider(
      AppConfig appConfig, UrlAvailabilityChecker availabilityCheck, MediaApiService mediaApiService,
      AestheticsApiService aestheticsApiService) {
    return Preconditions.checkNotNullFromProvides(IoModule.INSTANCE.provideHotelDetailPicturesProvider(appConfig, availabilityCheck, mediaApiService, aestheticsApiService));
  }
}
