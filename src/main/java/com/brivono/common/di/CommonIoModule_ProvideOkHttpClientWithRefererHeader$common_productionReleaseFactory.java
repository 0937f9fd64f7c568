/*
 * Supplies an OkHttpClient derived from a default client, the AppConfig and an Android Context.
 * All three are taken from providers at get() time and passed to CommonIoModule.INSTANCE in that
 * order, and the result is null-checked before it is returned.
 */
package com.brivono.common.di;

import android.content.Context;

import com.brivono.common.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CommonIoModule_ProvideOkHttpClientWithRefererHeader$common_productionReleaseFactory implements Factory<OkHttpClient> {
  /**
   * The input client to derive from. Since this factory is itself a Provider<OkHttpClient>, it
   * must be fed a different binding, or get() would call itself without end.
   */
  private final Provider<OkHttpClient> defaultClientProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<Context> contextProvider;

  public CommonIoModule_ProvideOkHttpClientWithRefererHeader$common_productionReleaseFactory(
      Provider<OkHttpClient> defaultClientProvider, Provider<AppConfig> appConfigProvider,
      Provider<Context> contextProvider) {
    this.defaultClientProvider = defaultClientProvider;
    this.appConfigProvider = appConfigProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers are asked in the order client, config, Context, and none of the values is kept
    // between calls.
    return provideOkHttpClientWithRefererHeader$common_productionRelease(defaultClientProvider.get(), appConfigProvider.get(), contextProvider.get());
  }

  public static CommonIoModule_ProvideOkHttpClientWithRefererHeader$common_productionReleaseFactory create(
      Provider<OkHttpClient> defaultClientProvider, Provider<AppConfig> appConfigProvider,
      Provider<Context> contextProvider) {
    return new CommonIoModule_ProvideOkHttpClientWithRefererHeader$common_productionReleaseFactory(defaultClientProvider, appConfigProvider, contextProvider);
  }

  public static OkHttpClient provideOkHttpClientWithRefererHeader$common_productionRelease(
      OkHttpClient defaultClient, AppConfig appConfig, Context context) {
    return Preconditions.checkNotNullFromProvides(CommonIoModule.INSTANCE.provideOkHttpClientWithRefererHeader$common_productionRelease(defaultClient, appConfig, context));
  }
}
