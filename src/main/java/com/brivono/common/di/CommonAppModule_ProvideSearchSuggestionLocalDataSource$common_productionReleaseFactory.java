/*
 * Creates the SearchSuggestionLocalDataSource over the BrivoNoDatabase. get() resolves the
 * database through its provider and passes it to CommonAppModule.INSTANCE, whose result is
 * null-checked before return.
 */
package com.brivono.common.di;

import com.brivono.common.db_room.BrivoNoDatabase;
import com.brivono.common.local_datasource.search_suggestion.SearchSuggestionLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonAppModule_ProvideSearchSuggestionLocalDataSource$common_productionReleaseFactory implements Factory<SearchSuggestionLocalDataSource> {
  /**
   * Only the provider is stored, so constructing this factory asks for no database; the lookup
   * happens inside get().
   */
  private final Provider<BrivoNoDatabase> dbProvider;

  public CommonAppModule_ProvideSearchSuggestionLocalDataSource$common_productionReleaseFactory(
      Provider<BrivoNoDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public SearchSuggestionLocalDataSource get() {
    // Each call resolves the database again and asks the module for a data source, and no result
    // is kept here between calls.
    return provideSearchSuggestionLocalDataSource$common_productionRelease(dbProvider.get());
  }

  public static CommonAppModule_ProvideSearchSuggestionLocalDataSource$common_productionReleaseFactory create(
      Provider<BrivoNoDatabase> dbProvider) {
    return new CommonAppModule_ProvideSearchSuggestionLocalDataSource$common_productionReleaseFactory(dbProvider);
  }

  /**
   * Callers that already hold a database can use this static method without creating a factory. It
   * throws NullPointerException if the module returns null.
   */
  public static SearchSuggestionLocalDataSource provideSearchSuggestionLocalDataSource$common_productionRelease(
      BrivoNoDatabase db) {
    return Preconditions.checkNotNullFromProvides(CommonAppModule.INSTANCE.provideSearchSuggestionLocalDataSource$common_productionRelease(db));
  }
}
