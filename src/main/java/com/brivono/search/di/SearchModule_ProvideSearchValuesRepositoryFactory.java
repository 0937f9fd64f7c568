/*
 * Builds the SearchValuesRepository from three inputs, the filter-settings local data source, the
 * app config and the private profile cache, by calling SearchModule.INSTANCE. In
 * DaggerSearchComponent all three come from the common component, and the DoubleCheck around this
 * factory makes one repository shared by the get, update-category and save search-values use
 * cases.
 */
package com.brivono.search.di;

import com.brivono.common.AppConfig;
import com.brivono.common.cache.profile.PrivateProfileCache;
import com.brivono.common.local_datasource.filter_settings.FilterSettingsLocalDataSource;
import com.brivono.search.domain.repository.SearchValuesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideSearchValuesRepositoryFactory implements Factory<SearchValuesRepository> {
  private final Provider<FilterSettingsLocalDataSource> filterSettingsLocalDataSourceProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<PrivateProfileCache> profileCacheProvider;

  public SearchModule_ProvideSearchValuesRepositoryFactory(
      Provider<FilterSettingsLocalDataSource> filterSettingsLocalDataSourceProvider,
      Provider<AppConfig> appConfigProvider, Provider<PrivateProfileCache> profileCacheProvider) {
    this.filterSettingsLocalDataSourceProvider = filterSettingsLocalDataSourceProvider;
    this.appConfigProvider = appConfigProvider;
    this.profileCacheProvider = profileCacheProvider;
  }

  @Override
  public SearchValuesRepository get() {
    return provideSearchValuesRepository(filterSettingsLocalDataSourceProvider.get(), appConfigProvider.get(), profileCacheProvider.get());
  }

  public static SearchModule_ProvideSearchValuesRepositoryFactory create(
      Provider<FilterSettingsLocalDataSource> filterSettingsLocalDataSourceProvider,
      Provider<AppConfig> appConfigProvider, Provider<PrivateProfileCache> profileCacheProvider) {
    return new SearchModule_ProvideSearchValuesRepositoryFactory(filterSettingsLocalDataSourceProvider, appConfigProvider, profileCacheProvider);
  }

  /**
   * Argument order must match the module method; the types differ, so a swap fails to compile. A
   * null result throws NullPointerException.
   */
  public static SearchValuesRepository provideSearchValuesRepository(
      FilterSettingsLocalDataSource filterSettingsLocalDataSource, AppConfig appConfig,
      PrivateProfileCache profileCache) {
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideSearchValuesRepository(filterSettingsLocalDataSource, appConfig, profileCache));
  }
}
