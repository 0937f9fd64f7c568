/*
 * Produces a PromoStarService for Dagger by taking an OkHttpClient and a Gson from two providers
 * and passing them to PromoStarModule.INSTANCE.providePromoStarService. get is the instance path
 * used inside the component. The static providePromoStarService lets code call the module method
 * with values it already has.
 */
package com.brivono.promostar.promoStarService.di;

import com.google.gson.Gson;
import com.brivono.promostar.promoStarService.PromoStarService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PromoStarModule_ProvidePromoStarServiceFactory implements Factory<PromoStarService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public PromoStarModule_ProvidePromoStarServiceFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PromoStarService get() {
    return providePromoStarService(okHttpClientProvider.get(), gsonProvider.get());
  }

  public static PromoStarModule_ProvidePromoStarServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new PromoStarModule_ProvidePromoStarServiceFactory(okHttpClientProvider, gsonProvider);
  }

  public static PromoStarService providePromoStarService(OkHttpClient okHttpClient, Gson gson) {
    // A null return from the module method is turned into a NullPointerException here, so a
    // PromoStarService obtained through this factory is never null.
    return Preconditions.checkNotNullFromProvides(PromoStarModule.INSTANCE.providePromoStarService(okHttpClient, gson));
  }
}
