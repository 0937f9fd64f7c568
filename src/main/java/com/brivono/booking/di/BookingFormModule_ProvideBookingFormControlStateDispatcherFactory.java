/*
 * Supplies a BookingFormControlStateDispatcher to the dependency graph by pulling a booking
 * service, a form validator and a field value translator from their providers and passing them to
 * BookingFormModule.INSTANCE. get resolves the providers on every call and so builds a new
 * dispatcher each time. The static provide method can also be called directly with ready
 * instances.
 */
package com.brivono.booking.di;

import com.brivono.booking.component.BookingFormControlStateDispatcher;
import com.brivono.booking.component.BookingFormValidator;
import com.brivono.booking.service.BookingServiceContract;
import com.brivono.booking.ui.BookingFormFieldValueTranslator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingFormModule_ProvideBookingFormControlStateDispatcherFactory implements Factory<BookingFormControlStateDispatcher> {
  private final Provider<BookingServiceContract> bookingServiceProvider;

  private final Provider<BookingFormValidator> bookingFormValidatorProvider;

  private final Provider<BookingFormFieldValueTranslator> fieldValueTranslatorProvider;

  public BookingFormModule_ProvideBookingFormControlStateDispatcherFactory(
      Provider<BookingServiceContract> bookingServiceProvider,
      Provider<BookingFormValidator> bookingFormValidatorProvider,
      Provider<BookingFormFieldValueTranslator> fieldValueTranslatorProvider) {
    this.bookingServiceProvider = bookingServiceProvider;
    this.bookingFormValidatorProvider = bookingFormValidatorProvider;
    this.fieldValueTranslatorProvider = fieldValueTranslatorProvider;
  }

  @Override
  public BookingFormControlStateDispatcher get() {
    // Java evaluates arguments left to right, so the service provider is resolved before the
    // validator and translator.
    return provideBookingFormControlStateDispatcher(bookingServiceProvider.get(), bookingFormValidatorProvider.get(), fieldValueTranslatorProvider.get());
  }

  public static BookingFormModule_ProvideBookingFormControlStateDispatcherFactory create(
      Provider<BookingServiceContract> bookingServiceProvider,
      Provider<BookingFormValidator> bookingFormValidatorProvider,
      Provider<BookingFormFieldValueTranslator> fieldValueTranslatorProvider) {
    return new BookingFormModule_ProvideBookingFormControlStateDispatcherFactory(bookingServiceProvider, bookingFormValidatorProvider, fieldValueTranslatorProvider);
  }

  /**
   * All three arguments go to the module method unchanged; this class adds only the null check.
   */
  public static BookingFormControlStateDispatcher provideBookingFormControlStateDispatcher(
      BookingServiceContract bookingService, BookingFormValidator bookingFormValidator,
      BookingFormFieldValueTranslator fieldValueTranslator) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(BookingFormModule.INSTANCE.provideBookingFormControlStateDispatcher(bookingService, bookingFormValidator, fieldValueTranslator));
  }
}
