/*
 * Supplies TripRepository objects assembled from five providers: network monitor, trip remote
 * repository, a coroutine scope, a coroutine dispatcher and a hotel source. get() resolves every
 * provider once per call and hands the values to newInstance, which calls the constructor in that
 * same order. State is limited to the five final provider fields. The public constructor and
 * create are equivalent ways to build the factory.
 */
package com.brivono.wallet.common.data.trips;

import com.brivono.common.hoteldownload.HotelSource;
import com.brivono.common.network.NetworkMonitor;
import com.brivono.wallet.common.data.trips.network.TripRemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class TripRepository_Factory implements Factory<TripRepository> {
  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<TripRemoteRepository> networkRepositoryProvider;

  /**
   * Scope precedes dispatcher here and in newInstance, matching the TripRepository constructor's
   * positional order. Because the two types differ, swapping them in the call would fail to
   * compile rather than silently misassign.
   */
  private final Provider<CoroutineScope> repositoryScopeProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<HotelSource> hotelSourceProvider;

  public TripRepository_Factory(Provider<NetworkMonitor> networkMonitorProvider,
      Provider<TripRemoteRepository> networkRepositoryProvider,
      Provider<CoroutineScope> repositoryScopeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<HotelSource> hotelSourceProvider) {
    this.networkMonitorProvider = networkMonitorProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.repositoryScopeProvider = repositoryScopeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.hotelSourceProvider = hotelSourceProvider;
  }

  @Override
  public TripRepository get() {
    // A new TripRepository is built on every call. Whether the remote repository, scope or hotel
    // source underneath are shared depends on those providers' bindings.
    return newInstance(networkMonitorProvider.get(), networkRepositoryProvider.get(), repositoryScopeProvider.get(), ioDispatcherProvider.get(), hotelSourceProvider.get());
  }

  public static TripRepository_Factory create(Provider<NetworkMonitor> networkMonitorProvider,
      Provider<TripRemoteRepository> networkRepositoryProvider,
      Provider<CoroutineScope> repositoryScopeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<HotelSource> hotelSourceProvider) {
    return new TripRepository_Factory(networkMonitorProvider, networkRepositoryProvider, repositoryScopeProvider, ioDispatcherProvider, hotelSourceProvider);
  }

  public static TripRepository newInstance(NetworkMonitor networkMonitor,
      TripRemoteRepository networkRepository, CoroutineScope repositoryScope,
      CoroutineDispatcher ioDispatcher, HotelSource hotelSource) {
    return new TripRepository(networkMonitor, networkRepository, repositoryScope, ioDispatcher, hotelSource);
  }
}
