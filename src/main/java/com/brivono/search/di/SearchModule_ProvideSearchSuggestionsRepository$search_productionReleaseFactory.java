/*
 * Builds the SearchSuggestionsRepository from a coroutine dispatcher alone, through
 * SearchModule.INSTANCE. DaggerSearchComponent supplies the IO dispatcher factory from the common
 * dispatcher module and wraps this factory in DoubleCheck, so one repository serves
 * SearchSuggestionsUseCase.
 */
package com.brivono.search.di;

import com.brivono.search.domain.repository.SearchSuggestionsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SearchModule_ProvideSearchSuggestionsRepository$search_productionReleaseFactory implements Factory<SearchSuggestionsRepository> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public SearchModule_ProvideSearchSuggestionsRepository$search_productionReleaseFactory(
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SearchSuggestionsRepository get() {
    return provideSearchSuggestionsRepository$search_productionRelease(ioDispatcherProvider.get());
  }

  public static SearchModule_ProvideSearchSuggestionsRepository$search_productionReleaseFactory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SearchModule_ProvideSearchSuggestionsRepository$search_productionReleaseFactory(ioDispatcherProvider);
  }

  /**
   * A null repository from the module throws NullPointerException here instead of reaching the use
   * case.
   */
  public static SearchSuggestionsRepository provideSearchSuggestionsRepository$search_productionRelease(
      CoroutineDispatcher ioDispatcher) {
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideSearchSuggestionsRepository$search_productionRelease(ioDispatcher));
  }
}
