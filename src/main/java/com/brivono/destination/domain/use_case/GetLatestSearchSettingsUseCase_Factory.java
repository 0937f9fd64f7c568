/*
 * Creates GetLatestSearchSettingsUseCase instances for Dagger by calling the use case's
 * constructor with a FilterSettingsRepository and a SearchValuesRepository taken from providers.
 * Unlike the module-based bindings, it makes no module call and has no null check, because a
 * constructor never yields null.
 */
package com.brivono.destination.domain.use_case;

import com.brivono.destination.domain.repository.FilterSettingsRepository;
import com.brivono.search.domain.repository.SearchValuesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new use case object. Only the two repositories inside it may be shared,
 * depending on their providers.
 */
public final class GetLatestSearchSettingsUseCase_Factory implements Factory<GetLatestSearchSettingsUseCase> {
  private final Provider<FilterSettingsRepository> filterSettingsRepositoryProvider;

  private final Provider<SearchValuesRepository> searchValuesRepositoryProvider;

  public GetLatestSearchSettingsUseCase_Factory(
      Provider<FilterSettingsRepository> filterSettingsRepositoryProvider,
      Provider<SearchValuesRepository> searchValuesRepositoryProvider) {
    this.filterSettingsRepositoryProvider = filterSettingsRepositoryProvider;
    this.searchValuesRepositoryProvider = searchValuesRepositoryProvider;
  }

  @Override
  public GetLatestSearchSettingsUseCase get() {
    return newInstance(filterSettingsRepositoryProvider.get(), searchValuesRepositoryProvider.get());
  }

  public static GetLatestSearchSettingsUseCase_Factory create(
      Provider<FilterSettingsRepository> filterSettingsRepositoryProvider,
      Provider<SearchValuesRepository> searchValuesRepositoryProvider) {
    return new GetLatestSearchSettingsUseCase_Factory(filterSettingsRepositoryProvider, searchValuesRepositoryProvider);
  }

  /**
   * The argument order mirrors the use case constructor, with filter settings first and search
   * values second. No null checks are done on the repositories, so null handling is left to the
   * constructor.
   */
  public static GetLatestSearchSettingsUseCase newInstance(
      FilterSettingsRepository filterSettingsRepository,
      SearchValuesRepository searchValuesRepository) {
    return new GetLatestSearchSettingsUseCase(filterSettingsRepository, searchValuesRepository);
  }
}
