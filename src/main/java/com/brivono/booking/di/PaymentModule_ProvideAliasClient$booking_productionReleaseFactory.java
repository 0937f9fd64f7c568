/*
 * Dagger Factory that builds an AliasClient from an AliasClient.Config and an OkHttpClient using
 * the static PaymentModule.INSTANCE. The config comes from
 * PaymentModule_ProvideAliasServiceConfig$booking_productionReleaseFactory, which in turn depends
 * on PaymentValues.
 */
package com.brivono.booking.di;

import com.brivono.mobile.dtpci.alias.AliasClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class PaymentModule_ProvideAliasClient$booking_productionReleaseFactory implements Factory<AliasClient> {
  /**
   * Providers are stored and only called in get(), so config and HTTP client are resolved when the
   * alias client is requested, not when this factory is built.
   */
  private final Provider<AliasClient.Config> configProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public PaymentModule_ProvideAliasClient$booking_productionReleaseFactory(
      Provider<AliasClient.Config> configProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.configProvider = configProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public AliasClient get() {
    // The config provider is invoked before the HTTP client provider, matching left-to-right
    // argument evaluation.
    return provideAliasClient$booking_productionRelease(configProvider.get(), okHttpClientProvider.get());
  }

  public static PaymentModule_ProvideAliasClient$booking_productionReleaseFactory create(
      Provider<AliasClient.Config> configProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new PaymentModule_ProvideAliasClient$booking_productionReleaseFactory(configProvider, okHttpClientProvider);
  }

  public static AliasClient provideAliasClient$booking_productionRelease(AliasClient.Config config,
      OkHttpClient okHttpClient) {
    // A null client from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(PaymentModule.INSTANCE.provideAliasClient$booking_productionRelease(config, okHttpClient));
  }
}
