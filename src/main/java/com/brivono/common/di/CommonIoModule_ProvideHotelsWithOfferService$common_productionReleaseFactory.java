/*
 * Supplies a HotelsWithOfferService by passing the OkHttpClient from its provider to the
 * same-named method on CommonIoModule.INSTANCE, and throws if that method yields null.
 */
package com.brivono.common.di;

import com.brivono.common.hoteldownload.HotelsWithOfferService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CommonIoModule_ProvideHotelsWithOfferService$common_productionReleaseFactory implements Factory<HotelsWithOfferService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public CommonIoModule_ProvideHotelsWithOfferService$common_productionReleaseFactory(
      Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public HotelsWithOfferService get() {
    // Nothing is cached here. Each get() fetches the client and calls the module method again, so
    // two calls return the same object only if the module or the provider reuses it.
    return provideHotelsWithOfferService$common_productionRelease(okHttpClientProvider.get());
  }

  public static CommonIoModule_ProvideHotelsWithOfferService$common_productionReleaseFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new CommonIoModule_ProvideHotelsWithOfferService$common_productionReleaseFactory(okHttpClientProvider);
  }

  public static HotelsWithOfferService provideHotelsWithOfferService$common_productionRelease(
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(CommonIoModule.INSTANCE.provideHotelsWithOfferService$common_productionRelease(okHttpClient));
  }
}
