/*
 * Supplies ContributionService from an OkHttpClient and a Gson, obtained through Providers on each
 * get() and handed to CommonAppModule.INSTANCE.provideContributionService. The resulting service
 * is the first input of CommonAppModule_ProvideContributionConfigManagerFactory.
 */
package com.brivono.common.di;

import com.google.gson.Gson;
import com.brivono.common.api.review.ContributionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonAppModule_ProvideContributionServiceFactory implements Factory<ContributionService> {
  // The HTTP client and the Gson instance both come in from outside. This factory therefore
  // configures neither; they are set by whatever binding supplies them.
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public CommonAppModule_ProvideContributionServiceFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ContributionService get() {
    return provideContributionService(okHttpClientProvider.get(), gsonProvider.get());
  }

  public static CommonAppModule_ProvideContributionServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new CommonAppModule_ProvideContributionServiceFactory(okHttpClientProvider, gsonProvider);
  }

  public static ContributionService provideContributionService(OkHttpClient okHttpClient,
      Gson gson) {
    return Preconditions.checkNotNullFromProvides(CommonAppModule.INSTANCE.provideContributionService(okHttpClient, gson));
  }
}
