/*
 * Supplies OfferShareService in the same way as the list-service factory, but needs only an
 * OkHttpClient and a Gson. get() fetches both from their providers each time and then delegates to
 * OfferListModule.INSTANCE.provideOfferShareService.
 */
package com.brivono.offerlist.di.module;

import com.google.gson.Gson;
import com.brivono.offerlist.api.OfferShareService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OfferListModule_ProvideOfferShareServiceFactory implements Factory<OfferShareService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public OfferListModule_ProvideOfferShareServiceFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public OfferShareService get() {
    return provideOfferShareService(okHttpClientProvider.get(), gsonProvider.get());
  }

  public static OfferListModule_ProvideOfferShareServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new OfferListModule_ProvideOfferShareServiceFactory(okHttpClientProvider, gsonProvider);
  }

  public static OfferShareService provideOfferShareService(OkHttpClient okHttpClient, Gson gson) {
    // A null from the module becomes a NullPointerException here instead of being handed to the
    // class being injected.
    return Preconditions.checkNotNullFromProvides(OfferListModule.INSTANCE.provideOfferShareService(okHttpClient, gson));
  }
}
