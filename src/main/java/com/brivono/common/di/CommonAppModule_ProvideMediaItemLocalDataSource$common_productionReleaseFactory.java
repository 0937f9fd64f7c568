/*
 * Creates the MediaItemLocalDataSource over the BrivoNoDatabase. get() resolves the database from
 * its provider and passes it to CommonAppModule.INSTANCE, whose result is null-checked before it
 * reaches the caller.
 */
package com.brivono.common.di;

import com.brivono.common.db_room.BrivoNoDatabase;
import com.brivono.common.local_datasource.media_item.MediaItemLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonAppModule_ProvideMediaItemLocalDataSource$common_productionReleaseFactory implements Factory<MediaItemLocalDataSource> {
  /**
   * Only the provider is kept, so constructing this factory does not request the database; that
   * happens on each get() call, and nothing is cached between calls.
   */
  private final Provider<BrivoNoDatabase> dbProvider;

  public CommonAppModule_ProvideMediaItemLocalDataSource$common_productionReleaseFactory(
      Provider<BrivoNoDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public MediaItemLocalDataSource get() {
    return provideMediaItemLocalDataSource$common_productionRelease(dbProvider.get());
  }

  public static CommonAppModule_ProvideMediaItemLocalDataSource$common_productionReleaseFactory create(
      Provider<BrivoNoDatabase> dbProvider) {
    return new CommonAppModule_ProvideMediaItemLocalDataSource$common_productionReleaseFactory(dbProvider);
  }

  public static MediaItemLocalDataSource provideMediaItemLocalDataSource$common_productionRelease(
      BrivoNoDatabase db) {
    // The static path lets code that already holds a database skip the provider. It throws
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(CommonAppModule.INSTANCE.provideMediaItemLocalDataSource$common_productionRelease(db));
  }
}
