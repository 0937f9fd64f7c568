/*
 * Builds a MyTripsViewModelFactory from ten dependencies, nine use cases and the
 * AuthenticationManager. The container constructs the class or calls create with ten providers.
 * get() resolves all ten in a fixed order and passes them to the static provide method. That
 * method delegates to WalletModule's provideBookingListViewModelFactory and rejects a null result.
 * Only the providers are stored, so each get() repeats all ten resolutions and calls the module
 * again.
 */
package com.brivono.wallet.common.di;

import com.brivono.common.auth.AuthenticationManager;
import com.brivono.wallet.common.domain.inspirationalContent.usecase.ClearInspirationalContentUseCase;
import com.brivono.wallet.common.domain.mwc.usecase.ClearMwcTripServicesUseCase;
import com.brivono.wallet.common.domain.mwc.usecase.FetchAllCarRentalsUseCase;
import com.brivono.wallet.common.domain.mwc.usecase.GetActiveMwcBookingsUseCase;
import com.brivono.wallet.common.domain.mwc.usecase.GetCancelledMwcBookingsUseCase;
import com.brivono.wallet.common.domain.mwc.usecase.GetPastMwcBookingsUseCase;
import com.brivono.wallet.common.domain.review.usecase.ClearReviewTripServicesUseCase;
import com.brivono.wallet.common.domain.trips.usecase.FetchAllTripsUseCase;
import com.brivono.wallet.common.domain.trips.usecase.GetAllBookingsUseCase;
import com.brivono.wallet.myTrips.main.viewmodel.MyTripsViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * rawtypes and unchecked cover the Provider generics. The Kotlin-internal keys are suppressed
 * because this class is Java code calling into a Kotlin module object through its INSTANCE field.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WalletModule_ProvideBookingListViewModelFactoryFactory implements Factory<MyTripsViewModelFactory> {
  // The ten provider fields are final and are set once by the constructor; storing Providers
  // instead of instances defers every lookup until get().
  private final Provider<GetAllBookingsUseCase> getAllBookingsUseCaseProvider;

  private final Provider<GetActiveMwcBookingsUseCase> getActiveMwcBookingsUseCaseProvider;

  private final Provider<GetPastMwcBookingsUseCase> getPastMwcBookingsUseCaseProvider;

  private final Provider<GetCancelledMwcBookingsUseCase> getCancelledMwcBookingsUseCaseProvider;

  // This field holds the FetchAllTripsUseCase provider, and get() passes its value in the fifth
  // position, where the module method's parameter is fetchAllTripsUseCase. Any renaming or
  // reordering must keep that fifth slot aligned across the constructor, create and get().
  private final Provider<FetchAllTripsUseCase> fetchBookingsUseCaseProvider;

  private final Provider<FetchAllCarRentalsUseCase> fetchAllCarRentalsUseCaseProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<ClearMwcTripServicesUseCase> clearMwcTripServicesUseCaseProvider;

  private final Provider<ClearInspirationalContentUseCase> clearInspirationalContentUseCaseProvider;

  private final Provider<ClearReviewTripServicesUseCase> clearReviewTripServicesUseCaseProvider;

  public WalletModule_ProvideBookingListViewModelFactoryFactory(
      Provider<GetAllBookingsUseCase> getAllBookingsUseCaseProvider,
      Provider<GetActiveMwcBookingsUseCase> getActiveMwcBookingsUseCaseProvider,
      Provider<GetPastMwcBookingsUseCase> getPastMwcBookingsUseCaseProvider,
      Provider<GetCancelledMwcBookingsUseCase> getCancelledMwcBookingsUseCaseProvider,
      Provider<FetchAllTripsUseCase> fetchBookingsUseCaseProvider,
      Provider<FetchAllCarRentalsUseCase> fetchAllCarRentalsUseCaseProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<ClearMwcTripServicesUseCase> clearMwcTripServicesUseCaseProvider,
      Provider<ClearInspirationalContentUseCase> clearInspirationalContentUseCaseProvider,
      Provider<ClearReviewTripServicesUseCase> clearReviewTripServicesUseCaseProvider) {
    // The assignments follow parameter order and nothing is validated; a null provider is only
    // noticed as a NullPointerException when get() reads it.
    this.getAllBookingsUseCaseProvider = getAllBookingsUseCaseProvider;
    this.getActiveMwcBookingsUseCaseProvider = getActiveMwcBookingsUseCaseProvider;
    this.getPastMwcBookingsUseCaseProvider = getPastMwcBookingsUseCaseProvider;
    this.getCancelledMwcBookingsUseCaseProvider = getCancelledMwcBookingsUseCaseProvider;
    this.fetchBookingsUseCaseProvider = fetchBookingsUseCaseProvider;
    this.fetchAllCarRentalsUseCaseProvider = fetchAllCarRentalsUseCaseProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.clearMwcTripServicesUseCaseProvider = clearMwcTripServicesUseCaseProvider;
    this.clearInspirationalContentUseCaseProvider = clearInspirationalContentUseCaseProvider;
    this.clearReviewTripServicesUseCaseProvider = clearReviewTripServicesUseCaseProvider;
  }

  @Override
  public MyTripsViewModelFactory get() {
    // Arguments are evaluated left to right, so GetAllBookingsUseCase is resolved first and
    // ClearReviewTripServicesUseCase last. If the provider in position four throws, for example,
    // positions five to ten stay unresolved and the module is never called.
    return provideBookingListViewModelFactory(getAllBookingsUseCaseProvider.get(), getActiveMwcBookingsUseCaseProvider.get(), getPastMwcBookingsUseCaseProvider.get(), getCancelledMwcBookingsUseCaseProvider.get(), fetchBookingsUseCaseProvider.get(), fetchAllCarRentalsUseCaseProvider.get(), authenticationManagerProvider.get(), clearMwcTripServicesUseCaseProvider.get(), clearInspirationalContentUseCaseProvider.get(), clearReviewTripServicesUseCaseProvider.get());
  }

  public static WalletModule_ProvideBookingListViewModelFactoryFactory create(
      Provider<GetAllBookingsUseCase> getAllBookingsUseCaseProvider,
      Provider<GetActiveMwcBookingsUseCase> getActiveMwcBookingsUseCaseProvider,
      Provider<GetPastMwcBookingsUseCase> getPastMwcBookingsUseCaseProvider,
      Provider<GetCancelledMwcBookingsUseCase> getCancelledMwcBookingsUseCaseProvider,
      Provider<FetchAllTripsUseCase> fetchBookingsUseCaseProvider,
      Provider<FetchAllCarRentalsUseCase> fetchAllCarRentalsUseCaseProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<ClearMwcTripServicesUseCase> clearMwcTripServicesUseCaseProvider,
      Provider<ClearInspirationalContentUseCase> clearInspirationalContentUseCaseProvider,
      Provider<ClearReviewTripServicesUseCase> clearReviewTripServicesUseCaseProvider) {
    // create adds nothing beyond the constructor: it takes the same ten providers in the same
    // order and returns a new factory on every call.
    return new WalletModule_ProvideBookingListViewModelFactoryFactory(getAllBookingsUseCaseProvider, getActiveMwcBookingsUseCaseProvider, getPastMwcBookingsUseCaseProvider, getCancelledMwcBookingsUseCaseProvider, fetchBookingsUseCaseProvider, fetchAllCarRentalsUseCaseProvider, authenticationManagerProvider, clearMwcTripServicesUseCaseProvider, clearInspirationalContentUseCaseProvider, clearReviewTripServicesUseCaseProvider);
  }

  public static MyTripsViewModelFactory provideBookingListViewModelFactory(
      GetAllBookingsUseCase getAllBookingsUseCase, GetActiveMwcBookingsUseCase getActiveMwcBookingsUseCase,
      GetPastMwcBookingsUseCase getPastMwcBookingsUseCase, GetCancelledMwcBookingsUseCase getCancelledMwcBookingsUseCase,
      FetchAllTripsUseCase fetchAllTripsUseCase, FetchAllCarRentalsUseCase fetchAllCarRentalsUseCase,
      AuthenticationManager authenticationManager,
      ClearMwcTripServicesUseCase clearMwcTripServicesUseCase,
      ClearInspirationalContentUseCase clearInspirationalContentUseCase,
      ClearReviewTripServicesUseCase clearReviewTripServicesUseCase) {
    // Callers holding ready instances can use this static method directly. The module's result is
    // returned as is when it is non-null. A null result becomes a NullPointerException from
    // checkNotNullFromProvides, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(WalletModule.INSTANCE.provideBookingListViewModelFactory(getAllBookingsUseCase, getActiveMwcBookingsUseCase, getPastMwcBookingsUseCase, getCancelledMwcBookingsUseCase, fetchAllTripsUseCase, fetchAllCarRentalsUseCase, authenticationManager, clearMwcTripServicesUseCase, clearInspirationalContentUseCase, clearReviewTripServicesUseCase));
  }
}
