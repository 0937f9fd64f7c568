/*
 * Creates the HotelLocalDataSource over the BrivoNoDatabase. get() pulls the database from its
 * provider and passes it to CommonAppModule.INSTANCE, so the data source is built over whatever
 * database the graph binds.
 */
package com.brivono.common.di;

import com.brivono.common.db_room.BrivoNoDatabase;
import com.brivono.common.local_datasource.hotel.HotelLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonAppModule_ProvideHotelLocalDataSource$common_productionReleaseFactory implements Factory<HotelLocalDataSource> {
  /**
   * Holding the provider rather than the database means building this factory requests nothing;
   * the database is only asked for when get() runs.
   */
  private final Provider<BrivoNoDatabase> dbProvider;

  public CommonAppModule_ProvideHotelLocalDataSource$common_productionReleaseFactory(
      Provider<BrivoNoDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public HotelLocalDataSource get() {
    // The database is resolved per call. Whether every data source shares one database instance
    // depends on how that provider is scoped, not on this class.
    return provideHotelLocalDataSource$common_productionRelease(dbProvider.get());
  }

  public static CommonAppModule_ProvideHotelLocalDataSource$common_productionReleaseFactory create(
      Provider<BrivoNoDatabase> dbProvider) {
    return new CommonAppModule_ProvideHotelLocalDataSource$common_productionReleaseFactory(dbProvider);
  }

  public static HotelLocalDataSource provideHotelLocalDataSource$common_productionRelease(
      BrivoNoDatabase db) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(CommonAppModule.INSTANCE.provideHotelLocalDataSource$common_productionRelease(db));
  }
}
