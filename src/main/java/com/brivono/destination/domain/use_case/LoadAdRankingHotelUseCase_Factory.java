/*
 * Creates LoadAdRankingHotelUseCase instances for Dagger by constructing the use case with a
 * NativeAdsService and a HotelSource taken from providers. The providers are stored at
 * construction and resolved only in get().
 */
package com.brivono.destination.domain.use_case;

import com.brivono.common.api.advertisement.NativeAdsService;
import com.brivono.common.hoteldownload.HotelSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadAdRankingHotelUseCase_Factory implements Factory<LoadAdRankingHotelUseCase> {
  private final Provider<NativeAdsService> nativeAdsServiceProvider;

  private final Provider<HotelSource> hotelSourceProvider;

  public LoadAdRankingHotelUseCase_Factory(Provider<NativeAdsService> nativeAdsServiceProvider,
      Provider<HotelSource> hotelSourceProvider) {
    this.nativeAdsServiceProvider = nativeAdsServiceProvider;
    this.hotelSourceProvider = hotelSourceProvider;
  }

  /**
   * Constructs a new use case on every call, so it is not shared unless the component caches this
   * factory's output.
   */
  @Override
  public LoadAdRankingHotelUseCase get() {
    return newInstance(nativeAdsServiceProvider.get(), hotelSourceProvider.get());
  }

  public static LoadAdRankingHotelUseCase_Factory create(
      Provider<NativeAdsService> nativeAdsServiceProvider,
      Provider<HotelSource> hotelSourceProvider) {
    return new LoadAdRankingHotelUseCase_Factory(nativeAdsServiceProvider, hotelSourceProvider);
  }

  /**
   * Passes both arguments straight to the constructor in its parameter order, with no null check
   * on either.
   */
  public static LoadAdRankingHotelUseCase newInstance(NativeAdsService nativeAdsService,
      HotelSource hotelSource) {
    return new LoadAdRankingHotelUseCase(nativeAdsService, hotelSource);
  }
}
