/*
 * Creates LoyaltyRepository objects from four providers: network monitor, remote data source,
 * hidden settings and a coroutine dispatcher. get reads each provider once per call, in that
 * order, and hands the values to newInstance, which calls the constructor. create wraps the same
 * providers in a new factory.
 */
package com.brivono.loyalty.data;

import com.brivono.common.network.NetworkMonitor;
import com.brivono.common.setting.HiddenSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class LoyaltyRepository_Factory implements Factory<LoyaltyRepository> {
  private final Provider<NetworkMonitor> networkMonitorProvider;

  // Since a Dagger Factory is a Provider, a LoyaltyRemoteDataSource_Factory can be passed here,
  // and it then builds a new data source on each get.
  private final Provider<LoyaltyRemoteDataSource> remoteDataSourceProvider;

  private final Provider<HiddenSettings> hiddenSettingsProvider;

  // The dispatcher is supplied from outside, so the repository's threading is decided by whatever
  // binds CoroutineDispatcher.
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public LoyaltyRepository_Factory(Provider<NetworkMonitor> networkMonitorProvider,
      Provider<LoyaltyRemoteDataSource> remoteDataSourceProvider,
      Provider<HiddenSettings> hiddenSettingsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.networkMonitorProvider = networkMonitorProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.hiddenSettingsProvider = hiddenSettingsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LoyaltyRepository get() {
    // Argument order matches the constructor's parameters; each has a distinct type, so swapping
    // two of them would not compile.
    return newInstance(networkMonitorProvider.get(), remoteDataSourceProvider.get(), hiddenSettingsProvider.get(), dispatcherProvider.get());
  }

  public static LoyaltyRepository_Factory create(
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<LoyaltyRemoteDataSource> remoteDataSourceProvider,
      Provider<HiddenSettings> hiddenSettingsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new LoyaltyRepository_Factory(networkMonitorProvider, remoteDataSourceProvider, hiddenSettingsProvider, dispatcherProvider);
  }

  public static LoyaltyRepository newInstance(NetworkMonitor networkMonitor,
      LoyaltyRemoteDataSource remoteDataSource, HiddenSettings hiddenSettings,
      CoroutineDispatcher dispatcher) {
    return new LoyaltyRepository(networkMonitor, remoteDataSource, hiddenSettings, dispatcher);
  }
}
