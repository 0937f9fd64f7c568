/*
 * Builds the CarRentalService from an OkHttpClient and a Gson instance, both taken from the common
 * component in DaggerSearchComponent, by calling SearchModule.INSTANCE. The component wraps this
 * factory in DoubleCheck, so a single service is shared.
 */
package com.brivono.search.di;

import com.google.gson.Gson;
import com.brivono.search.network.CarRentalService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class SearchModule_ProvideCarRentalService$search_productionReleaseFactory implements Factory<CarRentalService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public SearchModule_ProvideCarRentalService$search_productionReleaseFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CarRentalService get() {
    return provideCarRentalService$search_productionRelease(okHttpClientProvider.get(), gsonProvider.get());
  }

  public static SearchModule_ProvideCarRentalService$search_productionReleaseFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new SearchModule_ProvideCarRentalService$search_productionReleaseFactory(okHttpClientProvider, gsonProvider);
  }

  /**
   * Callable without providers when both objects are already in hand; a null result from the
   * module throws NullPointerException.
   */
  public static CarRentalService provideCarRentalService$search_productionRelease(
      OkHttpClient okHttpClient, Gson gson) {
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideCarRentalService$search_productionRelease(okHttpClient, gson));
  }
}
