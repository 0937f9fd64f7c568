/*
 * Supplies a BookingDialogContract by calling the BookingModule instance given at construction, on
 * every get.
 */
package com.brivono.booking.di;

import com.brivono.booking.BookingDialogContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingModule_ProvideBookingDialogContractFactory implements Factory<BookingDialogContract> {
  /**
   * Kept so each get asks the same module instance rather than a shared singleton.
   */
  private final BookingModule module;

  public BookingModule_ProvideBookingDialogContractFactory(BookingModule module) {
    this.module = module;
  }

  @Override
  public BookingDialogContract get() {
    return provideBookingDialogContract(module);
  }

  public static BookingModule_ProvideBookingDialogContractFactory create(BookingModule module) {
    return new BookingModule_ProvideBookingDialogContractFactory(module);
  }

  public static BookingDialogContract provideBookingDialogContract(BookingModule instance) {
    // A null return from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideBookingDialogContract());
  }
}
