/*
 * Creates GetStationsAvailabilityUseCase objects for Dagger from two providers: the MWC repository
 * and a coroutine dispatcher. Each get() resolves both, in that order, and passes them to
 * newInstance, which calls the use case constructor. create() and the public constructor only
 * store the providers and call neither.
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
public final class GetStationsAvailabilityUseCase_Factory implements Factory<GetStationsAvailabilityUseCase> {
  private final Provider<MwcRepositoryContract> mwcRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public GetStationsAvailabilityUseCase_Factory(Provider<MwcRepositoryContract> mwcRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.mwcRepositoryProvider = mwcRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetStationsAvailabilityUseCase get() {
    // Both providers are queried on every call. A new use case is therefore built each time, using
    // whatever repository and dispatcher the providers return at that moment.
    return newInstance(mwcRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static GetStationsAvailabilityUseCase_Factory create(
      Provider<MwcRepositoryContract> mwcRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GetStationsAvailabilityUseCase_Factory(mwcRepositoryProvider, ioDispatcherProvider);
  }

  public static GetStationsAvailabilityUseCase newInstance(MwcRepositoryContract mwcRepository,
      CoroutineDispatcher ioDispatcher) {
    return new GetStationsAvailabilityUseCase(mwcRepository, ioDispatcher);
  }
}
