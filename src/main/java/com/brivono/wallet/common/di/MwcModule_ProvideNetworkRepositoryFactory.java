/*
 * Creates the MwcRemoteRepository by giving MwcModule the MWC API service, the authentication
 * provider and the hotel source, each taken from its provider when get() runs. It takes the
 * MwcApiService type produced by MwcModule_ProvideMwcApiServiceFactory and yields the type
 * consumed by MwcModule_ProvideMwcRepositoryFactory. The module result must not be null.
 */
package com.brivono.wallet.common.di;

import com.brivono.common.auth.AuthenticationProvider;
import com.brivono.common.hoteldownload.HotelSource;
import com.brivono.wallet.common.data.mwc.network.MwcRemoteRepository;
import com.brivono.wallet.common.data.mwc.network.api.MwcApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MwcModule_ProvideNetworkRepositoryFactory implements Factory<MwcRemoteRepository> {
  private final Provider<MwcApiService> mwcApiServiceProvider;

  /**
   * Unlike the other fields, this one has no Provider suffix, but it still holds a Provider whose
   * get() is called once per request.
   */
  private final Provider<AuthenticationProvider> authenticationProvider;

  private final Provider<HotelSource> hotelSourceProvider;

  public MwcModule_ProvideNetworkRepositoryFactory(
      Provider<MwcApiService> mwcApiServiceProvider, Provider<AuthenticationProvider> authenticationProvider,
      Provider<HotelSource> hotelSourceProvider) {
    this.mwcApiServiceProvider = mwcApiServiceProvider;
    this.authenticationProvider = authenticationProvider;
    this.hotelSourceProvider = hotelSourceProvider;
  }

  @Override
  public MwcRemoteRepository get() {
    // The three providers are resolved in argument order on every call, and a new module call
    // follows each time.
    return provideNetworkRepository(mwcApiServiceProvider.get(), authenticationProvider.get(), hotelSourceProvider.get());
  }

  public static MwcModule_ProvideNetworkRepositoryFactory create(
      Provider<MwcApiService> mwcApiServiceProvider,
      Provider<AuthenticationProvider> authenticationProvider,
      Provider<HotelSource> hotelSourceProvider) {
    return new MwcModule_ProvideNetworkRepositoryFactory(mwcApiServiceProvider, authenticationProvider, hotelSourceProvider);
  }

  public static MwcRemoteRepository provideNetworkRepository(MwcApiService mwcApiService,
      AuthenticationProvider authenticationProvider, HotelSource hotelSource) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(MwcModule.INSTANCE.provideNetworkRepository(mwcApiService, authenticationProvider, hotelSource));
  }
}
