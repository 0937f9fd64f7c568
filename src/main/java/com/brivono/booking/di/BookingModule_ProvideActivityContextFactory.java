/*
 * Supplies the BookingActivity held by a specific BookingModule instance; unlike the object-module
 * factories, it keeps that module and calls it on each get.
 */
package com.brivono.booking.di;

import com.brivono.booking.BookingActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingModule_ProvideActivityContextFactory implements Factory<BookingActivity> {
  private final BookingModule module;

  public BookingModule_ProvideActivityContextFactory(BookingModule module) {
    this.module = module;
  }

  @Override
  public BookingActivity get() {
    return provideActivityContext(module);
  }

  public static BookingModule_ProvideActivityContextFactory create(BookingModule module) {
    return new BookingModule_ProvideActivityContextFactory(module);
  }

  public static BookingActivity provideActivityContext(BookingModule instance) {
    // Throws NullPointerException when the module's method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityContext());
  }
}
