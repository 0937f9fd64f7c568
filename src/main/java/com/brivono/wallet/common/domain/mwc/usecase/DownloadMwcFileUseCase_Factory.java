/*
 * Supplies DownloadMwcFileUseCase instances to Dagger from two providers: the MWC repository and a
 * coroutine dispatcher. get() resolves both providers on each call and passes them, in that order,
 * to newInstance, which invokes the use case constructor. Every call therefore yields a new use
 * case.
 */
package com.brivono.wallet.common.domain.mwc.usecase;

import com.brivono.wallet.common.data.mwc.MwcRepositoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DownloadMwcFileUseCase_Factory implements Factory<DownloadMwcFileUseCase> {
  private final Provider<MwcRepositoryContract> mwcRepositoryProvider;

  // Holds the provider of the dispatcher that is handed to the use case. Which dispatcher it is
  // comes from the binding that supplies this provider.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public DownloadMwcFileUseCase_Factory(Provider<MwcRepositoryContract> mwcRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.mwcRepositoryProvider = mwcRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DownloadMwcFileUseCase get() {
    return newInstance(mwcRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static DownloadMwcFileUseCase_Factory create(
      Provider<MwcRepositoryContract> mwcRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DownloadMwcFileUseCase_Factory(mwcRepositoryProvider, ioDispatcherProvider);
  }

  public static DownloadMwcFileUseCase newInstance(MwcRepositoryContract mwcRepository,
      CoroutineDispatcher ioDispatcher) {
    return new DownloadMwcFileUseCase(mwcRepository, ioDispatcher);
  }
}
