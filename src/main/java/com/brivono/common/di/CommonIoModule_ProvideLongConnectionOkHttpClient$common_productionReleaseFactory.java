/*
 * Derives the long-connection OkHttpClient from a default client. get() takes the default from its
 * provider, passes it to CommonIoModule.INSTANCE, and returns that method's result after a null
 * check.
 */
package com.brivono.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CommonIoModule_ProvideLongConnectionOkHttpClient$common_productionReleaseFactory implements Factory<OkHttpClient> {
  /**
   * Must point at a different OkHttpClient binding than this factory's own output. This class is
   * itself a Provider<OkHttpClient>, and wiring it to itself would loop.
   */
  private final Provider<OkHttpClient> defaultClientProvider;

  public CommonIoModule_ProvideLongConnectionOkHttpClient$common_productionReleaseFactory(
      Provider<OkHttpClient> defaultClientProvider) {
    this.defaultClientProvider = defaultClientProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideLongConnectionOkHttpClient$common_productionRelease(defaultClientProvider.get());
  }

  public static CommonIoModule_ProvideLongConnectionOkHttpClient$common_productionReleaseFactory create(
      Provider<OkHttpClient> defaultClientProvider) {
    return new CommonIoModule_ProvideLongConnectionOkHttpClient$common_productionReleaseFactory(defaultClientProvider);
  }

  public static OkHttpClient provideLongConnectionOkHttpClient$common_productionRelease(
      OkHttpClient defaultClient) {
    return Preconditions.checkNotNullFromProvides(CommonIoModule.INSTANCE.provideLongConnectionOkHttpClient$common_productionRelease(defaultClient));
  }
}
