/*
 * A Dagger Factory that yields a HotelImageService: get() takes an OkHttpClient and a Gson from
 * its two providers and hands them to the static provideHotelImageService, which delegates to
 * CommonAppModule.INSTANCE. The constructor and create() only store the providers, so nothing is
 * resolved until get() runs, and each get() call asks the module again.
 */
package com.brivono.common.di;

import com.google.gson.Gson;
import com.brivono.common.api.media.HotelImageService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Builds HotelImageService from an OkHttpClient and a Gson.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonAppModule_ProvideHotelImageServiceFactory implements Factory<HotelImageService> {
  // Stays unresolved until get() runs. Whether every call yields the same client depends on how
  // this provider is scoped, not on this factory.
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public CommonAppModule_ProvideHotelImageServiceFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public HotelImageService get() {
    // The OkHttpClient is resolved before the Gson, because Java evaluates arguments left to
    // right.
    return provideHotelImageService(okHttpClientProvider.get(), gsonProvider.get());
  }

  public static CommonAppModule_ProvideHotelImageServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new CommonAppModule_ProvideHotelImageServiceFactory(okHttpClientProvider, gsonProvider);
  }

  // Throws NullPointerException if the module returns null.
  public static HotelImageService provideHotelImageService(OkHttpClient okHttpClient, Gson gson) {
    return Preconditions.checkNotNullFromProvides(CommonAppModule.INSTANCE.provideHotelImageService(okHttpClient, gson));
  }
}
