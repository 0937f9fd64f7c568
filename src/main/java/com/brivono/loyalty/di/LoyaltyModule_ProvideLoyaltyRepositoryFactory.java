/*
 * Assembles LoyaltyRepository from four inputs by passing them to
 * LoyaltyModule.INSTANCE.provideLoyaltyRepository: a NetworkMonitor, the LoyaltyRemoteDataSource,
 * HiddenSettings and a CoroutineDispatcher used as the IO dispatcher. The four providers are
 * stored at construction and read only in get(). Building the factory therefore creates nothing,
 * and any provider failure shows up on the first get(). The static provideLoyaltyRepository lets
 * callers that already hold the four objects skip the providers.
 */
package com.brivono.loyalty.di;

import com.brivono.common.network.NetworkMonitor;
import com.brivono.common.setting.HiddenSettings;
import com.brivono.loyalty.data.LoyaltyRemoteDataSource;
import com.brivono.loyalty.data.LoyaltyRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LoyaltyModule_ProvideLoyaltyRepositoryFactory implements Factory<LoyaltyRepository> {
  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<LoyaltyRemoteDataSource> remoteDataSourceProvider;

  private final Provider<HiddenSettings> hiddenSettingsProvider;

  // Supplies the dispatcher passed as the repository's IO dispatcher; in the loyalty component it
  // comes from CommonCoroutineDispatcherModule.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public LoyaltyModule_ProvideLoyaltyRepositoryFactory(
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<LoyaltyRemoteDataSource> remoteDataSourceProvider,
      Provider<HiddenSettings> hiddenSettingsProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.networkMonitorProvider = networkMonitorProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.hiddenSettingsProvider = hiddenSettingsProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public LoyaltyRepository get() {
    // Arguments are evaluated left to right, so the network monitor is fetched first and the
    // remote data source second, which in the component may in turn build ClubService. Each call
    // yields a new repository.
    return provideLoyaltyRepository(networkMonitorProvider.get(), remoteDataSourceProvider.get(), hiddenSettingsProvider.get(), ioDispatcherProvider.get());
  }

  public static LoyaltyModule_ProvideLoyaltyRepositoryFactory create(
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<LoyaltyRemoteDataSource> remoteDataSourceProvider,
      Provider<HiddenSettings> hiddenSettingsProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new LoyaltyModule_ProvideLoyaltyRepositoryFactory(networkMonitorProvider, remoteDataSourceProvider, hiddenSettingsProvider, ioDispatcherProvider);
  }

  public static LoyaltyRepository provideLoyaltyRepository(NetworkMonitor networkMonitor,
      LoyaltyRemoteDataSource remoteDataSource, HiddenSettings hiddenSettings,
      CoroutineDispatcher ioDispatcher) {
    // A null from the module throws NullPointerException here rather than reaching the use-case
    // factories.
    return Preconditions.checkNotNullFromProvides(LoyaltyModule.INSTANCE.provideLoyaltyRepository(networkMonitor, remoteDataSource, hiddenSettings, ioDispatcher));
  }
}
