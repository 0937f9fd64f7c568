/*
 * Supplies the UbtApiService by passing an OkHttpClient and a Gson to TrackingModule.INSTANCE.
 * get() resolves both providers, in that order, on each call; the static provideUbtApiService
 * takes values that are already resolved.
 */
package com.brivono.tracking.di;

import com.google.gson.Gson;
import com.brivono.tracking.ubt.UbtApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackingModule_ProvideUbtApiServiceFactory implements Factory<UbtApiService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public TrackingModule_ProvideUbtApiServiceFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UbtApiService get() {
    // Both dependencies are fetched before the module is called, so a failure in either provider
    // stops creation before the module runs.
    return provideUbtApiService(okHttpClientProvider.get(), gsonProvider.get());
  }

  public static TrackingModule_ProvideUbtApiServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new TrackingModule_ProvideUbtApiServiceFactory(okHttpClientProvider, gsonProvider);
  }

  public static UbtApiService provideUbtApiService(OkHttpClient okHttpClient, Gson gson) {
    // A null service from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(TrackingModule.INSTANCE.provideUbtApiService(okHttpClient, gson));
  }
}
