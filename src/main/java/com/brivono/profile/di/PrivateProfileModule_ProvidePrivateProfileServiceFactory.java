/*
 * Supplies a PrivateProfileService by passing an OkHttpClient and a Gson to
 * PrivateProfileModule.INSTANCE. get() resolves both providers and builds a new service on every
 * call; in DaggerProfileComponent this factory sits behind DoubleCheck, so its load, update and
 * delete use cases share one service.
 */
package com.brivono.profile.di;

import com.google.gson.Gson;
import com.brivono.profile.api.profile.PrivateProfileService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class PrivateProfileModule_ProvidePrivateProfileServiceFactory implements Factory<PrivateProfileService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public PrivateProfileModule_ProvidePrivateProfileServiceFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PrivateProfileService get() {
    // The client is resolved before Gson, and both are fetched fresh on each call.
    return providePrivateProfileService(okHttpClientProvider.get(), gsonProvider.get());
  }

  public static PrivateProfileModule_ProvidePrivateProfileServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new PrivateProfileModule_ProvidePrivateProfileServiceFactory(okHttpClientProvider, gsonProvider);
  }

  /**
   * A null result from the module throws NullPointerException here rather than surfacing later in
   * a use case.
   */
  public static PrivateProfileService providePrivateProfileService(OkHttpClient okHttpClient,
      Gson gson) {
    return Preconditions.checkNotNullFromProvides(PrivateProfileModule.INSTANCE.providePrivateProfileService(okHttpClient, gson));
  }
}
