/*
 * Supplies a BookingFormTracker by resolving a Tracker, the booking service and the payment
 * manager from providers and handing them to BookingFormModule.INSTANCE. Each get call resolves
 * all three again and asks the module for a new tracker.
 */
package com.brivono.booking.di;

import com.brivono.booking.component.BookingFormPaymentManager;
import com.brivono.booking.service.BookingServiceContract;
import com.brivono.booking.tracking.BookingFormTracker;
import com.brivono.tracking.common.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingFormModule_ProvideBookingFormTrackerFactory implements Factory<BookingFormTracker> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<BookingServiceContract> bookingServiceProvider;

  private final Provider<BookingFormPaymentManager> bookingFormPaymentManagerProvider;

  public BookingFormModule_ProvideBookingFormTrackerFactory(Provider<Tracker> trackerProvider,
      Provider<BookingServiceContract> bookingServiceProvider,
      Provider<BookingFormPaymentManager> bookingFormPaymentManagerProvider) {
    this.trackerProvider = trackerProvider;
    this.bookingServiceProvider = bookingServiceProvider;
    this.bookingFormPaymentManagerProvider = bookingFormPaymentManagerProvider;
  }

  @Override
  public BookingFormTracker get() {
    // Providers are resolved in argument order: tracker, then booking service, then payment
    // manager.
    return provideBookingFormTracker(trackerProvider.get(), bookingServiceProvider.get(), bookingFormPaymentManagerProvider.get());
  }

  /**
   * Static constructor for graph wiring; it stores the providers without resolving them.
   */
  public static BookingFormModule_ProvideBookingFormTrackerFactory create(
      Provider<Tracker> trackerProvider, Provider<BookingServiceContract> bookingServiceProvider,
      Provider<BookingFormPaymentManager> bookingFormPaymentManagerProvider) {
    return new BookingFormModule_ProvideBookingFormTrackerFactory(trackerProvider, bookingServiceProvider, bookingFormPaymentManagerProvider);
  }

  public static BookingFormTracker provideBookingFormTracker(Tracker tracker,
      BookingServiceContract bookingService,
      BookingFormPaymentManager bookingFormPaymentManager) {
    // A null from the module method becomes a NullPointerException here rather than a null
    // tracker.
    return Preconditions.checkNotNullFromProvides(BookingFormModule.INSTANCE.provideBookingFormTracker(tracker, bookingService, bookingFormPaymentManager));
  }
}
