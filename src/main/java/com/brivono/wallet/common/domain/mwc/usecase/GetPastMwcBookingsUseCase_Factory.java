/*
 * Supplies GetPastMwcBookingsUseCase objects to Dagger. The factory keeps one MWC repository
 * provider, and get() asks it for a repository on every call and builds a fresh use case from it
 * via newInstance.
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
public final class GetPastMwcBookingsUseCase_Factory implements Factory<GetPastMwcBookingsUseCase> {
  private final Provider<MwcRepositoryContract> mwcRepositoryProvider;

  public GetPastMwcBookingsUseCase_Factory(
      Provider<MwcRepositoryContract> mwcRepositoryProvider) {
    this.mwcRepositoryProvider = mwcRepositoryProvider;
  }

  @Override
  public GetPastMwcBookingsUseCase get() {
    return newInstance(mwcRepositoryProvider.get());
  }

  public static GetPastMwcBookingsUseCase_Factory create(
      Provider<MwcRepositoryContract> mwcRepositoryProvider) {
    return new GetPastMwcBookingsUseCase_Factory(mwcRepositoryProvider);
  }

  // It calls the use case constructor directly, so it adds nothing beyond the constructor and can
  // be used where no provider exists.
  public static GetPastMwcBookingsUseCase newInstance(MwcRepositoryContract mwcRepository) {
    return new GetPastMwcBookingsUseCase(mwcRepository);
  }
}
