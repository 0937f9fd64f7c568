/*
 * Creates HotelsWithOfferRequestBuilder objects from a Gson instance, the app configuration and
 * the authentication manager, each obtained through a provider. Dagger stores the providers
 * through create and calls get per request. get fetches one value from each provider in
 * constructor order and delegates to newInstance, a plain constructor call that also works outside
 * Dagger. Nothing is cached here, so each get yields a new builder.
 */
package com.brivono.common.hoteldownload;

import com.google.gson.Gson;
import com.brivono.common.AppConfig;
import com.brivono.common.auth.AuthenticationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HotelsWithOfferRequestBuilder_Factory implements Factory<HotelsWithOfferRequestBuilder> {
  // Gson is only forwarded to the builder, and this class does no serialization itself.
  private final Provider<Gson> gsonProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  public HotelsWithOfferRequestBuilder_Factory(Provider<Gson> gsonProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<AuthenticationManager> authenticationManagerProvider) {
    this.gsonProvider = gsonProvider;
    this.appConfigProvider = appConfigProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
  }

  @Override
  public HotelsWithOfferRequestBuilder get() {
    return newInstance(gsonProvider.get(), appConfigProvider.get(), authenticationManagerProvider.get());
  }

  public static HotelsWithOfferRequestBuilder_Factory create(Provider<Gson> gsonProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<AuthenticationManager> authenticationManagerProvider) {
    return new HotelsWithOfferRequestBuilder_Factory(gsonProvider, appConfigProvider, authenticationManagerProvider);
  }

  public static HotelsWithOfferRequestBuilder newInstance(Gson gson, AppConfig appConfig,
      AuthenticationManager authenticationManager) {
    return new HotelsWithOfferRequestBuilder(gson, appConfig, authenticationManager);
  }
}
