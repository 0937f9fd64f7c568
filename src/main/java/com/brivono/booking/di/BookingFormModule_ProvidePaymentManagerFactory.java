/*
 * Supplies a BookingFormPaymentManager by resolving the booking service from its provider and
 * asking BookingFormModule.INSTANCE to build the manager.
 */
package com.brivono.booking.di;

import com.brivono.booking.component.BookingFormPaymentManager;
import com.brivono.booking.service.BookingServiceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingFormModule_ProvidePaymentManagerFactory implements Factory<BookingFormPaymentManager> {
  private final Provider<BookingServiceContract> bookingServiceProvider;

  public BookingFormModule_ProvidePaymentManagerFactory(
      Provider<BookingServiceContract> bookingServiceProvider) {
    this.bookingServiceProvider = bookingServiceProvider;
  }

  @Override
  public BookingFormPaymentManager get() {
    // Each get produces a new manager from the currently provided service.
    return providePaymentManager(bookingServiceProvider.get());
  }

  public static BookingFormModule_ProvidePaymentManagerFactory create(
      Provider<BookingServiceContract> bookingServiceProvider) {
    return new BookingFormModule_ProvidePaymentManagerFactory(bookingServiceProvider);
  }

  public static BookingFormPaymentManager providePaymentManager(
      BookingServiceContract bookingService) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(BookingFormModule.INSTANCE.providePaymentManager(bookingService));
  }
}
