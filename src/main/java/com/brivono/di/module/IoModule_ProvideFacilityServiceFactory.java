/*
 * Wraps IoModule.provideFacilityService for Dagger. Each get reads a client from the stored
 * OkHttpClient provider and forwards it to the module singleton.
 */
package com.brivono.di.module;

import com.brivono.hoteldetails.api.FacilityApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class IoModule_ProvideFacilityServiceFactory implements Factory<FacilityApiService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public IoModule_ProvideFacilityServiceFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public FacilityApiService get() {
    return provideFacilityService(okHttpClientProvider.get());
  }

  public static IoModule_ProvideFacilityServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new IoModule_ProvideFacilityServiceFactory(okHttpClientProvider);
  }

  /**
   * Null from the module method becomes an exception here, so a missing service surfaces when it
   * is requested, not later.
   */
  public static FacilityApiService provideFacilityService(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(IoModule.INSTANCE.provideFacilityService(okHttpClient));
  }
}
