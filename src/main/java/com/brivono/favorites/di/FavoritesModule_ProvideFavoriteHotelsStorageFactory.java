/*
 * Creates favorite hotel storage from an Android Context through FavoritesModule.INSTANCE. get()
 * asks its context provider on every call and builds new storage each time, so any sharing depends
 * on a caching wrapper around the factory.
 */
package com.brivono.favorites.di;

import android.content.Context;

import com.brivono.favorites.hotel.FavoriteHotelsStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavoritesModule_ProvideFavoriteHotelsStorageFactory implements Factory<FavoriteHotelsStorage> {
  private final Provider<Context> contextProvider;

  public FavoritesModule_ProvideFavoriteHotelsStorageFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FavoriteHotelsStorage get() {
    // Resolving the context here delays reading it from the parent until storage is first
    // requested.
    return provideFavoriteHotelsStorage(contextProvider.get());
  }

  public static FavoritesModule_ProvideFavoriteHotelsStorageFactory create(
      Provider<Context> contextProvider) {
    return new FavoritesModule_ProvideFavoriteHotelsStorageFactory(contextProvider);
  }

  /**
   * Rejects a null storage from the module method with a NullPointerException.
   */
  public static FavoriteHotelsStorage provideFavoriteHotelsStorage(Context context) {
    return Preconditions.checkNotNullFromProvides(FavoritesModule.INSTANCE.provideFavoriteHotelsStorage(context));
  }
}
