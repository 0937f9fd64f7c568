/*
 * Creates MyTripsViewModel instances from the same ten dependency types, in the same order, as the
 * view model factory. Providers are kept until get runs; get pulls one value from each and passes
 * them to newInstance, which invokes the MyTripsViewModel constructor. Every call to get yields a
 * separate view model. Any change to that constructor's parameter order must be mirrored in the
 * field order used by get and in newInstance.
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
public final class MyTripsViewModel_Factory implements Factory<MyTripsViewModel> {
  // All ten fields are final, so the set of dependencies is fixed when the factory is created and
  // cannot be swapped later.
  private final Provider<GetAllBookingsUseCase> getAllBookingsUseCaseProvider;

  private final Provider<GetActiveMwcBookingsUseCase> getActiveMwcBookingsUseCaseProvider;

  private final Provider<GetPastMwcBookingsUseCase> getPastMwcBookingsUseCaseProvider;

  private final Provider<GetCancelledMwcBookingsUseCase> getCancelledMwcBookingsUseCaseProvider;

  // The field's type makes it supply a FetchAllTripsUseCase; get passes it in the fifth position.
  private final Provider<FetchAllTripsUseCase> fetchTripsUseCaseProvider;

  // This field's type makes it supply a FetchAllCarRentalsUseCase, whatever the field name says.
  // get passes it in the sixth position, which newInstance declares as FetchAllCarRentalsUseCase.
  private final Provider<FetchAllCarRentalsUseCase> fetchMwcBookingsUseCaseProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<ClearMwcTripServicesUseCase> clearMwcTripServicesUseCaseProvider;

  private final Provider<ClearInspirationalContentUseCase> clearInspirationalContentUseCaseProvider;

  private final Provider<ClearReviewTripServicesUseCase> clearReviewTripServicesUseCaseProvider;

  // The constructor only assigns fields. Nothing is resolved or validated here, so a bad binding
  // is reported only when get is first called.
  public MyTripsViewModel_Factory(
      Provider<GetAllBookingsUseCase> getAllBookingsUseCaseProvider,
      Provider<GetActiveMwcBookingsUseCase> getActiveMwcBookingsUseCaseProvider,
      Provider<GetPastMwcBookingsUseCase> getPastMwcBookingsUseCaseProvider,
      Provider<GetCancelledMwcBookingsUseCase> getCancelledMwcBookingsUseCaseProvider,
      Provider<FetchAllTripsUseCase> fetchTripsUseCaseProvider,
      Provider<FetchAllCarRentalsUseCase> fetchMwcBookingsUseCaseProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<ClearMwcTripServicesUseCase> clearMwcTripServicesUseCaseProvider,
      Provider<ClearInspirationalContentUseCase> clearInspirationalContentUseCaseProvider,
      Provider<ClearReviewTripServicesUseCase> clearReviewTripServicesUseCaseProvider) {
    this.getAllBookingsUseCaseProvider = getAllBookingsUseCaseProvider;
    this.getActiveMwcBookingsUseCaseProvider = getActiveMwcBookingsUseCaseProvider;
    this.getPastMwcBookingsUseCaseProvider = getPastMwcBookingsUseCaseProvider;
    this.getCancelledMwcBookingsUseCaseProvider = getCancelledMwcBookingsUseCaseProvider;
    this.fetchTripsUseCaseProvider = fetchTripsUseCaseProvider;
    this.fetchMwcBookingsUseCaseProvider = fetchMwcBookingsUseCaseProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.clearMwcTripServicesUseCaseProvider = clearMwcTripServicesUseCaseProvider;
    this.clearInspirationalContentUseCaseProvider = clearInspirationalContentUseCaseProvider;
    this.clearReviewTripServicesUseCaseProvider = clearReviewTripServicesUseCaseProvider;
  }

  // get resolves every provider on every call, with no caching in this class. Two calls therefore
  // give two view models, which may still share dependencies if the providers return the same
  // objects. An exception from any provider stops construction, and the providers that have not
  // yet been called in that get are never called.
  @Override
  public MyTripsViewModel get() {
    return newInstance(getAllBookingsUseCaseProvider.get(), getActiveMwcBookingsUseCaseProvider.get(), getPastMwcBookingsUseCaseProvider.get(), getCancelledMwcBookingsUseCaseProvider.get(), fetchTripsUseCaseProvider.get(), fetchMwcBookingsUseCaseProvider.get(), authenticationManagerProvider.get(), clearMwcTripServicesUseCaseProvider.get(), clearInspirationalContentUseCaseProvider.get(), clearReviewTripServicesUseCaseProvider.get());
  }

  // create is a static factory that mirrors the constructor argument for argument. Because the ten
  // Provider type arguments all differ, a reordered call fails to compile rather than mixing up
  // dependencies.
  public static MyTripsViewModel_Factory create(
      Provider<GetAllBookingsUseCase> getAllBookingsUseCaseProvider,
      Provider<GetActiveMwcBookingsUseCase> getActiveMwcBookingsUseCaseProvider,
      Provider<GetPastMwcBookingsUseCase> getPastMwcBookingsUseCaseProvider,
      Provider<GetCancelledMwcBookingsUseCase> getCancelledMwcBookingsUseCaseProvider,
      Provider<FetchAllTripsUseCase> fetchTripsUseCaseProvider,
      Provider<FetchAllCarRentalsUseCase> fetchMwcBookingsUseCaseProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<ClearMwcTripServicesUseCase> clearMwcTripServicesUseCaseProvider,
      Provider<ClearInspirationalContentUseCase> clearInspirationalContentUseCaseProvider,
      Provider<ClearReviewTripServicesUseCase> clearReviewTripServicesUseCaseProvider) {
    return new MyTripsViewModel_Factory(getAllBookingsUseCaseProvider, getActiveMwcBookingsUseCaseProvider, getPastMwcBookingsUseCaseProvider, getCancelledMwcBookingsUseCaseProvider, fetchTripsUseCaseProvider, fetchMwcBookingsUseCaseProvider, authenticationManagerProvider, clearMwcTripServicesUseCaseProvider, clearInspirationalContentUseCaseProvider, clearReviewTripServicesUseCaseProvider);
  }

  // Builds a view model directly from ready objects, skipping the providers entirely. No argument
  // is checked here; each one is handed to the matching constructor parameter.
  public static MyTripsViewModel newInstance(GetAllBookingsUseCase gabuc,
      GetActiveMwcBookingsUseCase gambuc, GetPastMwcBookingsUseCase gpmbuc,
      GetCancelledMwcBookingsUseCase gcmbuc, FetchAllTripsUseCase fatuc,
      FetchAllCarRentalsUseCase facruc, AuthenticationManager manager,
      ClearMwcTripServicesUseCase cmtsuc, ClearInspirationalContentUseCase cicuc,
      ClearReviewTripServicesUseCase crtsuc) {
    // Positional forwarding: for example, the eighth argument, the ClearMwcTripServicesUseCase,
    // goes to the constructor's eighth parameter, and the tenth, the
    // ClearReviewTripServicesUseCase, goes to the tenth.
    return new MyTripsViewModel(gabuc, gambuc, gpmbuc, gcmbuc, fatuc, facruc, manager, cmtsuc, cicuc, crtsuc);
  }
}
