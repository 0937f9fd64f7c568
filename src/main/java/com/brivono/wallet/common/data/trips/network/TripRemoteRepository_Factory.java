/*
 * Builds TripRemoteRepository instances from two providers: the trip bookings service and
 * authentication. get() fetches both on each call and forwards them to newInstance, which runs the
 * constructor. create is the static equivalent of the public constructor.
 */
package com.brivono.wallet.common.data.trips.network;

import com.brivono.common.auth.AuthenticationProvider;
import com.brivono.wallet.common.data.trips.network.api.TripBookingsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripRemoteRepository_Factory implements Factory<TripRemoteRepository> {
  /**
   * The service comes first and authentication second, the reverse of the MWC and review remote
   * factories, because each factory's argument list follows its own constructor's parameter order.
   */
  private final Provider<TripBookingsService> bookingApiServiceProvider;

  private final Provider<AuthenticationProvider> authenticationProvider;

  public TripRemoteRepository_Factory(Provider<TripBookingsService> bookingApiServiceProvider,
      Provider<AuthenticationProvider> authenticationProvider) {
    this.bookingApiServiceProvider = bookingApiServiceProvider;
    this.authenticationProvider = authenticationProvider;
  }

  @Override
  public TripRemoteRepository get() {
    return newInstance(bookingApiServiceProvider.get(), authenticationProvider.get());
  }

  public static TripRemoteRepository_Factory create(
      Provider<TripBookingsService> bookingApiServiceProvider,
      Provider<AuthenticationProvider> authenticationProvider) {
    return new TripRemoteRepository_Factory(bookingApiServiceProvider, authenticationProvider);
  }

  public static TripRemoteRepository newInstance(TripBookingsService bookingApiService,
      AuthenticationProvider authenticationProvider) {
    return new TripRemoteRepository(bookingApiService, authenticationProvider);
  }
}
