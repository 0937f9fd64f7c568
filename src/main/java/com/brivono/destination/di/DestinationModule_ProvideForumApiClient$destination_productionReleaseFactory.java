/*
 * Supplies a ForumApiClient to Dagger by resolving an OkHttpClient from its provider and passing
 * it to the provider method on DestinationModule.INSTANCE. A null result from that method is
 * rejected.
 */
package com.brivono.destination.di;

import com.brivono.destination.api.ForumApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DestinationModule_ProvideForumApiClient$destination_productionReleaseFactory implements Factory<ForumApiClient> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public DestinationModule_ProvideForumApiClient$destination_productionReleaseFactory(
      Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * Resolves the OkHttpClient on every call. Whether the same client instance is shared depends on
   * the binding behind okHttpClientProvider.
   */
  @Override
  public ForumApiClient get() {
    return provideForumApiClient$destination_productionRelease(okHttpClientProvider.get());
  }

  public static DestinationModule_ProvideForumApiClient$destination_productionReleaseFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new DestinationModule_ProvideForumApiClient$destination_productionReleaseFactory(okHttpClientProvider);
  }

  /**
   * Can be used directly with an existing client. The null check throws rather than let a null API
   * client through.
   */
  public static ForumApiClient provideForumApiClient$destination_productionRelease(
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(DestinationModule.INSTANCE.provideForumApiClient$destination_productionRelease(okHttpClient));
  }
}
