/*
 * Dagger Factory for DataTransApiService that combines four dependencies through the static
 * PaymentModule.INSTANCE. These are PaymentValues, AppConfig, an OkHttpClient for the HTTP layer
 * and Gson for JSON. PaymentValues and the OkHttpClient are the same binding types the alias
 * client chain uses.
 */
package com.brivono.booking.di;

import com.google.gson.Gson;
import com.brivono.booking.payment.PaymentValues;
import com.brivono.booking.payment.api.DataTransApiService;
import com.brivono.common.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class PaymentModule_ProvideDataTransApiService$booking_productionReleaseFactory implements Factory<DataTransApiService> {
  /**
   * All four dependencies are held as providers and resolved only inside get().
   */
  private final Provider<PaymentValues> paymentValuesProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Gson is requested by type, so whichever Gson binding the graph holds, with its adapters, is
   * what the service receives.
   */
  private final Provider<Gson> gsonProvider;

  public PaymentModule_ProvideDataTransApiService$booking_productionReleaseFactory(
      Provider<PaymentValues> paymentValuesProvider, Provider<AppConfig> appConfigProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.paymentValuesProvider = paymentValuesProvider;
    this.appConfigProvider = appConfigProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DataTransApiService get() {
    // Arguments are evaluated left to right, so providers run in the order payment values, app
    // config, HTTP client, Gson; an exception in one skips the rest.
    return provideDataTransApiService$booking_productionRelease(paymentValuesProvider.get(), appConfigProvider.get(), okHttpClientProvider.get(), gsonProvider.get());
  }

  public static PaymentModule_ProvideDataTransApiService$booking_productionReleaseFactory create(
      Provider<PaymentValues> paymentValuesProvider, Provider<AppConfig> appConfigProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new PaymentModule_ProvideDataTransApiService$booking_productionReleaseFactory(paymentValuesProvider, appConfigProvider, okHttpClientProvider, gsonProvider);
  }

  public static DataTransApiService provideDataTransApiService$booking_productionRelease(
      PaymentValues paymentValues, AppConfig appConfig, OkHttpClient okHttpClient, Gson gson) {
    // A null service from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(PaymentModule.INSTANCE.provideDataTransApiService$booking_productionRelease(paymentValues, appConfig, okHttpClient, gson));
  }
}
