/*
 * Supplies a HotelApiService by taking an OkHttpClient from its provider and passing it to the
 * matching method on CommonIoModule.INSTANCE. A null result raises an exception instead of
 * reaching the caller.
 */
package com.brivono.common.di;

import com.brivono.common.hoteldownload.HotelApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CommonIoModule_ProvideHotelApiService$common_productionReleaseFactory implements Factory<HotelApiService> {
  /**
   * The provider given to the constructor decides which OkHttpClient the service is built on. It
   * is not read until get() is called.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public CommonIoModule_ProvideHotelApiService$common_productionReleaseFactory(
      Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public HotelApiService get() {
    return provideHotelApiService$common_productionRelease(okHttpClientProvider.get());
  }

  public static CommonIoModule_ProvideHotelApiService$common_productionReleaseFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new CommonIoModule_ProvideHotelApiService$common_productionReleaseFactory(okHttpClientProvider);
  }

  public static HotelApiService provideHotelApiService$common_productionRelease(
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(CommonIoModule.INSTANCE.provideHotelApiService$common_productionRelease(okHttpClient));
  }
}
