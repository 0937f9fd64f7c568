/*
 * Supplies a PremiumProfileService by handing an OkHttpClient and a Gson to
 * PrivateProfileModule.INSTANCE. get() asks both providers again on each call and builds a new
 * service, so DaggerProfileComponent wraps this factory in DoubleCheck to keep one service per
 * component.
 */
package com.brivono.profile.di;

import com.google.gson.Gson;
import com.brivono.profile.api.premium.PremiumProfileService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class PrivateProfileModule_ProvidePremiumProfileServiceFactory implements Factory<PremiumProfileService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public PrivateProfileModule_ProvidePremiumProfileServiceFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PremiumProfileService get() {
    // The client is fetched before Gson; both come from the providers on every call.
    return providePremiumProfileService(okHttpClientProvider.get(), gsonProvider.get());
  }

  public static PrivateProfileModule_ProvidePremiumProfileServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new PrivateProfileModule_ProvidePremiumProfileServiceFactory(okHttpClientProvider, gsonProvider);
  }

  /**
   * A null result from the module throws NullPointerException here instead of reaching a consumer.
   */
  public static PremiumProfileService providePremiumProfileService(OkHttpClient okHttpClient,
      Gson gson) {
    return Preconditions.checkNotNullFromProvides(PrivateProfileModule.INSTANCE.providePremiumProfileService(okHttpClient, gson));
  }
}
