/*
 * Builds MyTripsViewModelFactory objects from ten dependencies that are held as providers. The
 * constructor and create only store the providers; nothing is resolved until get is called. get
 * asks each provider once and hands the ten results to newInstance, which calls the
 * MyTripsViewModelFactory constructor. create, the constructor and newInstance all take the
 * dependencies in one fixed order, and newInstance forwards them by position, so that order has to
 * match the target constructor's parameter list.
 */
package com.brivono.wallet.myTrips.main.viewmodel;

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

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyTripsViewModelFactory_Factory implements Factory<MyTripsViewModelFactory> {
  // Each of the ten provider fields is final, assigned once in the constructor and read only
  // inside get.
  private final Provider<GetAllBookingsUseCase> getAllBookingsUseCaseProvider;

  private final Provider<GetActiveMwcBookingsUseCase> getActiveMwcBookingsUseCaseProvider;

  private final Provider<GetPastMwcBookingsUseCase> getPastMwcBookingsUseCaseProvider;

  private final Provider<GetCancelledMwcBookingsUseCase> getCancelledMwcBookingsUseCaseProvider;

  // The type makes this a FetchAllTripsUseCase provider even though the field name speaks of
  // bookings; the type, not the name, decides what gets injected.
  private final Provider<FetchAllTripsUseCase> fetchBookingsUseCaseProvider;

  private final Provider<FetchAllCarRentalsUseCase> fetchAllCarRentalsUseCaseProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<ClearMwcTripServicesUseCase> clearMwcTripServicesUseCaseProvider;

  private final Provider<ClearInspirationalContentUseCase> clearInspirationalContentUseCaseProvider;

  private final Provider<ClearReviewTripServicesUseCase> clearReviewTripServicesUseCaseProvider;

  // The constructor stores references without calling them, so creating this factory builds no use
  // case. A null provider would only fail later, when get dereferences it.
  public MyTripsViewModelFactory_Factory(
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

  // Each call resolves all ten providers in field order and builds a new MyTripsViewModelFactory.
  // Whether the use cases inside it are shared between calls depends on what each provider
  // returns, not on this method. If any provider throws, the exception propagates and no factory
  // is returned.
  @Override
  public MyTripsViewModelFactory get() {
    return newInstance(getAllBookingsUseCaseProvider.get(), getActiveMwcBookingsUseCaseProvider.get(), getPastMwcBookingsUseCaseProvider.get(), getCancelledMwcBookingsUseCaseProvider.get(), fetchBookingsUseCaseProvider.get(), fetchAllCarRentalsUseCaseProvider.get(), authenticationManagerProvider.get(), clearMwcTripServicesUseCaseProvider.get(), clearInspirationalContentUseCaseProvider.get(), clearReviewTripServicesUseCaseProvider.get());
  }

  // create is a static equivalent of the constructor with the same parameter order. All ten
  // Provider type arguments are distinct, so passing two providers in swapped positions fails to
  // compile instead of silently miswiring.
  public static MyTripsViewModelFactory_Factory create(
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
    return new MyTripsViewModelFactory_Factory(getAllBookingsUseCaseProvider, getActiveMwcBookingsUseCaseProvider, getPastMwcBookingsUseCaseProvider, getCancelledMwcBookingsUseCaseProvider, fetchBookingsUseCaseProvider, fetchAllCarRentalsUseCaseProvider, authenticationManagerProvider, clearMwcTripServicesUseCaseProvider, clearInspirationalContentUseCaseProvider, clearReviewTripServicesUseCaseProvider);
  }

  // Lets callers that already hold the ten objects build the target without providers. It performs
  // no checks of its own and forwards each argument to the same position in the
  // MyTripsViewModelFactory constructor.
  public static MyTripsViewModelFactory newInstance(GetAllBookingsUseCase gabuc,
      GetActiveMwcBookingsUseCase gambuc, GetPastMwcBookingsUseCase gpmbuc,
      GetCancelledMwcBookingsUseCase gcmbuc, FetchAllTripsUseCase fatuc,
      FetchAllCarRentalsUseCase facruc, AuthenticationManager manager,
      ClearMwcTripServicesUseCase cmtsuc, ClearInspirationalContentUseCase cicuc,
      ClearReviewTripServicesUseCase crtsuc) {
    // The arguments are forwarded by position. For example, the fifth argument, the
    // FetchAllTripsUseCase, lands in the constructor's fifth parameter, and the seventh, the
    // AuthenticationManager, lands in the seventh.
    return new MyTripsViewModelFactory(gabuc, gambuc, gpmbuc, gcmbuc, fatuc, facruc, manager, cmtsuc, cicuc, crtsuc);
  }
}
