/*
 * Builds the MwcApiService by taking an OkHttpClient and a Gson from their providers and passing
 * both to the MwcModule provider method, which must not return null.
 */
package com.brivono.wallet.common.di;

import com.google.gson.Gson;
import com.brivono.wallet.common.data.mwc.network.api.MwcApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class MwcModule_ProvideMwcApiServiceFactory implements Factory<MwcApiService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public MwcModule_ProvideMwcApiServiceFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MwcApiService get() {
    // Each call resolves both providers again, left to right, and runs the module method again,
    // because this class keeps no instance of its own.
    return provideMwcApiService(okHttpClientProvider.get(), gsonProvider.get());
  }

  public static MwcModule_ProvideMwcApiServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new MwcModule_ProvideMwcApiServiceFactory(okHttpClientProvider, gsonProvider);
  }

  public static MwcApiService provideMwcApiService(OkHttpClient okHttpClient, Gson gson) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never get a null service from here.
    return Preconditions.checkNotNullFromProvides(MwcModule.INSTANCE.provideMwcApiService(okHttpClient, gson));
  }
}
