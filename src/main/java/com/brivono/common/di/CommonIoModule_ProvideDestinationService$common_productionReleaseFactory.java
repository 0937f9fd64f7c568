/*
 * Supplies a DestinationService by drawing an OkHttpClient from the injected provider and handing
 * it to the module method of the same name on CommonIoModule.INSTANCE. A null service from that
 * method becomes an exception rather than a return value.
 */
package com.brivono.common.di;

import com.brivono.common.api.search.DestinationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CommonIoModule_ProvideDestinationService$common_productionReleaseFactory implements Factory<DestinationService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public CommonIoModule_ProvideDestinationService$common_productionReleaseFactory(
      Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public DestinationService get() {
    // Each call asks the provider again and calls the module method again. This class keeps no
    // copy of the service, so any reuse depends on the provider and the module.
    return provideDestinationService$common_productionRelease(okHttpClientProvider.get());
  }

  public static CommonIoModule_ProvideDestinationService$common_productionReleaseFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new CommonIoModule_ProvideDestinationService$common_productionReleaseFactory(okHttpClientProvider);
  }

  public static DestinationService provideDestinationService$common_productionRelease(
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(CommonIoModule.INSTANCE.provideDestinationService$common_productionRelease(okHttpClient));
  }
}
