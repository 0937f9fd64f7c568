/*
 * Supplies FilterSettingsRepository to Dagger by taking a FilterSettingsLocalDataSource from its
 * provider and passing it to DestinationModule.INSTANCE, then null-checking the result. The
 * constructor or create only stores the provider, and get() resolves it on every call.
 */
package com.brivono.destination.di;

import com.brivono.common.local_datasource.filter_settings.FilterSettingsLocalDataSource;
import com.brivono.destination.domain.repository.FilterSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DestinationModule_ProvideFilterSettingsRepository$destination_productionReleaseFactory implements Factory<FilterSettingsRepository> {
  private final Provider<FilterSettingsLocalDataSource> filterSettingsLocalDataSourceProvider;

  public DestinationModule_ProvideFilterSettingsRepository$destination_productionReleaseFactory(
      Provider<FilterSettingsLocalDataSource> filterSettingsLocalDataSourceProvider) {
    this.filterSettingsLocalDataSourceProvider = filterSettingsLocalDataSourceProvider;
  }

  /**
   * Fetches the data source from the provider on every call, so repeated calls reuse or recreate
   * it according to that provider's scope.
   */
  @Override
  public FilterSettingsRepository get() {
    return provideFilterSettingsRepository$destination_productionRelease(filterSettingsLocalDataSourceProvider.get());
  }

  public static DestinationModule_ProvideFilterSettingsRepository$destination_productionReleaseFactory create(
      Provider<FilterSettingsLocalDataSource> filterSettingsLocalDataSourceProvider) {
    return new DestinationModule_ProvideFilterSettingsRepository$destination_productionReleaseFactory(filterSettingsLocalDataSourceProvider);
  }

  /**
   * Fails with a NullPointerException if the module method returns null, so callers of get() never
   * receive a null repository.
   */
  public static FilterSettingsRepository provideFilterSettingsRepository$destination_productionRelease(
      FilterSettingsLocalDataSource filterSettingsLocalDataSource) {
    return Preconditions.checkNotNullFromProvides(DestinationModule.INSTANCE.provideFilterSettingsRepository$destination_productionRelease(filterSettingsLocalDataSource));
  }
}
