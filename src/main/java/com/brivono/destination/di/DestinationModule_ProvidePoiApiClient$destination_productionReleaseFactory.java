/*
 * Supplies a PoiApiClient to Dagger using an OkHttpClient from its provider. It stores the
 * provider, resolves it in get(), delegates to DestinationModule.INSTANCE and rejects a null
 * result.
 */
package com.brivono.destination.di;

import com.brivono.destination.api.PoiApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DestinationModule_ProvidePoiApiClient$destination_productionReleaseFactory implements Factory<PoiApiClient> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public DestinationModule_ProvidePoiApiClient$destination_productionReleaseFactory(
      Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * Calls the module again on every get(). The OkHttpClient passed in is whatever the provider
   * returns at that moment.
   */
  @Override
  public PoiApiClient get() {
    return providePoiApiClient$destination_productionRelease(okHttpClientProvider.get());
  }

  public static DestinationModule_ProvidePoiApiClient$destination_productionReleaseFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new DestinationModule_ProvidePoiApiClient$destination_productionReleaseFactory(okHttpClientProvider);
  }

  /**
   * Can be called directly with a client. It throws a NullPointerException if the module yields
   * null.
   */
  public static PoiApiClient providePoiApiClient$destination_productionRelease(
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(DestinationModule.INSTANCE.providePoiApiClient$destination_productionRelease(okHttpClient));
  }
}
