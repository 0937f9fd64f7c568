/*
 * Supplies an OfferListRestService built from three inputs: the AppConfig, an OkHttpClient and a
 * Gson. Each is drawn from its own provider when get() runs and passed to CommonIoModule.INSTANCE
 * in that order. The module method's result is checked for null before it is returned.
 */
package com.brivono.common.di;

import com.google.gson.Gson;
import com.brivono.common.AppConfig;
import com.brivono.common.api.mpg.OfferListRestService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CommonIoModule_ProvideOfferListRestService$common_productionReleaseFactory implements Factory<OfferListRestService> {
  private final Provider<AppConfig> appConfigProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public CommonIoModule_ProvideOfferListRestService$common_productionReleaseFactory(
      Provider<AppConfig> appConfigProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.appConfigProvider = appConfigProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public OfferListRestService get() {
    // The three providers are asked left to right, config first, on every call. Any side effect or
    // failure in an earlier provider happens before the later ones are reached.
    return provideOfferListRestService$common_productionRelease(appConfigProvider.get(), okHttpClientProvider.get(), gsonProvider.get());
  }

  public static CommonIoModule_ProvideOfferListRestService$common_productionReleaseFactory create(
      Provider<AppConfig> appConfigProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    return new CommonIoModule_ProvideOfferListRestService$common_productionReleaseFactory(appConfigProvider, okHttpClientProvider, gsonProvider);
  }

  /**
   * Direct entry point for code that already holds the three values.
   */
  public static OfferListRestService provideOfferListRestService$common_productionRelease(
      AppConfig appConfig, OkHttpClient okHttpClient, Gson gson) {
    return Preconditions.checkNotNullFromProvides(CommonIoModule.INSTANCE.provideOfferListRestService$common_productionRelease(appConfig, okHttpClient, gson));
  }
}
