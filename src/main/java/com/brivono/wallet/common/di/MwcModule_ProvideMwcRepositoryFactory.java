/*
 * Assembles the MWC repository contract from a network monitor, the remote MWC repository, the
 * trip repository, a coroutine scope and an IO dispatcher, each taken from its provider at request
 * time. get() resolves all five providers and passes the values through the static provide method
 * to MwcModule.provideMwcRepository, which must not return null. MwcRemoteRepository is the type
 * that MwcModule_ProvideNetworkRepositoryFactory returns, and the contract built here is what the
 * bookings use case factory takes.
 */
package com.brivono.wallet.common.di;

import com.brivono.common.network.NetworkMonitor;
import com.brivono.wallet.common.data.mwc.MwcRepositoryContract;
import com.brivono.wallet.common.data.mwc.network.MwcRemoteRepository;
import com.brivono.wallet.common.data.trips.TripRepositoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class MwcModule_ProvideMwcRepositoryFactory implements Factory<MwcRepositoryContract> {
  private final Provider<NetworkMonitor> networkMonitorProvider;

  /**
   * Provider of the remote repository; the field name says network, but the type is
   * MwcRemoteRepository.
   */
  private final Provider<MwcRemoteRepository> networkRepositoryProvider;

  private final Provider<TripRepositoryContract> tripRepositoryProvider;

  /**
   * The scope is only forwarded to the module; this class never launches or cancels work on it.
   */
  private final Provider<CoroutineScope> repositoryScopeProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public MwcModule_ProvideMwcRepositoryFactory(Provider<NetworkMonitor> networkMonitorProvider,
      Provider<MwcRemoteRepository> networkRepositoryProvider,
      Provider<TripRepositoryContract> tripRepositoryProvider,
      Provider<CoroutineScope> repositoryScopeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.networkMonitorProvider = networkMonitorProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.tripRepositoryProvider = tripRepositoryProvider;
    this.repositoryScopeProvider = repositoryScopeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public MwcRepositoryContract get() {
    // The five providers are called in declaration order before the module runs, so if any of them
    // throws, the module is never reached and nothing is returned.
    return provideMwcRepository(networkMonitorProvider.get(), networkRepositoryProvider.get(), tripRepositoryProvider.get(), repositoryScopeProvider.get(), ioDispatcherProvider.get());
  }

  public static MwcModule_ProvideMwcRepositoryFactory create(
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<MwcRemoteRepository> networkRepositoryProvider,
      Provider<TripRepositoryContract> tripRepositoryProvider,
      Provider<CoroutineScope> repositoryScopeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new MwcModule_ProvideMwcRepositoryFactory(networkMonitorProvider, networkRepositoryProvider, tripRepositoryProvider, repositoryScopeProvider, ioDispatcherProvider);
  }

  public static MwcRepositoryContract provideMwcRepository(NetworkMonitor networkMonitor,
      MwcRemoteRepository networkRepository, TripRepositoryContract tripRepository,
      CoroutineScope repositoryScope, CoroutineDispatcher ioDispatcher) {
    // If the module returns null, checkNotNullFromProvides raises a NullPointerException rather
    // than handing a null repository to its consumers.
    return Preconditions.checkNotNullFromProvides(MwcModule.INSTANCE.provideMwcRepository(networkMonitor, networkRepository, tripRepository, repositoryScope, ioDispatcher));
  }
}
