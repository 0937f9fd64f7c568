/*
 * Builds GetActiveMwcBookingsUseCase objects for Dagger. One provider of the MWC repository is
 * stored at construction and resolved on every get(), and newInstance passes the result to the use
 * case constructor.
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
public final class GetActiveMwcBookingsUseCase_Factory implements Factory<GetActiveMwcBookingsUseCase> {
  private final Provider<MwcRepositoryContract> mwcRepositoryProvider;

  public GetActiveMwcBookingsUseCase_Factory(
      Provider<MwcRepositoryContract> mwcRepositoryProvider) {
    // Only the provider is stored here. No repository is requested until get() runs, so building
    // the factory does not build its dependency.
    this.mwcRepositoryProvider = mwcRepositoryProvider;
  }

  @Override
  public GetActiveMwcBookingsUseCase get() {
    return newInstance(mwcRepositoryProvider.get());
  }

  public static GetActiveMwcBookingsUseCase_Factory create(
      Provider<MwcRepositoryContract> mwcRepositoryProvider) {
    return new GetActiveMwcBookingsUseCase_Factory(mwcRepositoryProvider);
  }

  public static GetActiveMwcBookingsUseCase newInstance(MwcRepositoryContract mwcRepository) {
    return new GetActiveMwcBookingsUseCase(mwcRepository);
  }
}
