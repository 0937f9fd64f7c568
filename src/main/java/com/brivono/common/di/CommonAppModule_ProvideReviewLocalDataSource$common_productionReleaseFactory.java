/*
 * Creates the ReviewLocalDataSource over the BrivoNoDatabase. get() takes the database from its
 * provider and hands it to CommonAppModule.INSTANCE, and the returned data source is null-checked
 * before it is passed on.
 */
package com.brivono.common.di;

import com.brivono.common.db_room.BrivoNoDatabase;
import com.brivono.common.local_datasource.review.ReviewLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonAppModule_ProvideReviewLocalDataSource$common_productionReleaseFactory implements Factory<ReviewLocalDataSource> {
  /**
   * The provider is kept unresolved, so building this factory does not request the database.
   */
  private final Provider<BrivoNoDatabase> dbProvider;

  public CommonAppModule_ProvideReviewLocalDataSource$common_productionReleaseFactory(
      Provider<BrivoNoDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ReviewLocalDataSource get() {
    // The database is looked up on every call. Sharing one database across data sources depends on
    // how that provider is scoped, not on this class.
    return provideReviewLocalDataSource$common_productionRelease(dbProvider.get());
  }

  public static CommonAppModule_ProvideReviewLocalDataSource$common_productionReleaseFactory create(
      Provider<BrivoNoDatabase> dbProvider) {
    return new CommonAppModule_ProvideReviewLocalDataSource$common_productionReleaseFactory(dbProvider);
  }

  public static ReviewLocalDataSource provideReviewLocalDataSource$common_productionRelease(
      BrivoNoDatabase db) {
    // Throws NullPointerException if the module returns null, so get() never hands out null.
    return Preconditions.checkNotNullFromProvides(CommonAppModule.INSTANCE.provideReviewLocalDataSource$common_productionRelease(db));
  }
}
