/*
 * Builds the TripRepositoryContract that several use-case factories in this package take as input.
 * Its inputs are a network monitor, the remote trip repository, a coroutine scope, a hotel source
 * and an IO dispatcher. get() resolves the five providers in that order and passes them
 * positionally to the static method, which forwards to
 * WalletModule.INSTANCE.provideWalletRepository and throws on a null return. The factory stores
 * only providers and keeps no built repository between calls.
 */
package com.brivono.wallet.common.di;

import com.brivono.common.hoteldownload.HotelSource;
import com.brivono.common.network.NetworkMonitor;
import com.brivono.wallet.common.data.trips.TripRepositoryContract;
import com.brivono.wallet.common.data.trips.network.TripRemoteRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WalletModule_ProvideWalletRepositoryFactory implements Factory<TripRepositoryContract> {
  private final Provider<NetworkMonitor> networkMonitorProvider;

  // Same type that WalletModule_ProvideNetworkRepositoryFactory produces from the bookings service
  // and authentication provider.
  private final Provider<TripRemoteRepository> networkRepositoryProvider;

  // The scope handed to the repository; its lifetime is set by the provider's binding, not here.
  private final Provider<CoroutineScope> repositoryScopeProvider;

  private final Provider<HotelSource> hotelSourceProvider;

  // The type is a plain CoroutineDispatcher, so which dispatcher actually arrives is decided by
  // the binding.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public WalletModule_ProvideWalletRepositoryFactory(
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<TripRemoteRepository> networkRepositoryProvider,
      Provider<CoroutineScope> repositoryScopeProvider,
      Provider<HotelSource> hotelSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.networkMonitorProvider = networkMonitorProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.repositoryScopeProvider = repositoryScopeProvider;
    this.hotelSourceProvider = hotelSourceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public TripRepositoryContract get() {
    // All five provider calls happen before the module runs, and any one that throws stops the
    // repository from being built.
    return provideWalletRepository(networkMonitorProvider.get(), networkRepositoryProvider.get(), repositoryScopeProvider.get(), hotelSourceProvider.get(), ioDispatcherProvider.get());
  }

  public static WalletModule_ProvideWalletRepositoryFactory create(
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<TripRemoteRepository> networkRepositoryProvider,
      Provider<CoroutineScope> repositoryScopeProvider,
      Provider<HotelSource> hotelSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new WalletModule_ProvideWalletRepositoryFactory(networkMonitorProvider, networkRepositoryProvider, repositoryScopeProvider, hotelSourceProvider, ioDispatcherProvider);
  }

  public static TripRepositoryContract provideWalletRepository(NetworkMonitor networkMonitor,
      TripRemoteRepository networkRepository, CoroutineScope repositoryScope,
      HotelSource hotelSource, CoroutineDispatcher ioDispatcher) {
    return Preconditions.checkNotNullFromProvides(WalletModule.INSTANCE.provideWalletRepository(networkMonitor, networkRepository, repositoryScope, hotelSource, ioDispatcher));
  }
}
