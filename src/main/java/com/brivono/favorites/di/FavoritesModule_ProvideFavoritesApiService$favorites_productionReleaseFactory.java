/*
 * Produces the favorites API service from the shared OkHttp client and Gson instance through
 * FavoritesModule.INSTANCE. get() resolves the client first and then Gson, and builds a new
 * service on each call. In DaggerFavoritesComponent this factory sits behind DoubleCheck, so the
 * three use cases share one service.
 */
package com.brivono.favorites.di;

import com.google.gson.Gson;
import com.brivono.common.api.favorites.FavoritesApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class FavoritesModule_ProvideFavoritesApiService$favorites_productionReleaseFactory implements Factory<FavoritesApiService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public FavoritesModule_ProvideFavoritesApiService$favorites_productionReleaseFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FavoritesApiService get() {
    // Both inputs are fetched fresh from their providers. With the component's forwarding
    // providers, each call asks the parent for them again.
    return provideFavoritesApiService$favorites_productionRelease(okHttpClientProvider.get(), gsonProvider.get());
  }

  public static FavoritesModule_ProvideFavoritesApiService$favorites_productionReleaseFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new FavoritesModule_ProvideFavoritesApiService$favorites_productionReleaseFactory(okHttpClientProvider, gsonProvider);
  }

  /**
   * Static path for callers that already hold a client and Gson. It throws NullPointerException if
   * the module method returns null.
   */
  public static FavoritesApiService provideFavoritesApiService$favorites_productionRelease(
      OkHttpClient okHttpClient, Gson gson) {
    return Preconditions.checkNotNullFromProvides(FavoritesModule.INSTANCE.provideFavoritesApiService$favorites_productionRelease(okHttpClient, gson));
  }
}
