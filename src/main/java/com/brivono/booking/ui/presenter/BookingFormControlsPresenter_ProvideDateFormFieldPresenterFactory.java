/*
 * Gives Dagger a DateFormBaseControlFieldContract.Presenter by calling the module's
 * provideDateFormFieldPresenter with a form tracker and a booking service. get() resolves both
 * stored providers each time, tracker first, and passes the result through
 * Preconditions.checkNotNullFromProvides, which throws NullPointerException if the module returns
 * null. create only wraps the constructor, and the static proxy does the same null-checked call on
 * values the caller already holds.
 */
package com.brivono.booking.ui.presenter;

import com.brivono.booking.service.BookingServiceContract;
import com.brivono.booking.tracking.BookingFormTracker;
import com.brivono.booking.ui.builder.control.field.DateFormBaseControlFieldContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingFormControlsPresenter_ProvideDateFormFieldPresenterFactory implements Factory<DateFormBaseControlFieldContract.Presenter> {
  private final BookingFormControlsPresenter module;

  private final Provider<BookingFormTracker> bookingFormTrackerProvider;

  private final Provider<BookingServiceContract> bookingServiceProvider;

  /**
   * The order here, tracker then service, matches the module method and the static proxy, not the
   * checkbox or text factories.
   */
  public BookingFormControlsPresenter_ProvideDateFormFieldPresenterFactory(
      BookingFormControlsPresenter module,
      Provider<BookingFormTracker> bookingFormTrackerProvider,
      Provider<BookingServiceContract> bookingServiceProvider) {
    this.module = module;
    this.bookingFormTrackerProvider = bookingFormTrackerProvider;
    this.bookingServiceProvider = bookingServiceProvider;
  }

  @Override
  public DateFormBaseControlFieldContract.Presenter get() {
    // A null from the module fails here when the presenter is requested, not when the factory is
    // built.
    return Preconditions.checkNotNullFromProvides(module.provideDateFormFieldPresenter(bookingFormTrackerProvider.get(), bookingServiceProvider.get()));
  }

  public static BookingFormControlsPresenter_ProvideDateFormFieldPresenterFactory create(
      BookingFormControlsPresenter module,
      Provider<BookingFormTracker> bookingFormTrackerProvider,
      Provider<BookingServiceContract> bookingServiceProvider) {
    return new BookingFormControlsPresenter_ProvideDateFormFieldPresenterFactory(module, bookingFormTrackerProvider, bookingServiceProvider);
  }

  /** Proxies {@link BookingFormControlsPresenter#provideDateFormFieldPresenter(BookingFormTracker, BookingServiceContract)}. */
  public static DateFormBaseControlFieldContract.Presenter provideDateFormFieldPresenter(
      BookingFormControlsPresenter instance,
      BookingFormTracker bookingFormTracker,
      BookingServiceContract bookingService) {
    return Preconditions.checkNotNullFromProvides(instance.provideDateFormFieldPresenter(bookingFormTracker, bookingService));
  }
}
