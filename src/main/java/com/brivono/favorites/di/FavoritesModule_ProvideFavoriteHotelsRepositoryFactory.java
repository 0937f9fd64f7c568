/*
 * Builds the favorites repository base for hotel items by combining favorite hotel storage with
 * the favorites reducer through FavoritesModule.INSTANCE. get() resolves storage first, then the
 * reducer, and creates a new repository each time. DaggerFavoritesComponent caches this factory,
 * so the app sees one repository per component.
 */
package com.brivono.favorites.di;

import com.brivono.favorites.hotel.FavoriteHotelItem;
import com.brivono.favorites.hotel.FavoriteHotelsStorage;
import com.brivono.favorites.reducer.FavoritesReducer;
import com.brivono.favorites.reducer.FavoritesRepositoryBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavoritesModule_ProvideFavoriteHotelsRepositoryFactory implements Factory<FavoritesRepositoryBase<FavoriteHotelItem>> {
  private final Provider<FavoriteHotelsStorage> storageProvider;

  private final Provider<FavoritesReducer<FavoriteHotelItem>> reducerProvider;

  public FavoritesModule_ProvideFavoriteHotelsRepositoryFactory(
      Provider<FavoriteHotelsStorage> storageProvider,
      Provider<FavoritesReducer<FavoriteHotelItem>> reducerProvider) {
    this.storageProvider = storageProvider;
    this.reducerProvider = reducerProvider;
  }

  @Override
  public FavoritesRepositoryBase<FavoriteHotelItem> get() {
    // Storage is resolved before the reducer. With the component's wiring, the first call here
    // triggers creation of storage, the reducer, the use cases, the credentials provider and the
    // API service.
    return provideFavoriteHotelsRepository(storageProvider.get(), reducerProvider.get());
  }

  public static FavoritesModule_ProvideFavoriteHotelsRepositoryFactory create(
      Provider<FavoriteHotelsStorage> storageProvider,
      Provider<FavoritesReducer<FavoriteHotelItem>> reducerProvider) {
    return new FavoritesModule_ProvideFavoriteHotelsRepositoryFactory(storageProvider, reducerProvider);
  }

  /**
   * Direct construction path that bypasses providers. A null result from the module method becomes
   * a NullPointerException.
   */
  public static FavoritesRepositoryBase<FavoriteHotelItem> provideFavoriteHotelsRepository(
      FavoriteHotelsStorage favoritesStorage, FavoritesReducer<FavoriteHotelItem> reducer) {
    return Preconditions.checkNotNullFromProvides(FavoritesModule.INSTANCE.provideFavoriteHotelsRepository(favoritesStorage, reducer));
  }
}
