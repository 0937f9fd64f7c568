/*
 * Produces the MwcDetailFragmentViewModelFactory from the booking use case and the MWC file
 * download use case, both taken from providers and handed to MwcModule. get() delegates to the
 * static provide method, so the graph and direct callers go through the same null check on the
 * module result. GetMwcBookingUseCase is the type that MwcModule_ProvideMwcBookingsUseCaseFactory
 * returns.
 */
package com.brivono.wallet.common.di;

import com.brivono.wallet.common.domain.mwc.usecase.DownloadMwcFileUseCase;
import com.brivono.wallet.common.domain.mwc.usecase.GetMwcBookingUseCase;
import com.brivono.wallet.mwcBookingDetails.MwcDetailFragmentViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MwcModule_ProvideMwcDetailFragmentViewModelFactoryFactory implements Factory<MwcDetailFragmentViewModelFactory> {
  private final Provider<GetMwcBookingUseCase> getMwcBookingUseCaseProvider;

  /**
   * Supplies the download use case, which only the fragment view model factory takes; the activity
   * view model factory takes AppConfig in its place.
   */
  private final Provider<DownloadMwcFileUseCase> downloadMwcFileUseCaseProvider;

  public MwcModule_ProvideMwcDetailFragmentViewModelFactoryFactory(
      Provider<GetMwcBookingUseCase> getMwcBookingUseCaseProvider,
      Provider<DownloadMwcFileUseCase> downloadMwcFileUseCaseProvider) {
    this.getMwcBookingUseCaseProvider = getMwcBookingUseCaseProvider;
    this.downloadMwcFileUseCaseProvider = downloadMwcFileUseCaseProvider;
  }

  @Override
  public MwcDetailFragmentViewModelFactory get() {
    // Each call gets both use cases from their providers in argument order and builds a new view
    // model factory, since this class stores no result.
    return provideMwcDetailFragmentViewModelFactory(getMwcBookingUseCaseProvider.get(), downloadMwcFileUseCaseProvider.get());
  }

  public static MwcModule_ProvideMwcDetailFragmentViewModelFactoryFactory create(
      Provider<GetMwcBookingUseCase> getMwcBookingUseCaseProvider,
      Provider<DownloadMwcFileUseCase> downloadMwcFileUseCaseProvider) {
    return new MwcModule_ProvideMwcDetailFragmentViewModelFactoryFactory(getMwcBookingUseCaseProvider, downloadMwcFileUseCaseProvider);
  }

  public static MwcDetailFragmentViewModelFactory provideMwcDetailFragmentViewModelFactory(
      GetMwcBookingUseCase gmbuc, DownloadMwcFileUseCase dmfuc) {
    // A null from the module throws a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(MwcModule.INSTANCE.provideMwcDetailFragmentViewModelFactory(gmbuc, dmfuc));
  }
}
