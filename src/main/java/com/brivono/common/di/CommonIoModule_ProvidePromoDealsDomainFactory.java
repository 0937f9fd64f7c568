/*
 * Supplies a PromoDealsDomain by taking an Android Context and the AppConfig from their providers
 * and passing both to CommonIoModule.INSTANCE.providePromoDealsDomain, throwing if it returns
 * null.
 */
package com.brivono.common.di;

import android.content.Context;

import com.brivono.common.AppConfig;
import com.brivono.common.api.marketing.PromoDealsDomain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonIoModule_ProvidePromoDealsDomainFactory implements Factory<PromoDealsDomain> {
  private final Provider<Context> contextProvider;

  private final Provider<AppConfig> appConfigProvider;

  public CommonIoModule_ProvidePromoDealsDomainFactory(Provider<Context> contextProvider,
      Provider<AppConfig> appConfigProvider) {
    this.contextProvider = contextProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public PromoDealsDomain get() {
    // Context is fetched before AppConfig because Java evaluates arguments left to right. Both are
    // fetched anew on each call, so nothing from an earlier call is reused here.
    return providePromoDealsDomain(contextProvider.get(), appConfigProvider.get());
  }

  public static CommonIoModule_ProvidePromoDealsDomainFactory create(
      Provider<Context> contextProvider, Provider<AppConfig> appConfigProvider) {
    return new CommonIoModule_ProvidePromoDealsDomainFactory(contextProvider, appConfigProvider);
  }

  public static PromoDealsDomain providePromoDealsDomain(Context context, AppConfig appConfig) {
    return Preconditions.checkNotNullFromProvides(CommonIoModule.INSTANCE.providePromoDealsDomain(context, appConfig));
  }
}
