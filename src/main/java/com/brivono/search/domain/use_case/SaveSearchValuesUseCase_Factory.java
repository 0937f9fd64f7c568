/*
 * Supplies SaveSearchValuesUseCase to Dagger by resolving one SearchValuesRepository and passing
 * it to the use case constructor.
 */
package com.brivono.search.domain.use_case;

import com.brivono.search.domain.repository.SearchValuesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveSearchValuesUseCase_Factory implements Factory<SaveSearchValuesUseCase> {
  private final Provider<SearchValuesRepository> searchValuesRepositoryProvider;

  public SaveSearchValuesUseCase_Factory(
      Provider<SearchValuesRepository> searchValuesRepositoryProvider) {
    this.searchValuesRepositoryProvider = searchValuesRepositoryProvider;
  }

  @Override
  public SaveSearchValuesUseCase get() {
    // Each call resolves the repository anew and returns a new use case; sharing with the reading
    // use cases depends on the provider.
    return newInstance(searchValuesRepositoryProvider.get());
  }

  public static SaveSearchValuesUseCase_Factory create(
      Provider<SearchValuesRepository> searchValuesRepositoryProvider) {
    return new SaveSearchValuesUseCase_Factory(searchValuesRepositoryProvider);
  }

  /**
   * Direct construction for callers that already hold a repository.
   */
  public static SaveSearchValuesUseCase newInstance(SearchValuesRepository searchValuesRepository) {
    return new SaveSearchValuesUseCase(searchValuesRepository);
  }
}
