/*
 * Supplies the remove-favorite use case for hotel items from a credentials provider and the
 * favorites API service. get() resolves both and hands them to FavoritesModule.INSTANCE, building
 * a new use case on every call. The single-instance guarantee comes from the DoubleCheck wrapper
 * in DaggerFavoritesComponent, not from this factory.
 */
package com.brivono.favorites.di;

import com.brivono.common.api.favorites.FavoritesApiService;
import com.brivono.favorites.CredentialsProvider;
import com.brivono.favorites.hotel.FavoriteHotelItem;
import com.brivono.favorites.reducer.usecase.RemoveFavoriteUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavoritesModule_ProvideRemoveFavoriteHotelUseCaseFactory implements Factory<RemoveFavoriteUseCase<FavoriteHotelItem>> {
  private final Provider<CredentialsProvider> credentialsProvider;

  private final Provider<FavoritesApiService> favoritesApiServiceProvider;

  public FavoritesModule_ProvideRemoveFavoriteHotelUseCaseFactory(
      Provider<CredentialsProvider> credentialsProvider,
      Provider<FavoritesApiService> favoritesApiServiceProvider) {
    this.credentialsProvider = credentialsProvider;
    this.favoritesApiServiceProvider = favoritesApiServiceProvider;
  }

  @Override
  public RemoveFavoriteUseCase<FavoriteHotelItem> get() {
    // Order of resolution is credentials, then API service. A failure in the first leaves the
    // second unrequested.
    return provideRemoveFavoriteHotelUseCase(credentialsProvider.get(), favoritesApiServiceProvider.get());
  }

  public static FavoritesModule_ProvideRemoveFavoriteHotelUseCaseFactory create(
      Provider<CredentialsProvider> credentialsProvider,
      Provider<FavoritesApiService> favoritesApiServiceProvider) {
    return new FavoritesModule_ProvideRemoveFavoriteHotelUseCaseFactory(credentialsProvider, favoritesApiServiceProvider);
  }

  /**
   * Direct construction without providers; a null from the module method becomes a
   * NullPointerException instead of a null use case.
   */
  public static RemoveFavoriteUseCase<FavoriteHotelItem> provideRemoveFavoriteHotelUseCase(
      CredentialsProvider credentialsProvider, FavoritesApiService favoritesApiService) {
    return Preconditions.checkNotNullFromProvides(FavoritesModule.INSTANCE.provideRemoveFavoriteHotelUseCase(credentialsProvider, favoritesApiService));
  }
}
