/*
 * Sets the flightModelFactory field of a FlightFragment. injectMembers takes one
 * FlightModelFactory from the stored provider and passes it to injectFlightModelFactory, which
 * assigns it.
 */
package com.brivono.wallet.tripBookingDetails.flight.ui;

import com.brivono.wallet.tripBookingDetails.flight.viewmodel.FlightModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlightFragment_MembersInjector implements MembersInjector<FlightFragment> {
  private final Provider<FlightModelFactory> flightModelFactoryProvider;

  public FlightFragment_MembersInjector(Provider<FlightModelFactory> flightModelFactoryProvider) {
    this.flightModelFactoryProvider = flightModelFactoryProvider;
  }

  public static MembersInjector<FlightFragment> create(
      Provider<FlightModelFactory> flightModelFactoryProvider) {
    return new FlightFragment_MembersInjector(flightModelFactoryProvider);
  }

  @Override
  public void injectMembers(FlightFragment instance) {
    // get is called once per injection, so injecting the same fragment twice replaces the field
    // with whatever the provider returns the second time.
    injectFlightModelFactory(instance, flightModelFactoryProvider.get());
  }

  public static void injectFlightModelFactory(FlightFragment instance,
      FlightModelFactory flightModelFactory) {
    // Plain field assignment, which needs flightModelFactory to be reachable from this package; a
    // null instance throws NullPointerException.
    instance.flightModelFactory = flightModelFactory;
  }
}
