/*
 * Adapts MediaModule.INSTANCE.provideAestheticApiService2 to a Factory. Each get() pulls an
 * OkHttpClient from the stored provider and asks the module for a service built on it, with no
 * caching here; the component adds caching by wrapping this factory in DoubleCheck.
 */
package com.brivono.media.di;

import com.brivono.common.api.aesthetics.AestheticsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class MediaModule_ProvideAestheticApiService2Factory implements Factory<AestheticsApiService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public MediaModule_ProvideAestheticApiService2Factory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public AestheticsApiService get() {
    return provideAestheticApiService2(okHttpClientProvider.get());
  }

  public static MediaModule_ProvideAestheticApiService2Factory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new MediaModule_ProvideAestheticApiService2Factory(okHttpClientProvider);
  }

  public static AestheticsApiService provideAestheticApiService2(OkHttpClient okHttpClient) {
    // A null from the module throws NullPointerException instead of entering the graph.
    return Preconditions.checkNotNullFromProvides(MediaModule.INSTANCE.provideAestheticApiService2(okHttpClient));
  }
}
