/*
 * Supplies a GetAllBookingsUseCase for injection. get() pulls a TripRepositoryContract from the
 * stored provider and passes it to the static provide method, which forwards it to
 * WalletModule.INSTANCE and throws if the module returns null. Nothing is cached here, so each
 * get() asks the provider again and calls the module method again.
 */
package com.brivono.wallet.common.di;

import com.brivono.wallet.common.data.trips.TripRepositoryContract;
import com.brivono.wallet.common.domain.trips.usecase.GetAllBookingsUseCase;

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
public final class WalletModule_ProvideFetchAllBookingsWithReviewStateUseCaseFactory implements Factory<GetAllBookingsUseCase> {
  // Resolved on each get() rather than at construction, so building this factory does not require
  // the repository to exist yet.
  private final Provider<TripRepositoryContract> tripRepositoryProvider;

  public WalletModule_ProvideFetchAllBookingsWithReviewStateUseCaseFactory(
      Provider<TripRepositoryContract> tripRepositoryProvider) {
    this.tripRepositoryProvider = tripRepositoryProvider;
  }

  @Override
  public GetAllBookingsUseCase get() {
    return provideFetchAllBookingsWithReviewStateUseCase(tripRepositoryProvider.get());
  }

  public static WalletModule_ProvideFetchAllBookingsWithReviewStateUseCaseFactory create(
      Provider<TripRepositoryContract> tripRepositoryProvider) {
    return new WalletModule_ProvideFetchAllBookingsWithReviewStateUseCaseFactory(tripRepositoryProvider);
  }

  public static GetAllBookingsUseCase provideFetchAllBookingsWithReviewStateUseCase(
      TripRepositoryContract tripRepository) {
    // checkNotNullFromProvides throws if the module method returns null, so a null never reaches
    // an injection site.
    return Preconditions.checkNotNullFromProvides(WalletModule.INSTANCE.provideFetchAllBookingsWithReviewStateUseCase(tripRepository));
  }
}
