/*
 * Supplies HotelRecommendationHcService instances from an OkHttp client and a Gson instance by
 * delegating to the HotelRecommendationIoModule singleton. Instances are made with create and
 * resolved through get, which pulls both dependencies on every call. Any caching comes from
 * whatever wraps the factory, such as a DoubleCheck.
 */
package com.brivono.home.di;

import com.google.gson.Gson;
import com.brivono.home.recommendation.hc.api.HotelRecommendationHcService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * A {@link Factory} implementation for
 * {@link HotelRecommendationIoModule#provideHotelRecommendationHcService(okhttp3.OkHttpClient, Gson)}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HotelRecommendationIoModule_ProvideHotelRecommendationHcServiceFactory implements Factory<HotelRecommendationHcService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public HotelRecommendationIoModule_ProvideHotelRecommendationHcServiceFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public HotelRecommendationHcService get() {
    // No memoization: each get asks both providers again and calls the module again.
    return provideHotelRecommendationHcService(okHttpClientProvider.get(), gsonProvider.get());
  }

  public static HotelRecommendationIoModule_ProvideHotelRecommendationHcServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new HotelRecommendationIoModule_ProvideHotelRecommendationHcServiceFactory(okHttpClientProvider, gsonProvider);
  }

  // This static form lets callers that already hold the client and Gson skip the providers. A null
  // return from the module becomes a NullPointerException here.
  public static HotelRecommendationHcService provideHotelRecommendationHcService(
      OkHttpClient okHttpClient, Gson gson) {
    return Preconditions.checkNotNullFromProvides(HotelRecommendationIoModule.INSTANCE.provideHotelRecommendationHcService(okHttpClient, gson));
  }
}
