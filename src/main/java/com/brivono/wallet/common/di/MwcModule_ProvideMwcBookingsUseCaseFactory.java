/*
 * Supplies the GetMwcBookingUseCase that MwcModule builds from the MWC repository contract, which
 * is fetched from its provider each time one is requested.
 */
package com.brivono.wallet.common.di;

import com.brivono.wallet.common.data.mwc.MwcRepositoryContract;
import com.brivono.wallet.common.domain.mwc.usecase.GetMwcBookingUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MwcModule_ProvideMwcBookingsUseCaseFactory implements Factory<GetMwcBookingUseCase> {
  private final Provider<MwcRepositoryContract> mwcRepositoryProvider;

  public MwcModule_ProvideMwcBookingsUseCaseFactory(
      Provider<MwcRepositoryContract> mwcRepositoryProvider) {
    this.mwcRepositoryProvider = mwcRepositoryProvider;
  }

  @Override
  public GetMwcBookingUseCase get() {
    // Nothing is cached here, so every get() asks the provider for a repository and asks the
    // module for a fresh use case.
    return provideMwcBookingsUseCase(mwcRepositoryProvider.get());
  }

  public static MwcModule_ProvideMwcBookingsUseCaseFactory create(
      Provider<MwcRepositoryContract> mwcRepositoryProvider) {
    return new MwcModule_ProvideMwcBookingsUseCaseFactory(mwcRepositoryProvider);
  }

  public static GetMwcBookingUseCase provideMwcBookingsUseCase(
      MwcRepositoryContract mwcRepository) {
    // A null return from the module becomes a NullPointerException at this point rather than a
    // null use case reaching the caller.
    return Preconditions.checkNotNullFromProvides(MwcModule.INSTANCE.provideMwcBookingsUseCase(mwcRepository));
  }
}
