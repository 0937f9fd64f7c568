/*
 * Builds a HotelOverviewModelFactory from three inputs: the booking-details use case, the
 * file-download use case and the Android Application. get() resolves each stored provider and
 * passes the results in that order to the static provide method. That method delegates to
 * WalletModule.INSTANCE and throws on a null result. The factory keeps only the providers, so it
 * holds no built model factory between calls.
 */
package com.brivono.wallet.common.di;

import android.app.Application;

import com.brivono.wallet.common.domain.trips.usecase.DownloadFileUseCase;
import com.brivono.wallet.common.domain.trips.usecase.GetBookingDetailsUseCase;
import com.brivono.wallet.tripBookingDetails.overview.viewmodel.HotelOverviewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WalletModule_ProvideHotelOverviewViewModelFactoryFactory implements Factory<HotelOverviewModelFactory> {
  private final Provider<GetBookingDetailsUseCase> getBookingDetailsUseCaseProvider;

  private final Provider<DownloadFileUseCase> downloadFileUseCaseProvider;

  // The Application is only passed through to the module; this class never uses it itself.
  private final Provider<Application> applicationProvider;

  public WalletModule_ProvideHotelOverviewViewModelFactoryFactory(
      Provider<GetBookingDetailsUseCase> getBookingDetailsUseCaseProvider,
      Provider<DownloadFileUseCase> downloadFileUseCaseProvider,
      Provider<Application> applicationProvider) {
    this.getBookingDetailsUseCaseProvider = getBookingDetailsUseCaseProvider;
    this.downloadFileUseCaseProvider = downloadFileUseCaseProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HotelOverviewModelFactory get() {
    // No caching: each get() resolves all three providers and calls the module again.
    return provideHotelOverviewViewModelFactory(getBookingDetailsUseCaseProvider.get(), downloadFileUseCaseProvider.get(), applicationProvider.get());
  }

  public static WalletModule_ProvideHotelOverviewViewModelFactoryFactory create(
      Provider<GetBookingDetailsUseCase> getBookingDetailsUseCaseProvider,
      Provider<DownloadFileUseCase> downloadFileUseCaseProvider,
      Provider<Application> applicationProvider) {
    return new WalletModule_ProvideHotelOverviewViewModelFactoryFactory(getBookingDetailsUseCaseProvider, downloadFileUseCaseProvider, applicationProvider);
  }

  public static HotelOverviewModelFactory provideHotelOverviewViewModelFactory(
      GetBookingDetailsUseCase getBookingDetailsUseCase, DownloadFileUseCase downloadFileUseCase,
      Application application) {
    // A null from the module becomes an exception here instead of reaching the injection site.
    return Preconditions.checkNotNullFromProvides(WalletModule.INSTANCE.provideHotelOverviewViewModelFactory(getBookingDetailsUseCase, downloadFileUseCase, application));
  }
}
