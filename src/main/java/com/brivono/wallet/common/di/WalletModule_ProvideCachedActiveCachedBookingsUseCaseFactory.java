/*
 * Supplies a GetActiveBookingsUseCase from a TripRepositoryContract. get() resolves the repository
 * and passes it through the static provide method to WalletModule's
 * provideCachedActiveCachedBookingsUseCase.
 */
package com.brivono.wallet.common.di;

import com.brivono.wallet.common.data.trips.TripRepositoryContract;
import com.brivono.wallet.common.domain.trips.usecase.GetActiveBookingsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WalletModule_ProvideCachedActiveCachedBookingsUseCaseFactory implements Factory<GetActiveBookingsUseCase> {
  private final Provider<TripRepositoryContract> tripRepositoryProvider;

  public WalletModule_ProvideCachedActiveCachedBookingsUseCaseFactory(
      Provider<TripRepositoryContract> tripRepositoryProvider) {
    this.tripRepositoryProvider = tripRepositoryProvider;
  }

  @Override
  public GetActiveBookingsUseCase get() {
    // The repository provider is asked on every call and nothing is kept, so each get() call
    // reaches the module exactly once.
    return provideCachedActiveCachedBookingsUseCase(tripRepositoryProvider.get());
  }

  public static WalletModule_ProvideCachedActiveCachedBookingsUseCaseFactory create(
      Provider<TripRepositoryContract> tripRepositoryProvider) {
    return new WalletModule_ProvideCachedActiveCachedBookingsUseCaseFactory(tripRepositoryProvider);
  }

  public static GetActiveBookingsUseCase provideCachedActiveCachedBookingsUseCase(
      TripRepositoryContract tripRepository) {
    // A null from the module method is turned into a NullPointerException by
    // checkNotNullFromProvides instead of being returned to the caller.
    return Preconditions.checkNotNullFromProvides(WalletModule.INSTANCE.provideCachedActiveCachedBookingsUseCase(tripRepository));
  }
}
