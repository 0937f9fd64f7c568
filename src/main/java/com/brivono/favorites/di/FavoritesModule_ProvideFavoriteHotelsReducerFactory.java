/*
 * Assembles the favorites reducer for hotel items from three use cases: add, remove and load
 * remote favorites. get() resolves each use case from its provider and passes them to
 * FavoritesModule.INSTANCE in that fixed order. A new reducer is built on every call unless a
 * caching wrapper sits around the factory.
 */
package com.brivono.favorites.di;

import com.brivono.favorites.hotel.FavoriteHotelItem;
import com.brivono.favorites.reducer.FavoritesReducer;
import com.brivono.favorites.reducer.usecase.AddFavoriteUseCase;
import com.brivono.favorites.reducer.usecase.LoadRemoteFavoritesUseCase;
import com.brivono.favorites.reducer.usecase.RemoveFavoriteUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavoritesModule_ProvideFavoriteHotelsReducerFactory implements Factory<FavoritesReducer<FavoriteHotelItem>> {
  /**
   * The three provider fields match the three module parameters by position. Swapping two of them
   * in create() would compile only if their types matched, which they do not here.
   */
  private final Provider<AddFavoriteUseCase<FavoriteHotelItem>> addUseCaseProvider;

  private final Provider<RemoveFavoriteUseCase<FavoriteHotelItem>> removeUseCaseProvider;

  private final Provider<LoadRemoteFavoritesUseCase<FavoriteHotelItem>> loadRemoteUseCaseProvider;

  public FavoritesModule_ProvideFavoriteHotelsReducerFactory(
      Provider<AddFavoriteUseCase<FavoriteHotelItem>> addUseCaseProvider,
      Provider<RemoveFavoriteUseCase<FavoriteHotelItem>> removeUseCaseProvider,
      Provider<LoadRemoteFavoritesUseCase<FavoriteHotelItem>> loadRemoteUseCaseProvider) {
    this.addUseCaseProvider = addUseCaseProvider;
    this.removeUseCaseProvider = removeUseCaseProvider;
    this.loadRemoteUseCaseProvider = loadRemoteUseCaseProvider;
  }

  @Override
  public FavoritesReducer<FavoriteHotelItem> get() {
    // The three providers are resolved left to right: add, then remove, then load. An exception in
    // an earlier one stops the later ones from being requested.
    return provideFavoriteHotelsReducer(addUseCaseProvider.get(), removeUseCaseProvider.get(), loadRemoteUseCaseProvider.get());
  }

  public static FavoritesModule_ProvideFavoriteHotelsReducerFactory create(
      Provider<AddFavoriteUseCase<FavoriteHotelItem>> addUseCaseProvider,
      Provider<RemoveFavoriteUseCase<FavoriteHotelItem>> removeUseCaseProvider,
      Provider<LoadRemoteFavoritesUseCase<FavoriteHotelItem>> loadRemoteUseCaseProvider) {
    return new FavoritesModule_ProvideFavoriteHotelsReducerFactory(addUseCaseProvider, removeUseCaseProvider, loadRemoteUseCaseProvider);
  }

  /**
   * Static form that takes already built use cases. It throws NullPointerException if the module
   * method returns null.
   */
  public static FavoritesReducer<FavoriteHotelItem> provideFavoriteHotelsReducer(
      AddFavoriteUseCase<FavoriteHotelItem> addUseCase,
      RemoveFavoriteUseCase<FavoriteHotelItem> removeUseCase,
      LoadRemoteFavoritesUseCase<FavoriteHotelItem> loadRemoteUseCase) {
    return Preconditions.checkNotNullFromProvides(FavoritesModule.INSTANCE.provideFavoriteHotelsReducer(addUseCase, removeUseCase, loadRemoteUseCase));
  }
}
