/*
 * Hands FilterSettingsLocalDataSource to injectors by asking CommonAppModule.INSTANCE to derive it
 * from the BrivoNoDatabase. The Provider is set once through create() or the constructor. Both
 * get() and the static method end in the same non-null check, so the module can never silently
 * hand out null.
 */
package com.brivono.common.di;

import com.brivono.common.db_room.BrivoNoDatabase;
import com.brivono.common.local_datasource.filter_settings.FilterSettingsLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds FilterSettingsLocalDataSource from BrivoNoDatabase. The database provider is
 * consulted on each get(), because this factory caches nothing.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonAppModule_ProvideFilterSettingsLocalDataSource$common_productionReleaseFactory implements Factory<FilterSettingsLocalDataSource> {
  private final Provider<BrivoNoDatabase> dbProvider;

  public CommonAppModule_ProvideFilterSettingsLocalDataSource$common_productionReleaseFactory(
      Provider<BrivoNoDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public FilterSettingsLocalDataSource get() {
    return provideFilterSettingsLocalDataSource$common_productionRelease(dbProvider.get());
  }

  public static CommonAppModule_ProvideFilterSettingsLocalDataSource$common_productionReleaseFactory create(
      Provider<BrivoNoDatabase> dbProvider) {
    return new CommonAppModule_ProvideFilterSettingsLocalDataSource$common_productionReleaseFactory(dbProvider);
  }

  // Takes the database directly, so a caller that holds a BrivoNoDatabase can build the data
  // source without a Provider.
  public static FilterSettingsLocalDataSource provideFilterSettingsLocalDataSource$common_productionRelease(
      BrivoNoDatabase db) {
    return Preconditions.checkNotNullFromProvides(CommonAppModule.INSTANCE.provideFilterSettingsLocalDataSource$common_productionRelease(db));
  }
}
