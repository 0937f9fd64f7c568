/*
 * Wraps IoModule.provideDestinationPageClient for Dagger. The constructor keeps an OkHttpClient
 * provider. get resolves it and passes the client to the module singleton, and a null result from
 * the module is turned into an exception.
 */
package com.brivono.di.module;

import com.brivono.destination.api.DestinationPageApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class IoModule_ProvideDestinationPageClientFactory implements Factory<DestinationPageApiClient> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public IoModule_ProvideDestinationPageClientFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public DestinationPageApiClient get() {
    return provideDestinationPageClient(okHttpClientProvider.get());
  }

  public static IoModule_ProvideDestinationPageClientFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new IoModule_ProvideDestinationPageClientFactory(okHttpClientProvider);
  }

  /**
   * Static form for callers that already have a client in hand. It still throws if the module
   * returns null.
   */
  public static DestinationPageApiClient provideDestinationPageClient(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(IoModule.INSTANCE.provideDestinationPageClient(okHttpClient));
  }
}
