/*
 * Produces GetUrlForTripUseCase objects for Dagger by pairing an MWC repository provider with a
 * coroutine dispatcher provider. get() resolves both on each call and passes them, repository
 * first, to newInstance, which builds the use case through its constructor.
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
public final class GetUrlForTripUseCase_Factory implements Factory<GetUrlForTripUseCase> {
  private final Provider<MwcRepositoryContract> mwcRepositoryProvider;

  // The factory itself does not use the dispatcher. It only forwards it to the use case on each
  // get().
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetUrlForTripUseCase_Factory(Provider<MwcRepositoryContract> mwcRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.mwcRepositoryProvider = mwcRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetUrlForTripUseCase get() {
    return newInstance(mwcRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetUrlForTripUseCase_Factory create(
      Provider<MwcRepositoryContract> mwcRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetUrlForTripUseCase_Factory(mwcRepositoryProvider, dispatcherProvider);
  }

  public static GetUrlForTripUseCase newInstance(MwcRepositoryContract mwcRepository,
      CoroutineDispatcher dispatcher) {
    return new GetUrlForTripUseCase(mwcRepository, dispatcher);
  }
}
