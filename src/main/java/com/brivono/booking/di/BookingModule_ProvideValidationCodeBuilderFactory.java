/*
 * Dagger Factory that returns the ValidationCodeBuilder produced by the held BookingModule's
 * provideValidationCodeBuilder, which takes no arguments. Its output is the type
 * BookingModule_ProvideBookingServiceFactory requests through a provider.
 */
package com.brivono.booking.di;

import com.brivono.booking.service.ValidationCodeBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingModule_ProvideValidationCodeBuilderFactory implements Factory<ValidationCodeBuilder> {
  private final BookingModule module;

  public BookingModule_ProvideValidationCodeBuilderFactory(BookingModule module) {
    this.module = module;
  }

  @Override
  public ValidationCodeBuilder get() {
    return provideValidationCodeBuilder(module);
  }

  public static BookingModule_ProvideValidationCodeBuilderFactory create(BookingModule module) {
    return new BookingModule_ProvideValidationCodeBuilderFactory(module);
  }

  public static ValidationCodeBuilder provideValidationCodeBuilder(BookingModule instance) {
    // A null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideValidationCodeBuilder());
  }
}
