/*
 * Builds the OfferListService binding by taking an AppConfig, an OkHttpClient and a Gson from
 * their providers and passing them to OfferListModule.INSTANCE.provideOfferListService. get()
 * reads all three providers on every call, so whether callers share one client or config depends
 * on how those providers are scoped. The static create() and provideOfferListService() let other
 * wiring code build the factory, or call the module directly with ready values, without going
 * through get().
 */
package com.brivono.offerlist.di.module;

import com.google.gson.Gson;
import com.brivono.common.AppConfig;
import com.brivono.offerlist.data.service.OfferListService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OfferListModule_ProvideOfferListServiceFactory implements Factory<OfferListService> {
  private final Provider<AppConfig> appConfigProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public OfferListModule_ProvideOfferListServiceFactory(Provider<AppConfig> appConfigProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.appConfigProvider = appConfigProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public OfferListService get() {
    return provideOfferListService(appConfigProvider.get(), okHttpClientProvider.get(), gsonProvider.get());
  }

  public static OfferListModule_ProvideOfferListServiceFactory create(
      Provider<AppConfig> appConfigProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    return new OfferListModule_ProvideOfferListServiceFactory(appConfigProvider, okHttpClientProvider, gsonProvider);
  }

  public static OfferListService provideOfferListService(AppConfig appConfig,
      OkHttpClient okHttpClient, Gson gson) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // service never reaches a consumer.
    return Preconditions.checkNotNullFromProvides(OfferListModule.INSTANCE.provideOfferListService(appConfig, okHttpClient, gson));
  }
}
