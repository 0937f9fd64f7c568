/*
 * Derives a hotel-search OkHttpClient from a default client. get() pulls the default client from
 * its provider and passes it to CommonIoModule.INSTANCE, and the client that method returns is
 * what this factory supplies, after a null check.
 */
package com.brivono.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CommonIoModule_ProvideHotelSearchOkHttpClient$common_productionReleaseFactory implements Factory<OkHttpClient> {
  /**
   * The input client. Because this factory is itself a Provider<OkHttpClient>, it must be wired to
   * a different provider than itself, or get() would recurse without end.
   */
  private final Provider<OkHttpClient> defaultClientProvider;

  public CommonIoModule_ProvideHotelSearchOkHttpClient$common_productionReleaseFactory(
      Provider<OkHttpClient> defaultClientProvider) {
    this.defaultClientProvider = defaultClientProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideHotelSearchOkHttpClient$common_productionRelease(defaultClientProvider.get());
  }

  public static CommonIoModule_ProvideHotelSearchOkHttpClient$common_productionReleaseFactory create(
      Provider<OkHttpClient> defaultClientProvider) {
    return new CommonIoModule_ProvideHotelSearchOkHttpClient$common_productionReleaseFactory(defaultClientProvider);
  }

  public static OkHttpClient provideHotelSearchOkHttpClient$common_productionRelease(
      OkHttpClient defaultClient) {
    return Preconditions.checkNotNullFromProvides(CommonIoModule.INSTANCE.provideHotelSearchOkHttpClient$common_productionRelease(defaultClient));
  }
}
