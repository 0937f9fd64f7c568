package com.brivono.booking.di;

import com.brivono.booking.BookingActivity;
import com.brivono.common.ui.tools.offer.OfferListFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger Factory that builds an OfferListFormatter from the current BookingActivity, calling the
 * static BookingOverviewModule.INSTANCE rather than a held module. The activity is fetched from
 * its provider at each get() and passed through as the formatter's context.
 */
public final class BookingOverviewModule_ProvideOfferListFormatterFactory implements Factory<OfferListFormatter> {
  /**
   * Typed as BookingActivity, not a general Context, so this binding can only be satisfied where a
   * BookingActivity is available in the graph.
   */
  private final Provider<BookingActivity> contextProvider;

  public BookingOverviewModule_ProvideOfferListFormatterFactory(
      Provider<BookingActivity> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OfferListFormatter get() {
    return provideOfferListFormatter(contextProvider.get());
  }

  public static BookingOverviewModule_ProvideOfferListFormatterFactory create(
      Provider<BookingActivity> contextProvider) {
    return new BookingOverviewModule_ProvideOfferListFormatterFactory(contextProvider);
  }

  public static OfferListFormatter provideOfferListFormatter(BookingActivity context) {
    // A null formatter from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(BookingOverviewModule.INSTANCE.provideOfferListFormatter(context));
  }
}
