/*
 * Supplies a MediaMetaDataApiService: get() fetches an OkHttpClient from the stored provider and
 * hands it to CommonIoModule.INSTANCE.provideMediaMetaDataApiService.
 */
package com.brivono.common.di;

import com.brivono.common.api.MediaMetaDataApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CommonIoModule_ProvideMediaMetaDataApiServiceFactory implements Factory<MediaMetaDataApiService> {
  /**
   * Queried once per get() call.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public CommonIoModule_ProvideMediaMetaDataApiServiceFactory(
      Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public MediaMetaDataApiService get() {
    return provideMediaMetaDataApiService(okHttpClientProvider.get());
  }

  public static CommonIoModule_ProvideMediaMetaDataApiServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new CommonIoModule_ProvideMediaMetaDataApiServiceFactory(okHttpClientProvider);
  }

  public static MediaMetaDataApiService provideMediaMetaDataApiService(OkHttpClient okHttpClient) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException, so
    // callers of get() or of this static method never receive null.
    return Preconditions.checkNotNullFromProvides(CommonIoModule.INSTANCE.provideMediaMetaDataApiService(okHttpClient));
  }
}
