/*
 * Builds LoadPremiumProfileInteractor objects for Dagger's object graph from three providers,
 * which are stored and asked for values only when an instance is requested. The static create
 * method wraps the providers into a factory. get reads each provider once, in the order profile
 * use case, status use case, then cache, and hands the values to newInstance, which calls the
 * interactor constructor. Because nothing is resolved in the constructor, a provider that cannot
 * supply its value fails only when get runs.
 */
package com.brivono.profile.api.premium;

import com.brivono.profile.premium.cache.PremiumProfileCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadPremiumProfileInteractor_Factory implements Factory<LoadPremiumProfileInteractor> {
  private final Provider<LoadPremiumProfileUseCase> loadPremiumProfileUseCaseProvider;

  private final Provider<LoadPremiumStatusUseCase> loadPremiumStatusUseCaseProvider;

  private final Provider<PremiumProfileCache> premiumProfileCacheProvider;

  public LoadPremiumProfileInteractor_Factory(
      Provider<LoadPremiumProfileUseCase> loadPremiumProfileUseCaseProvider,
      Provider<LoadPremiumStatusUseCase> loadPremiumStatusUseCaseProvider,
      Provider<PremiumProfileCache> premiumProfileCacheProvider) {
    this.loadPremiumProfileUseCaseProvider = loadPremiumProfileUseCaseProvider;
    this.loadPremiumStatusUseCaseProvider = loadPremiumStatusUseCaseProvider;
    this.premiumProfileCacheProvider = premiumProfileCacheProvider;
  }

  @Override
  public LoadPremiumProfileInteractor get() {
    // Each call builds a new interactor. Whether the three dependencies are shared between calls
    // depends only on what each provider returns.
    return newInstance(loadPremiumProfileUseCaseProvider.get(), loadPremiumStatusUseCaseProvider.get(), premiumProfileCacheProvider.get());
  }

  public static LoadPremiumProfileInteractor_Factory create(
      Provider<LoadPremiumProfileUseCase> loadPremiumProfileUseCaseProvider,
      Provider<LoadPremiumStatusUseCase> loadPremiumStatusUseCaseProvider,
      Provider<PremiumProfileCache> premiumProfileCacheProvider) {
    return new LoadPremiumProfileInteractor_Factory(loadPremiumProfileUseCaseProvider, loadPremiumStatusUseCaseProvider, premiumProfileCacheProvider);
  }

  public static LoadPremiumProfileInteractor newInstance(
      LoadPremiumProfileUseCase loadPremiumProfileUseCase,
      LoadPremiumStatusUseCase loadPremiumStatusUseCase, PremiumProfileCache premiumProfileCache) {
    return new LoadPremiumProfileInteractor(loadPremiumProfileUseCase, loadPremiumStatusUseCase, premiumProfileCache);
  }
}
