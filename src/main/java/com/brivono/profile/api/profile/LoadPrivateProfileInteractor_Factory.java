/*
 * Supplies LoadPrivateProfileInteractor instances to Dagger by combining a
 * LoadPrivateProfileUseCase with a PrivateProfileCache. Both come from providers that are read
 * only in get. The values then go through newInstance to the interactor constructor, so the use
 * case and the cache are fixed for that interactor's lifetime.
 */
package com.brivono.profile.api.profile;

import com.brivono.common.cache.profile.PrivateProfileCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadPrivateProfileInteractor_Factory implements Factory<LoadPrivateProfileInteractor> {
  private final Provider<LoadPrivateProfileUseCase> loadPrivateProfileUseCaseProvider;

  private final Provider<PrivateProfileCache> privateProfileCacheProvider;

  public LoadPrivateProfileInteractor_Factory(
      Provider<LoadPrivateProfileUseCase> loadPrivateProfileUseCaseProvider,
      Provider<PrivateProfileCache> privateProfileCacheProvider) {
    this.loadPrivateProfileUseCaseProvider = loadPrivateProfileUseCaseProvider;
    this.privateProfileCacheProvider = privateProfileCacheProvider;
  }

  @Override
  public LoadPrivateProfileInteractor get() {
    // The use case provider is read first and the cache provider second, matching the
    // constructor's parameter order. A fresh interactor is returned on each call.
    return newInstance(loadPrivateProfileUseCaseProvider.get(), privateProfileCacheProvider.get());
  }

  public static LoadPrivateProfileInteractor_Factory create(
      Provider<LoadPrivateProfileUseCase> loadPrivateProfileUseCaseProvider,
      Provider<PrivateProfileCache> privateProfileCacheProvider) {
    return new LoadPrivateProfileInteractor_Factory(loadPrivateProfileUseCaseProvider, privateProfileCacheProvider);
  }

  public static LoadPrivateProfileInteractor newInstance(
      LoadPrivateProfileUseCase loadPrivateProfileUseCase,
      PrivateProfileCache privateProfileCache) {
    return new LoadPrivateProfileInteractor(loadPrivateProfileUseCase, privateProfileCache);
  }
}
