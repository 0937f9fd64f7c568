/*
 * Dagger Factory that returns the Tracker from the held BookingModule's provideTracker on each
 * get(), taking no other inputs.
 */
package com.brivono.booking.di;

import com.brivono.tracking.common.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingModule_ProvideTrackerFactory implements Factory<Tracker> {
  private final BookingModule module;

  public BookingModule_ProvideTrackerFactory(BookingModule module) {
    this.module = module;
  }

  @Override
  public Tracker get() {
    return provideTracker(module);
  }

  public static BookingModule_ProvideTrackerFactory create(BookingModule module) {
    return new BookingModule_ProvideTrackerFactory(module);
  }

  public static Tracker provideTracker(BookingModule instance) {
    // Throws a NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideTracker());
  }
}
