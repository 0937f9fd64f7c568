/*
 * Builds FavoriteHotelEntityRepository instances from three injected providers: a HotelSource, a
 * FavoritesRepositoryBase of FavoriteHotelItem, and a CoroutineDispatcher. create wraps the
 * providers in a factory. Each get call pulls one value from every provider and passes them to
 * newInstance, which calls the repository constructor in the same argument order. The factory
 * keeps no reference to what it builds, so every get call constructs a new repository.
 */
package com.brivono.favorites.viewmodel;

import com.brivono.common.hoteldownload.HotelSource;
import com.brivono.favorites.hotel.FavoriteHotelItem;
import com.brivono.favorites.reducer.FavoritesRepositoryBase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FavoriteHotelEntityRepository_Factory implements Factory<FavoriteHotelEntityRepository> {
  private final Provider<HotelSource> hotelSourceProvider;

  private final Provider<FavoritesRepositoryBase<FavoriteHotelItem>> favoritesRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public FavoriteHotelEntityRepository_Factory(
      Provider<HotelSource> hotelSourceProvider,
      Provider<FavoritesRepositoryBase<FavoriteHotelItem>> favoritesRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.hotelSourceProvider = hotelSourceProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public FavoriteHotelEntityRepository get() {
    // The providers are queried in constructor argument order on every call. If a provider hands
    // out a fresh object each time, each repository gets its own source, store or dispatcher.
    return newInstance(hotelSourceProvider.get(), favoritesRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static FavoriteHotelEntityRepository_Factory create(
      Provider<HotelSource> hotelSourceProvider,
      Provider<FavoritesRepositoryBase<FavoriteHotelItem>> favoritesRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new FavoriteHotelEntityRepository_Factory(hotelSourceProvider, favoritesRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build a repository directly, without
   * going through any provider.
   */
  public static FavoriteHotelEntityRepository newInstance(HotelSource hotelSource,
      FavoritesRepositoryBase<FavoriteHotelItem> favoritesRepository,
      CoroutineDispatcher ioDispatcher) {
    return new FavoriteHotelEntityRepository(hotelSource, favoritesRepository, ioDispatcher);
  }
}
