/*
 * Creates SearchSuggestionLocalDataSourceImpl objects from a SearchSuggestionDao obtained through
 * a provider. create stores the provider once. Every get call reads it again and passes the DAO to
 * newInstance, a direct constructor call, so this factory never returns the same data source
 * twice.
 */
package com.brivono.common.local_datasource.search_suggestion;

import com.brivono.common.db_room.dao.SearchSuggestionDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchSuggestionLocalDataSourceImpl_Factory implements Factory<SearchSuggestionLocalDataSourceImpl> {
  private final Provider<SearchSuggestionDao> searchSuggestionDaoProvider;

  public SearchSuggestionLocalDataSourceImpl_Factory(
      Provider<SearchSuggestionDao> searchSuggestionDaoProvider) {
    this.searchSuggestionDaoProvider = searchSuggestionDaoProvider;
  }

  @Override
  public SearchSuggestionLocalDataSourceImpl get() {
    return newInstance(searchSuggestionDaoProvider.get());
  }

  public static SearchSuggestionLocalDataSourceImpl_Factory create(
      Provider<SearchSuggestionDao> searchSuggestionDaoProvider) {
    return new SearchSuggestionLocalDataSourceImpl_Factory(searchSuggestionDaoProvider);
  }

  // Lets code that already holds a SearchSuggestionDao build the data source without a provider.
  public static SearchSuggestionLocalDataSourceImpl newInstance(
      SearchSuggestionDao searchSuggestionDao) {
    return new SearchSuggestionLocalDataSourceImpl(searchSuggestionDao);
  }
}
