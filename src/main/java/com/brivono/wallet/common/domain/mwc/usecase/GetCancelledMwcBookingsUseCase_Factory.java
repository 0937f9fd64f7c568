/*
 * Provides GetCancelledMwcBookingsUseCase objects to Dagger. It resolves a single MWC repository
 * provider on each get() and passes the repository to the use case constructor through
 * newInstance, so each call returns a new use case.
 */
package com.brivono.wallet.common.domain.mwc.usecase;

import com.brivono.wallet.common.data.mwc.MwcRepositoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetCancelledMwcBookingsUseCase_Factory implements Factory<GetCancelledMwcBookingsUseCase> {
  private final Provider<MwcRepositoryContract> mwcRepositoryProvider;

  public GetCancelledMwcBookingsUseCase_Factory(
      Provider<MwcRepositoryContract> mwcRepositoryProvider) {
    this.mwcRepositoryProvider = mwcRepositoryProvider;
  }

  @Override
  public GetCancelledMwcBookingsUseCase get() {
    // No caching happens here. Whether two use cases share a repository depends entirely on the
    // scope of the supplied provider.
    return newInstance(mwcRepositoryProvider.get());
  }

  public static GetCancelledMwcBookingsUseCase_Factory create(
      Provider<MwcRepositoryContract> mwcRepositoryProvider) {
    return new GetCancelledMwcBookingsUseCase_Factory(mwcRepositoryProvider);
  }

  public static GetCancelledMwcBookingsUseCase newInstance(MwcRepositoryContract mwcRepository) {
    return new GetCancelledMwcBookingsUseCase(mwcRepository);
  }
}
