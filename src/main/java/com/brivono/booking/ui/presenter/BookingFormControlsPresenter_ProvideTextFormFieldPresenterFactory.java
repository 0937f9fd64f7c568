/*
 * Gives Dagger a TextFormBaseControlFieldContract.Presenter by calling the module's
 * provideTextFormFieldPresenter with a booking service and a form tracker. get() resolves both
 * stored providers each time, service first, and passes the result through
 * Preconditions.checkNotNullFromProvides, which throws NullPointerException if the module returns
 * null. create only wraps the constructor, and the static proxy does the same null-checked call on
 * values the caller already holds.
 */
package com.brivono.booking.ui.presenter;

import com.brivono.booking.service.BookingServiceContract;
import com.brivono.booking.tracking.BookingFormTracker;
import com.brivono.booking.ui.builder.control.field.TextFormBaseControlFieldContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingFormControlsPresenter_ProvideTextFormFieldPresenterFactory implements Factory<TextFormBaseControlFieldContract.Presenter> {
  private final BookingFormControlsPresenter module;

  private final Provider<BookingServiceContract> bookingServiceProvider;

  private final Provider<BookingFormTracker> bookingFormTrackerProvider;

  /**
   * Service comes before tracker here, the reverse of the date field factory, so callers must
   * follow each factory's own order.
   */
  public BookingFormControlsPresenter_ProvideTextFormFieldPresenterFactory(
      BookingFormControlsPresenter module,
      Provider<BookingServiceContract> bookingServiceProvider,
      Provider<BookingFormTracker> bookingFormTrackerProvider) {
    this.module = module;
    this.bookingServiceProvider = bookingServiceProvider;
    this.bookingFormTrackerProvider = bookingFormTrackerProvider;
  }

  @Override
  public TextFormBaseControlFieldContract.Presenter get() {
    // A null from the module fails here when the presenter is requested, not when the factory is
    // built.
    return Preconditions.checkNotNullFromProvides(module.provideTextFormFieldPresenter(bookingServiceProvider.get(), bookingFormTrackerProvider.get()));
  }

  public static BookingFormControlsPresenter_ProvideTextFormFieldPresenterFactory create(
      BookingFormControlsPresenter module,
      Provider<BookingServiceContract> bookingServiceProvider,
      Provider<BookingFormTracker> bookingFormTrackerProvider) {
    return new BookingFormControlsPresenter_ProvideTextFormFieldPresenterFactory(module, bookingServiceProvider, bookingFormTrackerProvider);
  }

  /** Proxies {@link BookingFormControlsPresenter#provideTextFormFieldPresenter(BookingServiceContract, BookingFormTracker)}. */
  public static TextFormBaseControlFieldContract.Presenter provideTextFormFieldPresenter(
      BookingFormControlsPresenter instance,
      BookingServiceContract bookingService,
      BookingFormTracker bookingFormTracker) {
    return Preconditions.checkNotNullFromProvides(instance.provideTextFormFieldPresenter(bookingService, bookingFormTracker));
  }
}
