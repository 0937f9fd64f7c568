/*
 * Supplies a ReviewReportApiService to the dependency graph: get() pulls an OkHttpClient and a
 * Gson from the providers held since construction and hands both to CommonIoModule's
 * provideReviewReportApiService.
 */
package com.brivono.common.di;

import com.google.gson.Gson;
import com.brivono.common.api.media.ReviewReportApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CommonIoModule_ProvideReviewReportApiServiceFactory implements Factory<ReviewReportApiService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public CommonIoModule_ProvideReviewReportApiServiceFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ReviewReportApiService get() {
    // Each call asks both providers again and reruns the module method, since nothing is cached
    // here; Java evaluates the client before the Gson.
    return provideReviewReportApiService(okHttpClientProvider.get(), gsonProvider.get());
  }

  public static CommonIoModule_ProvideReviewReportApiServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new CommonIoModule_ProvideReviewReportApiServiceFactory(okHttpClientProvider, gsonProvider);
  }

  public static ReviewReportApiService provideReviewReportApiService(OkHttpClient okHttpClient,
      Gson gson) {
    // A null from the module becomes a NullPointerException here rather than a null service.
    return Preconditions.checkNotNullFromProvides(CommonIoModule.INSTANCE.provideReviewReportApiService(okHttpClient, gson));
  }
}
