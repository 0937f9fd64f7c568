/*
 * Dagger Factory that hands out a BookingFlowContract by calling provideBookingFlowContract on the
 * BookingModule it was built with, once per get() call. The static helper does the real work, so
 * it can also be called without a factory instance.
 */
package com.brivono.booking.di;

import com.brivono.booking.BookingFlowContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingModule_ProvideBookingFlowContractFactory implements Factory<BookingFlowContract> {
  private final BookingModule module;

  public BookingModule_ProvideBookingFlowContractFactory(BookingModule module) {
    this.module = module;
  }

  @Override
  public BookingFlowContract get() {
    return provideBookingFlowContract(module);
  }

  public static BookingModule_ProvideBookingFlowContractFactory create(BookingModule module) {
    return new BookingModule_ProvideBookingFlowContractFactory(module);
  }

  public static BookingFlowContract provideBookingFlowContract(BookingModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBookingFlowContract());
  }
}
