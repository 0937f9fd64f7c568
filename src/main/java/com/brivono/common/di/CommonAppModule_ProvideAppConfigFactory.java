/*
 * Supplies AppConfig by taking AppSettings from its Provider and handing them to
 * CommonAppModule.INSTANCE.provideAppConfig. AppConfig therefore reflects whatever the AppSettings
 * binding returns at the moment of each get().
 */
package com.brivono.common.di;

import com.brivono.common.AppConfig;
import com.brivono.common.setting.AppSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonAppModule_ProvideAppConfigFactory implements Factory<AppConfig> {
  private final Provider<AppSettings> appSettingsProvider;

  public CommonAppModule_ProvideAppConfigFactory(Provider<AppSettings> appSettingsProvider) {
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public AppConfig get() {
    return provideAppConfig(appSettingsProvider.get());
  }

  public static CommonAppModule_ProvideAppConfigFactory create(
      Provider<AppSettings> appSettingsProvider) {
    return new CommonAppModule_ProvideAppConfigFactory(appSettingsProvider);
  }

  public static AppConfig provideAppConfig(AppSettings appSettings) {
    // A null AppConfig from the module ends in a NullPointerException here instead of reaching
    // injected classes.
    return Preconditions.checkNotNullFromProvides(CommonAppModule.INSTANCE.provideAppConfig(appSettings));
  }
}
