/*
 * Builds the CountriesOfResidenceService from an OkHttpClient and Gson through
 * SearchModule.INSTANCE. In DaggerSearchComponent it gets the same client and Gson providers as
 * the car-rental service, and a DoubleCheck around it keeps a single service for the countries
 * repository.
 */
package com.brivono.search.di;

import com.google.gson.Gson;
import com.brivono.search.network.CountriesOfResidenceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class SearchModule_ProvideCountriesOfResidenceService$search_productionReleaseFactory implements Factory<CountriesOfResidenceService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public SearchModule_ProvideCountriesOfResidenceService$search_productionReleaseFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CountriesOfResidenceService get() {
    return provideCountriesOfResidenceService$search_productionRelease(okHttpClientProvider.get(), gsonProvider.get());
  }

  public static SearchModule_ProvideCountriesOfResidenceService$search_productionReleaseFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new SearchModule_ProvideCountriesOfResidenceService$search_productionReleaseFactory(okHttpClientProvider, gsonProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null, so the repository factory never
   * receives a null service.
   */
  public static CountriesOfResidenceService provideCountriesOfResidenceService$search_productionRelease(
      OkHttpClient okHttpClient, Gson gson) {
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideCountriesOfResidenceService$search_productionRelease(okHttpClient, gson));
  }
}
