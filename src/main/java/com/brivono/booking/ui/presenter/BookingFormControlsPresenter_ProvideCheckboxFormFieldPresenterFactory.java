/*
 * Gives Dagger a CheckboxFormBaseControlContract.Presenter by calling the module's
 * provideCheckboxFormFieldPresenter with a booking service and a form tracker. get() resolves both
 * stored providers on every call and passes the result through
 * Preconditions.checkNotNullFromProvides, which throws NullPointerException on null. create wraps
 * the constructor, and the static proxy does the same null-checked call with values the caller
 * already holds.
 */
package com.brivono.booking.ui.presenter;

import com.brivono.booking.service.BookingServiceContract;
import com.brivono.booking.tracking.BookingFormTracker;
import com.brivono.booking.ui.builder.control.field.CheckboxFormBaseControlContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingFormControlsPresenter_ProvideCheckboxFormFieldPresenterFactory implements Factory<CheckboxFormBaseControlContract.Presenter> {
  private final BookingFormControlsPresenter module;

  private final Provider<BookingServiceContract> bookingServiceProvider;

  private final Provider<BookingFormTracker> bookingFormTrackerProvider;

  /**
   * The arguments are service first, then tracker; some sibling factories in this package take
   * them in the reverse order.
   */
  public BookingFormControlsPresenter_ProvideCheckboxFormFieldPresenterFactory(
      BookingFormControlsPresenter module,
      Provider<BookingServiceContract> bookingServiceProvider,
      Provider<BookingFormTracker> bookingFormTrackerProvider) {
    this.module = module;
    this.bookingServiceProvider = bookingServiceProvider;
    this.bookingFormTrackerProvider = bookingFormTrackerProvider;
  }

  @Override
  public CheckboxFormBaseControlContract.Presenter get() {
    // The service provider is resolved before the tracker provider because Java evaluates
    // arguments left to right.
    return Preconditions.checkNotNullFromProvides(module.provideCheckboxFormFieldPresenter(bookingServiceProvider.get(), bookingFormTrackerProvider.get()));
  }

  public static BookingFormControlsPresenter_ProvideCheckboxFormFieldPresenterFactory create(
      BookingFormControlsPresenter module,
      Provider<BookingServiceContract> bookingServiceProvider,
      Provider<BookingFormTracker> bookingFormTrackerProvider) {
    return new BookingFormControlsPresenter_ProvideCheckboxFormFieldPresenterFactory(module, bookingServiceProvider, bookingFormTrackerProvider);
  }

  /** Proxies {@link BookingFormControlsPresenter#provideCheckboxFormFieldPresenter(BookingServiceContract, BookingFormTracker)}. */
  public static CheckboxFormBaseControlContract.Presenter provideCheckboxFormFieldPresenter(
      BookingFormControlsPresenter instance,
      BookingServiceContract bookingService,
      BookingFormTracker bookingFormTracker) {
    return Preconditions.checkNotNullFromProvides(instance.provideCheckboxFormFieldPresenter(bookingService, bookingFormTracker));
  }
}
