/*
 * Supplies an AwayApiClient by passing an OkHttpClient from the given provider to the module's
 * provideAwayApiClient$destination_productionRelease. Each get repeats that call, so any caching
 * is left to a wrapper such as DoubleCheck.
 */
package com.brivono.destination.di;

import com.brivono.destination.api.AwayApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DestinationModule_ProvideAwayApiClient$destination_productionReleaseFactory implements Factory<AwayApiClient> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public DestinationModule_ProvideAwayApiClient$destination_productionReleaseFactory(
      Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public AwayApiClient get() {
    return provideAwayApiClient$destination_productionRelease(okHttpClientProvider.get());
  }

  public static DestinationModule_ProvideAwayApiClient$destination_productionReleaseFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new DestinationModule_ProvideAwayApiClient$destination_productionReleaseFactory(okHttpClientProvider);
  }

  /**
   * A null result from the module throws NullPointerException here instead of reaching the
   * injection site.
   */
  public static AwayApiClient provideAwayApiClient$destination_productionRelease(
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(DestinationModule.INSTANCE.provideAwayApiClient$destination_productionRelease(okHttpClient));
  }
}
