/*
 * Supplies a WebConfigService from three inputs, an OkHttpClient, a Gson and the AppSettings, each
 * read from its own provider and passed unchanged to CommonIoModule.provideWebConfigService.
 */
package com.brivono.common.di;

import com.google.gson.Gson;
import com.brivono.common.data.config.WebConfigService;
import com.brivono.common.setting.AppSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CommonIoModule_ProvideWebConfigServiceFactory implements Factory<WebConfigService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public CommonIoModule_ProvideWebConfigServiceFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<AppSettings> appSettingsProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public WebConfigService get() {
    // Providers are read left to right, client first, then Gson, then settings, and all three are
    // read again on each call, so whatever AppSettings the provider returns at that moment is the
    // one passed on.
    return provideWebConfigService(okHttpClientProvider.get(), gsonProvider.get(), appSettingsProvider.get());
  }

  public static CommonIoModule_ProvideWebConfigServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new CommonIoModule_ProvideWebConfigServiceFactory(okHttpClientProvider, gsonProvider, appSettingsProvider);
  }

  public static WebConfigService provideWebConfigService(OkHttpClient okHttpClient, Gson gson,
      AppSettings appSettings) {
    // NullPointerException replaces a null result from the module.
    return Preconditions.checkNotNullFromProvides(CommonIoModule.INSTANCE.provideWebConfigService(okHttpClient, gson, appSettings));
  }
}
