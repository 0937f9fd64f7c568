/*
 * Supplies a GraphQlService by fetching an OkHttpClient and a Gson from their providers and
 * passing both to CommonIoModule.INSTANCE.provideGraphQlService, whose result must not be null.
 */
package com.brivono.common.di;

import com.google.gson.Gson;
import com.brivono.common.api.contentful.GraphQlService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CommonIoModule_ProvideGraphQlServiceFactory implements Factory<GraphQlService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public CommonIoModule_ProvideGraphQlServiceFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GraphQlService get() {
    // Java evaluates arguments left to right, so the client provider is asked before the Gson
    // provider on every call. Both values are fetched again each time get() runs.
    return provideGraphQlService(okHttpClientProvider.get(), gsonProvider.get());
  }

  public static CommonIoModule_ProvideGraphQlServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new CommonIoModule_ProvideGraphQlServiceFactory(okHttpClientProvider, gsonProvider);
  }

  public static GraphQlService provideGraphQlService(OkHttpClient okHttpClient, Gson gson) {
    return Preconditions.checkNotNullFromProvides(CommonIoModule.INSTANCE.provideGraphQlService(okHttpClient, gson));
  }
}
