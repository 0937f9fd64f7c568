/*
 * Dagger Factory for HotelEntityImageSelector that holds no state: it calls
 * provideHotelEntityImageSelector on the static BookingOverviewModule.INSTANCE. Because there is
 * nothing to configure, create returns one shared factory object.
 */
package com.brivono.booking.di;

import com.brivono.common.ui.images.HotelEntityImageSelector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingOverviewModule_ProvideHotelEntityImageSelectorFactory implements Factory<HotelEntityImageSelector> {
  @Override
  public HotelEntityImageSelector get() {
    return provideHotelEntityImageSelector();
  }

  public static BookingOverviewModule_ProvideHotelEntityImageSelectorFactory create() {
    // Returns the same lazily created factory on every call rather than allocating a new one.
    return InstanceHolder.INSTANCE;
  }

  public static HotelEntityImageSelector provideHotelEntityImageSelector() {
    return Preconditions.checkNotNullFromProvides(BookingOverviewModule.INSTANCE.provideHotelEntityImageSelector());
  }

  /**
   * The nested holder class is initialized by the JVM on first access to INSTANCE, giving a lazily
   * built single instance without explicit locking.
   */
  private static final class InstanceHolder {
    private static final BookingOverviewModule_ProvideHotelEntityImageSelectorFactory INSTANCE = new BookingOverviewModule_ProvideHotelEntityImageSelectorFactory();
  }
}
