/*
 * Supplies a TripBookingsService by resolving an OkHttpClient and a Gson instance on each get()
 * and handing both to WalletModule's provideBookingListService. The static provide method can also
 * be called directly with ready instances.
 */
package com.brivono.wallet.common.di;

import com.google.gson.Gson;
import com.brivono.wallet.common.data.trips.network.api.TripBookingsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WalletModule_ProvideBookingListServiceFactory implements Factory<TripBookingsService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public WalletModule_ProvideBookingListServiceFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TripBookingsService get() {
    // The OkHttpClient provider is asked first, then Gson; if the first one throws, Gson is never
    // resolved and the module is not called.
    return provideBookingListService(okHttpClientProvider.get(), gsonProvider.get());
  }

  public static WalletModule_ProvideBookingListServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new WalletModule_ProvideBookingListServiceFactory(okHttpClientProvider, gsonProvider);
  }

  public static TripBookingsService provideBookingListService(OkHttpClient okHttpClient, Gson gson) {
    // checkNotNullFromProvides passes a non-null service through unchanged and throws a
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(WalletModule.INSTANCE.provideBookingListService(okHttpClient, gson));
  }
}
