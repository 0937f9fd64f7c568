/*
 * Builds OfferListApiRequestBuilder objects for Dagger. On each get call it resolves an AppConfig
 * and an AuthenticationManager from its two providers and passes them to the builder's constructor
 * via newInstance.
 */
package com.brivono.offerlist.data.util;

import com.brivono.common.AppConfig;
import com.brivono.common.auth.AuthenticationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfferListApiRequestBuilder_Factory implements Factory<OfferListApiRequestBuilder> {
  private final Provider<AppConfig> appConfigProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  public OfferListApiRequestBuilder_Factory(Provider<AppConfig> appConfigProvider,
      Provider<AuthenticationManager> authenticationManagerProvider) {
    this.appConfigProvider = appConfigProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
  }

  @Override
  public OfferListApiRequestBuilder get() {
    // The providers are resolved afresh on every call; any sharing of instances comes from the
    // providers' scoping, not from this factory.
    return newInstance(appConfigProvider.get(), authenticationManagerProvider.get());
  }

  public static OfferListApiRequestBuilder_Factory create(Provider<AppConfig> appConfigProvider,
      Provider<AuthenticationManager> authenticationManagerProvider) {
    return new OfferListApiRequestBuilder_Factory(appConfigProvider, authenticationManagerProvider);
  }

  /**
   * Direct construction path shared with get, taking the two dependencies in constructor order.
   */
  public static OfferListApiRequestBuilder newInstance(AppConfig appConfig,
      AuthenticationManager authenticationManager) {
    return new OfferListApiRequestBuilder(appConfig, authenticationManager);
  }
}
