/*
 * Supplies MwcDetailFragmentViewModelFactory instances to Dagger. It takes a GetMwcBookingUseCase
 * and a DownloadMwcFileUseCase from providers and hands them to the factory's constructor in that
 * order.
 */
package com.brivono.wallet.mwcBookingDetails;

import com.brivono.wallet.common.domain.mwc.usecase.DownloadMwcFileUseCase;
import com.brivono.wallet.common.domain.mwc.usecase.GetMwcBookingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MwcDetailFragmentViewModelFactory_Factory implements Factory<MwcDetailFragmentViewModelFactory> {
  private final Provider<GetMwcBookingUseCase> getMwcBookingUseCaseProvider;

  private final Provider<DownloadMwcFileUseCase> downloadMwcFileUseCaseProvider;

  public MwcDetailFragmentViewModelFactory_Factory(
      Provider<GetMwcBookingUseCase> getMwcBookingUseCaseProvider,
      Provider<DownloadMwcFileUseCase> downloadMwcFileUseCaseProvider) {
    this.getMwcBookingUseCaseProvider = getMwcBookingUseCaseProvider;
    this.downloadMwcFileUseCaseProvider = downloadMwcFileUseCaseProvider;
  }

  /**
   * Returns a fresh factory on every call, reading the booking use case provider before the
   * download one. Any reuse of the use cases comes from the providers' own scoping.
   */
  @Override
  public MwcDetailFragmentViewModelFactory get() {
    return newInstance(getMwcBookingUseCaseProvider.get(), downloadMwcFileUseCaseProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static MwcDetailFragmentViewModelFactory_Factory create(
      Provider<GetMwcBookingUseCase> getMwcBookingUseCaseProvider,
      Provider<DownloadMwcFileUseCase> downloadMwcFileUseCaseProvider) {
    return new MwcDetailFragmentViewModelFactory_Factory(getMwcBookingUseCaseProvider, downloadMwcFileUseCaseProvider);
  }

  /**
   * Lets callers build the factory from dependencies they already hold, bypassing the providers.
   */
  public static MwcDetailFragmentViewModelFactory newInstance(
      GetMwcBookingUseCase getMwcBookingUseCase, DownloadMwcFileUseCase downloadMwcFileUseCase) {
    return new MwcDetailFragmentViewModelFactory(getMwcBookingUseCase, downloadMwcFileUseCase);
  }
}
