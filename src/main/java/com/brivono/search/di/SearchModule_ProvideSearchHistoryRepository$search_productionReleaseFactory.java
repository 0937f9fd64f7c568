/*
 * Builds the SearchHistoryRepository on top of the SearchSuggestionLocalDataSource through
 * SearchModule.INSTANCE. In DaggerSearchComponent the data source comes from an adapter that asks
 * the common component on every get(), and the DoubleCheck around this factory limits that to one
 * request.
 */
package com.brivono.search.di;

import com.brivono.common.local_datasource.search_suggestion.SearchSuggestionLocalDataSource;
import com.brivono.search.domain.repository.SearchHistoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideSearchHistoryRepository$search_productionReleaseFactory implements Factory<SearchHistoryRepository> {
  private final Provider<SearchSuggestionLocalDataSource> searchSuggestionLocalDataSourceProvider;

  public SearchModule_ProvideSearchHistoryRepository$search_productionReleaseFactory(
      Provider<SearchSuggestionLocalDataSource> searchSuggestionLocalDataSourceProvider) {
    this.searchSuggestionLocalDataSourceProvider = searchSuggestionLocalDataSourceProvider;
  }

  @Override
  public SearchHistoryRepository get() {
    return provideSearchHistoryRepository$search_productionRelease(searchSuggestionLocalDataSourceProvider.get());
  }

  public static SearchModule_ProvideSearchHistoryRepository$search_productionReleaseFactory create(
      Provider<SearchSuggestionLocalDataSource> searchSuggestionLocalDataSourceProvider) {
    return new SearchModule_ProvideSearchHistoryRepository$search_productionReleaseFactory(searchSuggestionLocalDataSourceProvider);
  }

  /**
   * Throws NullPointerException if the module returns null, so GetSearchHistoryUseCase never
   * receives a null repository.
   */
  public static SearchHistoryRepository provideSearchHistoryRepository$search_productionRelease(
      SearchSuggestionLocalDataSource searchSuggestionLocalDataSource) {
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideSearchHistoryRepository$search_productionRelease(searchSuggestionLocalDataSource));
  }
}
