/*
 * Supplies a BookingFormFieldValueTranslator by resolving the booking service and passing it to
 * BookingFormModule.INSTANCE, which builds the translator.
 */
package com.brivono.booking.di;

import com.brivono.booking.service.BookingServiceContract;
import com.brivono.booking.ui.BookingFormFieldValueTranslator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingFormModule_ProvideFieldValueTranslatorFactory implements Factory<BookingFormFieldValueTranslator> {
  private final Provider<BookingServiceContract> bookingServiceProvider;

  public BookingFormModule_ProvideFieldValueTranslatorFactory(
      Provider<BookingServiceContract> bookingServiceProvider) {
    this.bookingServiceProvider = bookingServiceProvider;
  }

  @Override
  public BookingFormFieldValueTranslator get() {
    // The service is resolved afresh on each get, so any caching depends on that provider.
    return provideFieldValueTranslator(bookingServiceProvider.get());
  }

  public static BookingFormModule_ProvideFieldValueTranslatorFactory create(
      Provider<BookingServiceContract> bookingServiceProvider) {
    return new BookingFormModule_ProvideFieldValueTranslatorFactory(bookingServiceProvider);
  }

  public static BookingFormFieldValueTranslator provideFieldValueTranslator(
      BookingServiceContract bookingService) {
    // A null result from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(BookingFormModule.INSTANCE.provideFieldValueTranslator(bookingService));
  }
}
