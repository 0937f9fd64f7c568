/*
 * Supplies a CommunityApiService on demand. It takes an OkHttpClient from its provider, passes it
 * to CommonIoModule.INSTANCE.provideCommunityApiService, and rejects a null result.
 */
package com.brivono.common.di;

import com.brivono.common.review.api.CommunityApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CommonIoModule_ProvideCommunityApiServiceFactory implements Factory<CommunityApiService> {
  /**
   * Kept as a provider rather than a client, so the OkHttpClient is obtained anew at each get()
   * call and not at construction.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public CommonIoModule_ProvideCommunityApiServiceFactory(
      Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public CommunityApiService get() {
    return provideCommunityApiService(okHttpClientProvider.get());
  }

  public static CommonIoModule_ProvideCommunityApiServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new CommonIoModule_ProvideCommunityApiServiceFactory(okHttpClientProvider);
  }

  public static CommunityApiService provideCommunityApiService(OkHttpClient okHttpClient) {
    // Throws if the module method returns null, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(CommonIoModule.INSTANCE.provideCommunityApiService(okHttpClient));
  }
}
