/*
 * Supplies SearchSuggestionsUseCase to Dagger by resolving one SearchSuggestionsRepository and
 * passing it to the use case constructor.
 */
package com.brivono.search.domain.use_case;

import com.brivono.search.domain.repository.SearchSuggestionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchSuggestionsUseCase_Factory implements Factory<SearchSuggestionsUseCase> {
  private final Provider<SearchSuggestionsRepository> searchSuggestionsRepositoryProvider;

  public SearchSuggestionsUseCase_Factory(
      Provider<SearchSuggestionsRepository> searchSuggestionsRepositoryProvider) {
    this.searchSuggestionsRepositoryProvider = searchSuggestionsRepositoryProvider;
  }

  @Override
  public SearchSuggestionsUseCase get() {
    // Each call resolves the repository anew and returns a new use case; whether the repository
    // instance is shared depends on the provider.
    return newInstance(searchSuggestionsRepositoryProvider.get());
  }

  public static SearchSuggestionsUseCase_Factory create(
      Provider<SearchSuggestionsRepository> searchSuggestionsRepositoryProvider) {
    return new SearchSuggestionsUseCase_Factory(searchSuggestionsRepositoryProvider);
  }

  /**
   * Direct construction for callers that already hold a repository.
   */
  public static SearchSuggestionsUseCase newInstance(
      SearchSuggestionsRepository searchSuggestionsRepository) {
    return new SearchSuggestionsUseCase(searchSuggestionsRepository);
  }
}
