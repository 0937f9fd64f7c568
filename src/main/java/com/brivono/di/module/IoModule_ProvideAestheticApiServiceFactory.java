/*
 * Adapts IoModule.provideAestheticApiService to Dagger's Factory interface. Each get pulls an
 * OkHttpClient from the stored provider and passes it to the module method on IoModule.INSTANCE.
 */
package com.brivono.di.module;

import com.brivono.common.api.aesthetics.AestheticsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class IoModule_ProvideAestheticApiServiceFactory implements Factory<AestheticsApiService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public IoModule_ProvideAestheticApiServiceFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public AestheticsApiService get() {
    return provideAestheticApiService(okHttpClientProvider.get());
  }

  public static IoModule_ProvideAestheticApiServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new IoModule_ProvideAestheticApiServiceFactory(okHttpClientProvider);
  }

  public static AestheticsApiService provideAestheticApiService(OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing service
    // fails here rather than at its first use. Callers that already hold a client can call this
    // static method and skip the provider.
    return Preconditions.checkNotNullFromProvides(IoModule.INSTANCE.provideAestheticApiService(okHttpClient));
  }
}
