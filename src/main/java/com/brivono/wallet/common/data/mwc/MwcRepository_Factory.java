/*
 * Creates MwcRepository objects from five javax.inject providers: network monitor, MWC remote
 * repository, trip repository contract, a coroutine scope and a coroutine dispatcher. get() reads
 * each provider once per call, in the order the fields are declared. It forwards the values to
 * newInstance, which invokes the constructor in that same order. The factory holds only these
 * final providers, and create and the public constructor build identical factories.
 */
package com.brivono.wallet.common.data.mwc;

import com.brivono.common.network.NetworkMonitor;
import com.brivono.wallet.common.data.mwc.network.MwcRemoteRepository;
import com.brivono.wallet.common.data.trips.TripRepositoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class MwcRepository_Factory implements Factory<MwcRepository> {
  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<MwcRemoteRepository> networkRepositoryProvider;

  private final Provider<TripRepositoryContract> tripRepositoryProvider;

  /**
   * Scope and dispatcher each come from their own provider and reach newInstance as the fourth and
   * fifth arguments, matching the MwcRepository constructor's positional order.
   */
  private final Provider<CoroutineScope> repositoryScopeProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public MwcRepository_Factory(Provider<NetworkMonitor> networkMonitorProvider,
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
  public MwcRepository get() {
    // A new MwcRepository is built on every call. Whether the trip repository, scope or dispatcher
    // behind it are shared between repositories depends on how those providers are bound.
    return newInstance(networkMonitorProvider.get(), networkRepositoryProvider.get(), tripRepositoryProvider.get(), repositoryScopeProvider.get(), ioDispatcherProvider.get());
  }

  public static MwcRepository_Factory create(Provider<NetworkMonitor> networkMonitorProvider,
      Provider<MwcRemoteRepository> networkRepositoryProvider,
      Provider<TripRepositoryContract> tripRepositoryProvider,
      Provider<CoroutineScope> repositoryScopeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new MwcRepository_Factory(networkMonitorProvider, networkRepositoryProvider, tripRepositoryProvider, repositoryScopeProvider, ioDispatcherProvider);
  }

  public static MwcRepository newInstance(NetworkMonitor networkMonitor,
      MwcRemoteRepository networkRepository, TripRepositoryContract tripRepository,
      CoroutineScope repositoryScope, CoroutineDispatcher ioDispatcher) {
    return new MwcRepository(networkMonitor, networkRepository, tripRepository, repositoryScope, ioDispatcher);
  }
}
