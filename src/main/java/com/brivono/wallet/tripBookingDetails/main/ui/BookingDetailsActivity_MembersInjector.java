/*
 * Fills the tripDetailsViewModelFactory field of a BookingDetailsActivity with a
 * TripsDetailsModelFactory. injectMembers resolves the stored provider once per call and hands the
 * result to injectTripDetailsViewModelFactory, which writes the field.
 */
package com.brivono.wallet.tripBookingDetails.main.ui;

import com.brivono.wallet.tripBookingDetails.main.viewmodel.TripsDetailsModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingDetailsActivity_MembersInjector implements MembersInjector<BookingDetailsActivity> {
  private final Provider<TripsDetailsModelFactory> tripDetailsViewModelFactoryProvider;

  public BookingDetailsActivity_MembersInjector(
      Provider<TripsDetailsModelFactory> tripDetailsViewModelFactoryProvider) {
    this.tripDetailsViewModelFactoryProvider = tripDetailsViewModelFactoryProvider;
  }

  public static MembersInjector<BookingDetailsActivity> create(
      Provider<TripsDetailsModelFactory> tripDetailsViewModelFactoryProvider) {
    // Only wraps the provider; the factory is not requested until injectMembers runs.
    return new BookingDetailsActivity_MembersInjector(tripDetailsViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BookingDetailsActivity instance) {
    injectTripDetailsViewModelFactory(instance, tripDetailsViewModelFactoryProvider.get());
  }

  public static void injectTripDetailsViewModelFactory(BookingDetailsActivity instance,
      TripsDetailsModelFactory tripDetailsViewModelFactory) {
    // The field name and the type TripsDetailsModelFactory differ, so a rename has to touch this
    // assignment. The field must also stay visible from this package for the write to compile.
    instance.tripDetailsViewModelFactory = tripDetailsViewModelFactory;
  }
}
