/*
 * Supplies GetSearchValuesUseCase to Dagger by resolving one SearchValuesRepository and passing it
 * to the use case constructor.
 */
package com.brivono.search.domain.use_case;

import com.brivono.search.domain.repository.SearchValuesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSearchValuesUseCase_Factory implements Factory<GetSearchValuesUseCase> {
  private final Provider<SearchValuesRepository> searchValuesRepositoryProvider;

  public GetSearchValuesUseCase_Factory(
      Provider<SearchValuesRepository> searchValuesRepositoryProvider) {
    this.searchValuesRepositoryProvider = searchValuesRepositoryProvider;
  }

  @Override
  public GetSearchValuesUseCase get() {
    // Each call resolves the repository anew and returns a new use case; this class caches
    // nothing.
    return newInstance(searchValuesRepositoryProvider.get());
  }

  public static GetSearchValuesUseCase_Factory create(
      Provider<SearchValuesRepository> searchValuesRepositoryProvider) {
    return new GetSearchValuesUseCase_Factory(searchValuesRepositoryProvider);
  }

  /**
   * Direct construction for callers that already hold a repository.
   */
  public static GetSearchValuesUseCase newInstance(SearchValuesRepository searchValuesRepository) {
    return new GetSearchValuesUseCase(searchValuesRepository);
  }
}
