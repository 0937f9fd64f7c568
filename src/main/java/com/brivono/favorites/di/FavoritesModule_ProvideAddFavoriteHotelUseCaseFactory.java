/*
 * Supplies the add-favorite use case for favorite hotel items. It resolves a credentials provider
 * and a favorites API service from its two providers and passes both to FavoritesModule.INSTANCE.
 * get() builds a new use case on every call; single-instance behaviour comes only from a wrapper
 * such as the DoubleCheck in DaggerFavoritesComponent.
 */
package com.brivono.favorites.di;

import com.brivono.common.api.favorites.FavoritesApiService;
import com.brivono.favorites.CredentialsProvider;
import com.brivono.favorites.hotel.FavoriteHotelItem;
import com.brivono.favorites.reducer.usecase.AddFavoriteUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavoritesModule_ProvideAddFavoriteHotelUseCaseFactory implements Factory<AddFavoriteUseCase<FavoriteHotelItem>> {
  private final Provider<CredentialsProvider> credentialsProvider;

  private final Provider<FavoritesApiService> favoritesApiServiceProvider;

  public FavoritesModule_ProvideAddFavoriteHotelUseCaseFactory(
      Provider<CredentialsProvider> credentialsProvider,
      Provider<FavoritesApiService> favoritesApiServiceProvider) {
    this.credentialsProvider = credentialsProvider;
    this.favoritesApiServiceProvider = favoritesApiServiceProvider;
  }

  @Override
  public AddFavoriteUseCase<FavoriteHotelItem> get() {
    // Resolves credentials before the API service. Either provider's failure propagates before the
    // module method runs.
    return provideAddFavoriteHotelUseCase(credentialsProvider.get(), favoritesApiServiceProvider.get());
  }

  public static FavoritesModule_ProvideAddFavoriteHotelUseCaseFactory create(
      Provider<CredentialsProvider> credentialsProvider,
      Provider<FavoritesApiService> favoritesApiServiceProvider) {
    return new FavoritesModule_ProvideAddFavoriteHotelUseCaseFactory(credentialsProvider, favoritesApiServiceProvider);
  }

  /**
   * Static entry that skips the providers. A null result from the module method becomes a
   * NullPointerException, so callers never receive null.
   */
  public static AddFavoriteUseCase<FavoriteHotelItem> provideAddFavoriteHotelUseCase(
      CredentialsProvider credentialsProvider, FavoritesApiService favoritesApiService) {
    return Preconditions.checkNotNullFromProvides(FavoritesModule.INSTANCE.provideAddFavoriteHotelUseCase(credentialsProvider, favoritesApiService));
  }
}
