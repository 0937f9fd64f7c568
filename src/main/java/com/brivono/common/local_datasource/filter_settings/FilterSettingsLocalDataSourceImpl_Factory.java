/*
 * Makes FilterSettingsLocalDataSourceImpl objects from a FilterSettingsDao supplied by a provider.
 * create stores the provider, and get reads it on each call and passes the DAO to newInstance.
 * newInstance only calls the constructor, so every get returns a new data source.
 */
package com.brivono.common.local_datasource.filter_settings;

import com.brivono.common.db_room.dao.FilterSettingsDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FilterSettingsLocalDataSourceImpl_Factory implements Factory<FilterSettingsLocalDataSourceImpl> {
  // The DAO is the only dependency, and this provider is read again on each get.
  private final Provider<FilterSettingsDao> filterSettingsDaoProvider;

  public FilterSettingsLocalDataSourceImpl_Factory(
      Provider<FilterSettingsDao> filterSettingsDaoProvider) {
    this.filterSettingsDaoProvider = filterSettingsDaoProvider;
  }

  @Override
  public FilterSettingsLocalDataSourceImpl get() {
    return newInstance(filterSettingsDaoProvider.get());
  }

  public static FilterSettingsLocalDataSourceImpl_Factory create(
      Provider<FilterSettingsDao> filterSettingsDaoProvider) {
    return new FilterSettingsLocalDataSourceImpl_Factory(filterSettingsDaoProvider);
  }

  public static FilterSettingsLocalDataSourceImpl newInstance(
      FilterSettingsDao filterSettingsDao) {
    return new FilterSettingsLocalDataSourceImpl(filterSettingsDao);
  }
}
