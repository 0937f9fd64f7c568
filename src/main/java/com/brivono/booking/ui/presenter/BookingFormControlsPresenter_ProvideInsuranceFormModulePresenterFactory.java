/*
 * Gives Dagger an InsuranceFormModuleControlContract.Presenter by calling the module's
 * provideInsuranceFormModulePresenter with a booking service and a form tracker. get() resolves
 * both stored providers on every call, service first, and passes the result through
 * Preconditions.checkNotNullFromProvides, which throws NullPointerException if the module returns
 * null. create only wraps the constructor, and the static proxy does the same null-checked call on
 * values the caller already holds.
 */
package com.brivono.booking.ui.presenter;

import com.brivono.booking.service.BookingServiceContract;
import com.brivono.booking.tracking.BookingFormTracker;
import com.brivono.booking.ui.builder.control.module.InsuranceFormModuleControlContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingFormControlsPresenter_ProvideInsuranceFormModulePresenterFactory implements Factory<InsuranceFormModuleControlContract.Presenter> {
  private final BookingFormControlsPresenter module;

  private final Provider<BookingServiceContract> bookingServiceProvider;

  private final Provider<BookingFormTracker> bookingFormTrackerProvider;

  /**
   * Service comes before tracker here, the same as the checkbox and text factories but the reverse
   * of the date and customer comment factories.
   */
  public BookingFormControlsPresenter_ProvideInsuranceFormModulePresenterFactory(
      BookingFormControlsPresenter module,
      Provider<BookingServiceContract> bookingServiceProvider,
      Provider<BookingFormTracker> bookingFormTrackerProvider) {
    this.module = module;
    this.bookingServiceProvider = bookingServiceProvider;
    this.bookingFormTrackerProvider = bookingFormTrackerProvider;
  }

  @Override
  public InsuranceFormModuleControlContract.Presenter get() {
    // Both dependencies are fetched again for each presenter and are not cached in the factory.
    return Preconditions.checkNotNullFromProvides(module.provideInsuranceFormModulePresenter(bookingServiceProvider.get(), bookingFormTrackerProvider.get()));
  }

  public static BookingFormControlsPresenter_ProvideInsuranceFormModulePresenterFactory create(
      BookingFormControlsPresenter module,
      Provider<BookingServiceContract> bookingServiceProvider,
      Provider<BookingFormTracker> bookingFormTrackerProvider) {
    return new BookingFormControlsPresenter_ProvideInsuranceFormModulePresenterFactory(module, bookingServiceProvider, bookingFormTrackerProvider);
  }

  /** Proxies {@link BookingFormControlsPresenter#provideInsuranceFormModulePresenter(BookingServiceContract, BookingFormTracker)}. */
  public static InsuranceFormModuleControlContract.Presenter provideInsuranceFormModulePresenter(
      BookingFormControlsPresenter instance,
      BookingServiceContract bookingService,
      BookingFormTracker bookingFormTracker) {
    return Preconditions.checkNotNullFromProvides(instance.provideInsuranceFormModulePresenter(bookingService, bookingFormTracker));
  }
}
