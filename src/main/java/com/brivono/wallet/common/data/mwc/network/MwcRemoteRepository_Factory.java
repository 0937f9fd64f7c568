/*
 * Produces MwcRemoteRepository instances from three providers: authentication, the MWC API service
 * and a hotel source. get() reads them in field order and calls newInstance, the only code in this
 * file that runs the constructor. create offers a static alternative to the public constructor for
 * building the factory.
 */
package com.brivono.wallet.common.data.mwc.network;

import com.brivono.common.auth.AuthenticationProvider;
import com.brivono.common.hoteldownload.HotelSource;
import com.brivono.wallet.common.data.mwc.network.api.MwcApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MwcRemoteRepository_Factory implements Factory<MwcRemoteRepository> {
  private final Provider<AuthenticationProvider> authenticationProvider;

  private final Provider<MwcApiService> mwcApiServiceProvider;

  private final Provider<HotelSource> hotelSourceProvider;

  public MwcRemoteRepository_Factory(Provider<AuthenticationProvider> authenticationProvider,
      Provider<MwcApiService> mwcApiServiceProvider, Provider<HotelSource> hotelSourceProvider) {
    this.authenticationProvider = authenticationProvider;
    this.mwcApiServiceProvider = mwcApiServiceProvider;
    this.hotelSourceProvider = hotelSourceProvider;
  }

  @Override
  public MwcRemoteRepository get() {
    return newInstance(authenticationProvider.get(), mwcApiServiceProvider.get(), hotelSourceProvider.get());
  }

  public static MwcRemoteRepository_Factory create(
      Provider<AuthenticationProvider> authenticationProvider,
      Provider<MwcApiService> mwcApiServiceProvider,
      Provider<HotelSource> hotelSourceProvider) {
    return new MwcRemoteRepository_Factory(authenticationProvider, mwcApiServiceProvider, hotelSourceProvider);
  }

  /**
   * Arguments go to the constructor by position as authentication, API service, then hotel source.
   * Reordering the constructor's parameters requires the same reorder here and in get().
   */
  public static MwcRemoteRepository newInstance(AuthenticationProvider authenticationProvider,
      MwcApiService mwcApiService, HotelSource hotelSource) {
    return new MwcRemoteRepository(authenticationProvider, mwcApiService, hotelSource);
  }
}
