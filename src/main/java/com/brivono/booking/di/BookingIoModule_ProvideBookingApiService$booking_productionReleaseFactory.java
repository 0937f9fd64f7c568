/*
 * Supplies a BookingApiService by resolving the app config and an OkHttpClient from their
 * providers and passing both to BookingIoModule.INSTANCE, which builds the service. get repeats
 * this on every call; the static method takes instances directly.
 */
package com.brivono.booking.di;

import com.brivono.booking.api.BookingApiService;
import com.brivono.common.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class BookingIoModule_ProvideBookingApiService$booking_productionReleaseFactory implements Factory<BookingApiService> {
  private final Provider<AppConfig> appConfigProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public BookingIoModule_ProvideBookingApiService$booking_productionReleaseFactory(
      Provider<AppConfig> appConfigProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.appConfigProvider = appConfigProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public BookingApiService get() {
    // The config provider is resolved before the HTTP client, following argument order.
    return provideBookingApiService$booking_productionRelease(appConfigProvider.get(), okHttpClientProvider.get());
  }

  public static BookingIoModule_ProvideBookingApiService$booking_productionReleaseFactory create(
      Provider<AppConfig> appConfigProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new BookingIoModule_ProvideBookingApiService$booking_productionReleaseFactory(appConfigProvider, okHttpClientProvider);
  }

  public static BookingApiService provideBookingApiService$booking_productionRelease(
      AppConfig appConfig, OkHttpClient okHttpClient) {
    // A null service from the module is turned into NullPointerException here.
    return Preconditions.checkNotNullFromProvides(BookingIoModule.INSTANCE.provideBookingApiService$booking_productionRelease(appConfig, okHttpClient));
  }
}
