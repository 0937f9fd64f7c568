/*
 * Dagger Factory supplying BookingOverviewContract.View from the static
 * BookingOverviewModule.INSTANCE with no inputs; create hands back one shared, lazily built
 * factory.
 */
package com.brivono.booking.di;

import com.brivono.booking.BookingOverviewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingOverviewModule_ProvideViewFactory implements Factory<BookingOverviewContract.View> {
  @Override
  public BookingOverviewContract.View get() {
    return provideView();
  }

  public static BookingOverviewModule_ProvideViewFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BookingOverviewContract.View provideView() {
    // Throws a NullPointerException if the module returns no view.
    return Preconditions.checkNotNullFromProvides(BookingOverviewModule.INSTANCE.provideView());
  }

  /**
   * JVM class initialization of this holder creates the single factory on first use.
   */
  private static final class InstanceHolder {
    private static final BookingOverviewModule_ProvideViewFactory INSTANCE = new BookingOverviewModule_ProvideViewFactory();
  }
}
