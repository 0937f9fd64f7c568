/*
 * Supplies a DeleteTripDocumentsUseCase. Each get() resolves a TripRepositoryContract from its
 * provider and passes it to WalletModule's provideDeleteTripDocumentsUseCase.
 */
package com.brivono.wallet.common.di;

import com.brivono.wallet.common.data.trips.TripRepositoryContract;
import com.brivono.wallet.common.domain.trips.usecase.DeleteTripDocumentsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WalletModule_ProvideDeleteTripDocumentsUseCaseFactory implements Factory<DeleteTripDocumentsUseCase> {
  private final Provider<TripRepositoryContract> tripRepositoryProvider;

  public WalletModule_ProvideDeleteTripDocumentsUseCaseFactory(
      Provider<TripRepositoryContract> tripRepositoryProvider) {
    // The provider is stored without being called or checked; a null one fails with a
    // NullPointerException at the first get().
    this.tripRepositoryProvider = tripRepositoryProvider;
  }

  @Override
  public DeleteTripDocumentsUseCase get() {
    // The repository is resolved on every call and no use case is kept between calls.
    return provideDeleteTripDocumentsUseCase(tripRepositoryProvider.get());
  }

  public static WalletModule_ProvideDeleteTripDocumentsUseCaseFactory create(
      Provider<TripRepositoryContract> tripRepositoryProvider) {
    return new WalletModule_ProvideDeleteTripDocumentsUseCaseFactory(tripRepositoryProvider);
  }

  public static DeleteTripDocumentsUseCase provideDeleteTripDocumentsUseCase(
      TripRepositoryContract tripRepository) {
    // A null from the module is turned into a NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(WalletModule.INSTANCE.provideDeleteTripDocumentsUseCase(tripRepository));
  }
}
