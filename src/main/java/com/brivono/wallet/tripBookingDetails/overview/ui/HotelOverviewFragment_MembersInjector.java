/*
 * Puts into a HotelOverviewFragment's hotelOverviewModel field the HotelOverviewModelFactory that
 * its provider returns when injectMembers runs, asking the provider again on each call. create
 * builds the injector from that provider. injectHotelOverviewModel does the bare assignment for a
 * caller that already holds a factory.
 */
package com.brivono.wallet.tripBookingDetails.overview.ui;

import com.brivono.wallet.tripBookingDetails.overview.viewmodel.HotelOverviewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotelOverviewFragment_MembersInjector implements MembersInjector<HotelOverviewFragment> {
  private final Provider<HotelOverviewModelFactory> hotelOverviewModelProvider;

  public HotelOverviewFragment_MembersInjector(
      Provider<HotelOverviewModelFactory> hotelOverviewModelProvider) {
    this.hotelOverviewModelProvider = hotelOverviewModelProvider;
  }

  public static MembersInjector<HotelOverviewFragment> create(
      Provider<HotelOverviewModelFactory> hotelOverviewModelProvider) {
    return new HotelOverviewFragment_MembersInjector(hotelOverviewModelProvider);
  }

  @Override
  public void injectMembers(HotelOverviewFragment instance) {
    injectHotelOverviewModel(instance, hotelOverviewModelProvider.get());
  }

  public static void injectHotelOverviewModel(HotelOverviewFragment instance,
      HotelOverviewModelFactory hotelOverviewModel) {
    // Direct field write: a null fragment throws here.
    instance.hotelOverviewModel = hotelOverviewModel;
  }
}
