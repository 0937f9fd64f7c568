/*
 * Produces the TripRemoteRepository by combining the TripBookingsService with an
 * AuthenticationProvider. get() resolves both through the stored providers and hands them to the
 * static method. That method calls WalletModule.INSTANCE.provideNetworkRepository and throws if it
 * returns null.
 */
package com.brivono.wallet.common.di;

import com.brivono.common.auth.AuthenticationProvider;
import com.brivono.wallet.common.data.trips.network.TripRemoteRepository;
import com.brivono.wallet.common.data.trips.network.api.TripBookingsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WalletModule_ProvideNetworkRepositoryFactory implements Factory<TripRemoteRepository> {
  private final Provider<TripBookingsService> bookingApiServiceProvider;

  // Named after the type it supplies rather than with a Provider suffix, but it is still a
  // Provider wrapper resolved inside get().
  private final Provider<AuthenticationProvider> authenticationProvider;

  public WalletModule_ProvideNetworkRepositoryFactory(
      Provider<TripBookingsService> bookingApiServiceProvider,
      Provider<AuthenticationProvider> authenticationProvider) {
    this.bookingApiServiceProvider = bookingApiServiceProvider;
    this.authenticationProvider = authenticationProvider;
  }

  @Override
  public TripRemoteRepository get() {
    // Both providers are resolved on every call, so the module builds the repository again each
    // time get() runs.
    return provideNetworkRepository(bookingApiServiceProvider.get(), authenticationProvider.get());
  }

  public static WalletModule_ProvideNetworkRepositoryFactory create(
      Provider<TripBookingsService> bookingApiServiceProvider,
      Provider<AuthenticationProvider> authenticationProvider) {
    return new WalletModule_ProvideNetworkRepositoryFactory(bookingApiServiceProvider, authenticationProvider);
  }

  public static TripRemoteRepository provideNetworkRepository(
      TripBookingsService bookingApiService, AuthenticationProvider authenticationProvider) {
    // Service first, then authentication, matching the argument order used in get().
    return Preconditions.checkNotNullFromProvides(WalletModule.INSTANCE.provideNetworkRepository(bookingApiService, authenticationProvider));
  }
}
