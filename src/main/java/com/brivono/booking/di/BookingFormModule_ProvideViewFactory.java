/*
 * Supplies the BookingFormContract.View from BookingFormModule.INSTANCE; having no dependencies,
 * it shares one factory instance.
 */
package com.brivono.booking.di;

import com.brivono.booking.BookingFormContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingFormModule_ProvideViewFactory implements Factory<BookingFormContract.View> {
  @Override
  public BookingFormContract.View get() {
    return provideView();
  }

  public static BookingFormModule_ProvideViewFactory create() {
    // Class initialization of InstanceHolder creates the factory once, on first access.
    return InstanceHolder.INSTANCE;
  }

  public static BookingFormContract.View provideView() {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(BookingFormModule.INSTANCE.provideView());
  }

  private static final class InstanceHolder {
    private static final BookingFormModule_ProvideViewFactory INSTANCE = new BookingFormModule_ProvideViewFactory();
  }
}
