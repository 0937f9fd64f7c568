/*
 * Supplies UpdateSelectedSearchCategoryUseCase to Dagger by resolving one SearchValuesRepository
 * and passing it to the use case constructor.
 */
package com.brivono.search.domain.use_case;

import com.brivono.search.domain.repository.SearchValuesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateSelectedSearchCategoryUseCase_Factory implements Factory<UpdateSelectedSearchCategoryUseCase> {
  private final Provider<SearchValuesRepository> searchValuesRepositoryProvider;

  public UpdateSelectedSearchCategoryUseCase_Factory(
      Provider<SearchValuesRepository> searchValuesRepositoryProvider) {
    this.searchValuesRepositoryProvider = searchValuesRepositoryProvider;
  }

  @Override
  public UpdateSelectedSearchCategoryUseCase get() {
    // Each call resolves the repository anew and returns a new use case; this class caches
    // nothing.
    return newInstance(searchValuesRepositoryProvider.get());
  }

  /**
   * Only wraps the given provider; equivalent to calling the constructor.
   */
  public static UpdateSelectedSearchCategoryUseCase_Factory create(
      Provider<SearchValuesRepository> searchValues) {
    return new UpdateSelectedSearchCategoryUseCase_Factory(searchValues);
  }

  /**
   * Direct construction for callers that already hold a repository.
   */
  public static UpdateSelectedSearchCategoryUseCase newInstance(
      SearchValuesRepository searchValues) {
    return new UpdateSelectedSearchCategoryUseCase(searchValues);
  }
}
