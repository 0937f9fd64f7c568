/*
 * Supplies a BookingFormValidator built from the BookingActivity, the booking service and the
 * payment manager, each taken from a provider. get resolves all three and delegates to
 * BookingFormModule.INSTANCE; the static method serves callers that already hold the instances.
 */
package com.brivono.booking.di;

import com.brivono.booking.BookingActivity;
import com.brivono.booking.component.BookingFormPaymentManager;
import com.brivono.booking.component.BookingFormValidator;
import com.brivono.booking.service.BookingServiceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingFormModule_ProvideBookingFormValidatorFactory implements Factory<BookingFormValidator> {
  /**
   * The activity is injected here as the validator's context argument.
   */
  private final Provider<BookingActivity> contextProvider;

  private final Provider<BookingServiceContract> bookingServiceProvider;

  private final Provider<BookingFormPaymentManager> bookingFormPaymentManagerProvider;

  public BookingFormModule_ProvideBookingFormValidatorFactory(
      Provider<BookingActivity> contextProvider,
      Provider<BookingServiceContract> bookingServiceProvider,
      Provider<BookingFormPaymentManager> bookingFormPaymentManagerProvider) {
    this.contextProvider = contextProvider;
    this.bookingServiceProvider = bookingServiceProvider;
    this.bookingFormPaymentManagerProvider = bookingFormPaymentManagerProvider;
  }

  @Override
  public BookingFormValidator get() {
    // Each call resolves the activity, service and payment manager in that order and builds a new
    // validator.
    return provideBookingFormValidator(contextProvider.get(), bookingServiceProvider.get(), bookingFormPaymentManagerProvider.get());
  }

  public static BookingFormModule_ProvideBookingFormValidatorFactory create(
      Provider<BookingActivity> contextProvider,
      Provider<BookingServiceContract> bookingServiceProvider,
      Provider<BookingFormPaymentManager> bookingFormPaymentManagerProvider) {
    return new BookingFormModule_ProvideBookingFormValidatorFactory(contextProvider, bookingServiceProvider, bookingFormPaymentManagerProvider);
  }

  public static BookingFormValidator provideBookingFormValidator(BookingActivity context,
      BookingServiceContract bookingService,
      BookingFormPaymentManager bookingFormPaymentManager) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(BookingFormModule.INSTANCE.provideBookingFormValidator(context, bookingService, bookingFormPaymentManager));
  }
}
