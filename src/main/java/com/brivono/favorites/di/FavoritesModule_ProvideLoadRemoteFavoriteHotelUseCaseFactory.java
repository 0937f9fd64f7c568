/*
 * Supplies the use case that loads remote favorite hotels, from a credentials provider and the
 * favorites API service. get() resolves both from its providers and passes them to
 * FavoritesModule.INSTANCE, creating a new use case each time. It has the same inputs as the add
 * and remove factories, so the component can share one credentials provider and one API service
 * among all three.
 */
package com.brivono.favorites.di;

import com.brivono.common.api.favorites.FavoritesApiService;
import com.brivono.favorites.CredentialsProvider;
import com.brivono.favorites.hotel.FavoriteHotelItem;
import com.brivono.favorites.reducer.usecase.LoadRemoteFavoritesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavoritesModule_ProvideLoadRemoteFavoriteHotelUseCaseFactory implements Factory<LoadRemoteFavoritesUseCase<FavoriteHotelItem>> {
  private final Provider<CredentialsProvider> credentialsProvider;

  private final Provider<FavoritesApiService> favoritesApiServiceProvider;

  public FavoritesModule_ProvideLoadRemoteFavoriteHotelUseCaseFactory(
      Provider<CredentialsProvider> credentialsProvider,
      Provider<FavoritesApiService> favoritesApiServiceProvider) {
    this.credentialsProvider = credentialsProvider;
    this.favoritesApiServiceProvider = favoritesApiServiceProvider;
  }

  @Override
  public LoadRemoteFavoritesUseCase<FavoriteHotelItem> get() {
    // Credentials are requested before the API service. The component's providers for both are
    // cached, so repeated calls here reuse the same two objects.
    return provideLoadRemoteFavoriteHotelUseCase(credentialsProvider.get(), favoritesApiServiceProvider.get());
  }

  public static FavoritesModule_ProvideLoadRemoteFavoriteHotelUseCaseFactory create(
      Provider<CredentialsProvider> credentialsProvider,
      Provider<FavoritesApiService> favoritesApiServiceProvider) {
    return new FavoritesModule_ProvideLoadRemoteFavoriteHotelUseCaseFactory(credentialsProvider, favoritesApiServiceProvider);
  }

  /**
   * Static form taking resolved dependencies. A null use case from the module method is rejected
   * with a NullPointerException.
   */
  public static LoadRemoteFavoritesUseCase<FavoriteHotelItem> provideLoadRemoteFavoriteHotelUseCase(
      CredentialsProvider credentialsProvider, FavoritesApiService favoritesApiService) {
    return Preconditions.checkNotNullFromProvides(FavoritesModule.INSTANCE.provideLoadRemoteFavoriteHotelUseCase(credentialsProvider, favoritesApiService));
  }
}
