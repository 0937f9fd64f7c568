package com.brivono.common.di;

import com.google.gson.Gson;
import com.brivono.common.api.media.HotelImageService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Despite the method name, the binding produced here is HotelImageService, built from an
 * OkHttpClient and a Gson.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonAppModule_ProvideBookingListServiceFactory implements Factory<HotelImageService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public CommonAppModule_ProvideBookingListServiceFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public HotelImageService get() {
    // The OkHttpClient is resolved before the Gson, because Java evaluates arguments left to
    // right.
    return provideBookingListService(okHttpClientProvider.get(), gsonProvider.get());
  }

  public static CommonAppModule_ProvideBookingListServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new CommonAppModule_ProvideBookingListServiceFactory(okHttpClientProvider, gsonProvider);
  }

  // Throws NullPointerException if the module returns null.
  public static HotelImageService provideBookingListService(OkHttpClient okHttpClient, Gson gson) {
    return Preconditions.checkNotNullFromProvides(CommonAppModule.INSTANCE.provideBookingListService(okHttpClient, gson));
  }
}
