/*
 * Builds ArticlesRepository instances for the javax.inject Factory contract from two providers: a
 * network monitor and the inspirational-content remote repository. get() pulls one value from each
 * provider and hands them to newInstance, which calls the repository constructor. create is a
 * static way to build the factory itself. The factory holds only the two final providers, and each
 * get() call constructs a new repository.
 */
package com.brivono.wallet.common.data.inspirationalContent;

import com.brivono.common.network.NetworkMonitor;
import com.brivono.wallet.common.data.inspirationalContent.network.InspirationalContentRemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticlesRepository_Factory implements Factory<ArticlesRepository> {
  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<InspirationalContentRemoteRepository> networkRepositoryProvider;

  public ArticlesRepository_Factory(Provider<NetworkMonitor> networkMonitorProvider,
      Provider<InspirationalContentRemoteRepository> networkRepositoryProvider) {
    this.networkMonitorProvider = networkMonitorProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
  }

  /**
   * Both providers are asked at call time, not when the factory is built, so every get() reads
   * whatever they return at that moment.
   */
  @Override
  public ArticlesRepository get() {
    return newInstance(networkMonitorProvider.get(), networkRepositoryProvider.get());
  }

  public static ArticlesRepository_Factory create(
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<InspirationalContentRemoteRepository> networkRepositoryProvider) {
    return new ArticlesRepository_Factory(networkMonitorProvider, networkRepositoryProvider);
  }

  public static ArticlesRepository newInstance(NetworkMonitor networkMonitor,
      InspirationalContentRemoteRepository networkRepository) {
    return new ArticlesRepository(networkMonitor, networkRepository);
  }
}
