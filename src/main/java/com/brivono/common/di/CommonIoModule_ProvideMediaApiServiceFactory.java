/*
 * Supplies a MediaApiService by passing the provider's OkHttpClient to
 * CommonIoModule.INSTANCE.provideMediaApiService and rejecting a null result.
 */
package com.brivono.common.di;

import com.brivono.common.api.MediaApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CommonIoModule_ProvideMediaApiServiceFactory implements Factory<MediaApiService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public CommonIoModule_ProvideMediaApiServiceFactory(
      Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public MediaApiService get() {
    return provideMediaApiService(okHttpClientProvider.get());
  }

  /**
   * Only stores the provider: no client is requested and no service is made until get() runs.
   */
  public static CommonIoModule_ProvideMediaApiServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new CommonIoModule_ProvideMediaApiServiceFactory(okHttpClientProvider);
  }

  /**
   * Static form, usable without a factory instance when the client is already at hand. It throws
   * instead of returning null.
   */
  public static MediaApiService provideMediaApiService(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(CommonIoModule.INSTANCE.provideMediaApiService(okHttpClient));
  }
}
