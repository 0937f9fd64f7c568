/*
 * Creates ClubService instances by pulling an OkHttpClient and a Gson from its two providers and
 * passing them to LoyaltyModule.INSTANCE.provideClubService. create() builds the factory, and
 * get() does the lookup on every call with no caching of its own.
 */
package com.brivono.loyalty.di;

import com.google.gson.Gson;
import com.brivono.loyalty.data.ClubService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LoyaltyModule_ProvideClubServiceFactory implements Factory<ClubService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public LoyaltyModule_ProvideClubServiceFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ClubService get() {
    // Each call fetches values from both providers and makes a new ClubService; the component
    // keeps a single instance by wrapping this factory in DoubleCheck.
    return provideClubService(okHttpClientProvider.get(), gsonProvider.get());
  }

  public static LoyaltyModule_ProvideClubServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new LoyaltyModule_ProvideClubServiceFactory(okHttpClientProvider, gsonProvider);
  }

  public static ClubService provideClubService(OkHttpClient okHttpClient, Gson gson) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException at
    // this point.
    return Preconditions.checkNotNullFromProvides(LoyaltyModule.INSTANCE.provideClubService(okHttpClient, gson));
  }
}
