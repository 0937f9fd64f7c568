/*
 * Turns an OkHttpClient provider into DestinationPageApiClient instances. Each get reads one
 * client from the provider and hands it to the module method, and create lets callers build the
 * factory without naming its constructor.
 */
package com.brivono.destination.di;

import com.brivono.destination.api.DestinationPageApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DestinationModule_ProvideDestinationPageApiClient$destination_productionReleaseFactory implements Factory<DestinationPageApiClient> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public DestinationModule_ProvideDestinationPageApiClient$destination_productionReleaseFactory(
      Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public DestinationPageApiClient get() {
    return provideDestinationPageApiClient$destination_productionRelease(okHttpClientProvider.get());
  }

  public static DestinationModule_ProvideDestinationPageApiClient$destination_productionReleaseFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new DestinationModule_ProvideDestinationPageApiClient$destination_productionReleaseFactory(okHttpClientProvider);
  }

  /**
   * The static form lets callers that already hold an OkHttpClient skip the provider; a null from
   * the module is rejected with NullPointerException.
   */
  public static DestinationPageApiClient provideDestinationPageApiClient$destination_productionRelease(
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(DestinationModule.INSTANCE.provideDestinationPageApiClient$destination_productionRelease(okHttpClient));
  }
}
