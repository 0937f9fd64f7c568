/*
 * Supplies a NativeAdsService by fetching an OkHttpClient and a Gson from two providers and
 * passing them, in that order, to the matching method on CommonIoModule.INSTANCE. A null service
 * is turned into an exception.
 */
package com.brivono.common.di;

import com.google.gson.Gson;
import com.brivono.common.api.advertisement.NativeAdsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CommonIoModule_ProvideNativeAdsService$common_productionReleaseFactory implements Factory<NativeAdsService> {
  /**
   * The client provider comes first in both the constructor and create(), matching the module
   * method's parameter order. Swapping the two providers would not compile, since their types
   * differ.
   */
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public CommonIoModule_ProvideNativeAdsService$common_productionReleaseFactory(
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public NativeAdsService get() {
    return provideNativeAdsService$common_productionRelease(clientProvider.get(), gsonProvider.get());
  }

  public static CommonIoModule_ProvideNativeAdsService$common_productionReleaseFactory create(
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    return new CommonIoModule_ProvideNativeAdsService$common_productionReleaseFactory(clientProvider, gsonProvider);
  }

  public static NativeAdsService provideNativeAdsService$common_productionRelease(OkHttpClient client,
      Gson gson) {
    return Preconditions.checkNotNullFromProvides(CommonIoModule.INSTANCE.provideNativeAdsService$common_productionRelease(client, gson));
  }
}
