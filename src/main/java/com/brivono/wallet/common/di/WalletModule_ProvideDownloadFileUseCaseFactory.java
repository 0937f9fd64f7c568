/*
 * Supplies a DownloadFileUseCase. get() resolves a TripRepositoryContract and passes it to
 * WalletModule's provideDownloadFileUseCase through the static provide method.
 */
package com.brivono.wallet.common.di;

import com.brivono.wallet.common.data.trips.TripRepositoryContract;
import com.brivono.wallet.common.domain.trips.usecase.DownloadFileUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WalletModule_ProvideDownloadFileUseCaseFactory implements Factory<DownloadFileUseCase> {
  private final Provider<TripRepositoryContract> tripRepositoryProvider;

  public WalletModule_ProvideDownloadFileUseCaseFactory(
      Provider<TripRepositoryContract> tripRepositoryProvider) {
    this.tripRepositoryProvider = tripRepositoryProvider;
  }

  @Override
  public DownloadFileUseCase get() {
    // Each call asks the repository provider again, because this factory holds no result of its
    // own.
    return provideDownloadFileUseCase(tripRepositoryProvider.get());
  }

  public static WalletModule_ProvideDownloadFileUseCaseFactory create(
      Provider<TripRepositoryContract> tripRepositoryProvider) {
    return new WalletModule_ProvideDownloadFileUseCaseFactory(tripRepositoryProvider);
  }

  public static DownloadFileUseCase provideDownloadFileUseCase(
      TripRepositoryContract tripRepository) {
    // checkNotNullFromProvides passes a non-null use case through unchanged and throws a
    // NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(WalletModule.INSTANCE.provideDownloadFileUseCase(tripRepository));
  }
}
