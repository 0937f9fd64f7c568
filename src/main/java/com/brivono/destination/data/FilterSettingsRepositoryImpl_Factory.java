/*
 * Supplies FilterSettingsRepositoryImpl objects to Dagger from a stored Provider of
 * FilterSettingsLocalDataSource. get() resolves the data source and hands it to newInstance(),
 * which calls the constructor. The repository is therefore built the same way whether the caller
 * goes through the factory or calls newInstance() directly with a ready data source.
 */
package com.brivono.destination.data;

import com.brivono.common.local_datasource.filter_settings.FilterSettingsLocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterSettingsRepositoryImpl_Factory implements Factory<FilterSettingsRepositoryImpl> {
  private final Provider<FilterSettingsLocalDataSource> filterSettingsLocalDataSourceProvider;

  public FilterSettingsRepositoryImpl_Factory(
      Provider<FilterSettingsLocalDataSource> filterSettingsLocalDataSourceProvider) {
    this.filterSettingsLocalDataSourceProvider = filterSettingsLocalDataSourceProvider;
  }

  @Override
  public FilterSettingsRepositoryImpl get() {
    return newInstance(filterSettingsLocalDataSourceProvider.get());
  }

  public static FilterSettingsRepositoryImpl_Factory create(
      Provider<FilterSettingsLocalDataSource> filterSettingsLocalDataSourceProvider) {
    return new FilterSettingsRepositoryImpl_Factory(filterSettingsLocalDataSourceProvider);
  }

  public static FilterSettingsRepositoryImpl newInstance(
      FilterSettingsLocalDataSource filterSettingsLocalDataSource) {
    return new FilterSettingsRepositoryImpl(filterSettingsLocalDataSource);
  }
}
