/*
 * Supplies a TravelerFormGroupControlContract.Presenter to a Dagger object graph. The factory
 * keeps the BookingFormControlsPresenter module and three providers. On each get() it resolves the
 * tracker, the activity and the booking service from their providers and passes them to the static
 * provideTravelerFormModulePresenter. That method forwards them to the module's instance method
 * and checks the result for null. create() and the constructor only store references, so no
 * dependency is resolved until get() runs.
 */
package com.brivono.booking.ui.presenter;

import com.brivono.booking.BookingActivity;
import com.brivono.booking.service.BookingServiceContract;
import com.brivono.booking.tracking.BookingFormTracker;
import com.brivono.booking.ui.builder.control.group.TravelerFormGroupControlContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingFormControlsPresenter_ProvideTravelerFormModulePresenterFactory implements Factory<TravelerFormGroupControlContract.Presenter> {
  private final BookingFormControlsPresenter module;

  private final Provider<BookingFormTracker> bookingFormTrackerProvider;

  private final Provider<BookingActivity> contextProvider;

  private final Provider<BookingServiceContract> bookingServiceProvider;

  public BookingFormControlsPresenter_ProvideTravelerFormModulePresenterFactory(
      BookingFormControlsPresenter module,
      Provider<BookingFormTracker> bookingFormTrackerProvider,
      Provider<BookingActivity> contextProvider,
      Provider<BookingServiceContract> bookingServiceProvider) {
    this.module = module;
    this.bookingFormTrackerProvider = bookingFormTrackerProvider;
    this.contextProvider = contextProvider;
    this.bookingServiceProvider = bookingServiceProvider;
  }

  @Override
  public TravelerFormGroupControlContract.Presenter get() {
    // Nothing is cached here: each call asks all three providers again, so whether callers share
    // one presenter depends on the providers and the module, not on this class.
    return provideTravelerFormModulePresenter(module, bookingFormTrackerProvider.get(), contextProvider.get(), bookingServiceProvider.get());
  }

  public static BookingFormControlsPresenter_ProvideTravelerFormModulePresenterFactory create(
      BookingFormControlsPresenter module,
      Provider<BookingFormTracker> bookingFormTrackerProvider,
      Provider<BookingActivity> contextProvider,
      Provider<BookingServiceContract> bookingServiceProvider) {
    // Same as calling the constructor: the providers are kept unresolved, so building the factory
    // fetches nothing.
    return new BookingFormControlsPresenter_ProvideTravelerFormModulePresenterFactory(module, bookingFormTrackerProvider, contextProvider, bookingServiceProvider);
  }

  public static TravelerFormGroupControlContract.Presenter provideTravelerFormModulePresenter(
      BookingFormControlsPresenter instance,
      BookingFormTracker bookingFormTracker, BookingActivity context,
      BookingServiceContract bookingService) {
    // Preconditions.checkNotNullFromProvides throws a NullPointerException if the module method
    // returns null, so a null presenter never reaches a caller.
    return Preconditions.checkNotNullFromProvides(instance.provideTravelerFormModulePresenter(bookingFormTracker, context, bookingService));
  }
}
