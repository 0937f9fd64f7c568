/*
 * Gives Dagger a CouponFormModuleControlContract.Presenter by calling the module's
 * provideCouponFormModulePresenter with a BookingActivity, a booking service and a form tracker.
 * The constructor stores the module and three providers. Each get() resolves all three providers
 * and passes the result through Preconditions.checkNotNullFromProvides, which throws
 * NullPointerException if the module returns null. create only wraps the constructor, and the
 * static proxy runs the same null-checked call on values the caller already holds.
 */
package com.brivono.booking.ui.presenter;

import com.brivono.booking.BookingActivity;
import com.brivono.booking.service.BookingServiceContract;
import com.brivono.booking.tracking.BookingFormTracker;
import com.brivono.booking.ui.builder.control.module.CouponFormModuleControlContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingFormControlsPresenter_ProvideCouponFormModulePresenterFactory implements Factory<CouponFormModuleControlContract.Presenter> {
  private final BookingFormControlsPresenter module;

  /**
   * The activity comes from a provider, so it is not looked up when the factory is built but only
   * when get() runs.
   */
  private final Provider<BookingActivity> contextProvider;

  private final Provider<BookingServiceContract> bookingServiceProvider;

  private final Provider<BookingFormTracker> bookingFormTrackerProvider;

  public BookingFormControlsPresenter_ProvideCouponFormModulePresenterFactory(
      BookingFormControlsPresenter module,
      Provider<BookingActivity> contextProvider,
      Provider<BookingServiceContract> bookingServiceProvider,
      Provider<BookingFormTracker> bookingFormTrackerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.bookingServiceProvider = bookingServiceProvider;
    this.bookingFormTrackerProvider = bookingFormTrackerProvider;
  }

  @Override
  public CouponFormModuleControlContract.Presenter get() {
    // The providers are resolved in argument order, activity, service, tracker, on every call, so
    // each presenter is built from whatever the providers return at that moment.
    return Preconditions.checkNotNullFromProvides(module.provideCouponFormModulePresenter(contextProvider.get(), bookingServiceProvider.get(), bookingFormTrackerProvider.get()));
  }

  public static BookingFormControlsPresenter_ProvideCouponFormModulePresenterFactory create(
      BookingFormControlsPresenter module,
      Provider<BookingActivity> contextProvider,
      Provider<BookingServiceContract> bookingServiceProvider,
      Provider<BookingFormTracker> bookingFormTrackerProvider) {
    return new BookingFormControlsPresenter_ProvideCouponFormModulePresenterFactory(module, contextProvider, bookingServiceProvider, bookingFormTrackerProvider);
  }

  /** Proxies {@link BookingFormControlsPresenter#provideCouponFormModulePresenter(BookingActivity, BookingServiceContract, BookingFormTracker)}. */
  public static CouponFormModuleControlContract.Presenter provideCouponFormModulePresenter(
      BookingFormControlsPresenter instance,
      BookingActivity context,
      BookingServiceContract bookingService,
      BookingFormTracker bookingFormTracker) {
    return Preconditions.checkNotNullFromProvides(instance.provideCouponFormModulePresenter(context, bookingService, bookingFormTracker));
  }
}
