/*
 * Supplies a SuggestedSearchService by reading an OkHttpClient and a Gson from their providers and
 * passing them to CommonIoModule's provideSuggestedSearchService$common_productionRelease, whose
 * name this class mirrors in its own static method.
 */
package com.brivono.common.di;

import com.google.gson.Gson;
import com.brivono.common.api.search.SuggestedSearchService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CommonIoModule_ProvideSuggestedSearchService$common_productionReleaseFactory implements Factory<SuggestedSearchService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Both providers are only stored; a null provider is not caught until get() dereferences it.
   */
  public CommonIoModule_ProvideSuggestedSearchService$common_productionReleaseFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SuggestedSearchService get() {
    // A fresh call to the module happens on every get(), with the client provider read before the
    // Gson provider.
    return provideSuggestedSearchService$common_productionRelease(okHttpClientProvider.get(), gsonProvider.get());
  }

  public static CommonIoModule_ProvideSuggestedSearchService$common_productionReleaseFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new CommonIoModule_ProvideSuggestedSearchService$common_productionReleaseFactory(okHttpClientProvider, gsonProvider);
  }

  public static SuggestedSearchService provideSuggestedSearchService$common_productionRelease(
      OkHttpClient okHttpClient, Gson gson) {
    // Rejects a null module result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(CommonIoModule.INSTANCE.provideSuggestedSearchService$common_productionRelease(okHttpClient, gson));
  }
}
