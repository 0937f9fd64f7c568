/*
 * Produces HistorySettings from AppSettings. get() resolves AppSettings through its provider and
 * hands it to CommonAppModule.INSTANCE, and the result is null-checked before it is returned.
 */
package com.brivono.common.di;

import com.brivono.common.setting.AppSettings;
import com.brivono.common.setting.HistorySettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonAppModule_ProvideHistorySettingsFactory implements Factory<HistorySettings> {
  private final Provider<AppSettings> appSettingsProvider;

  public CommonAppModule_ProvideHistorySettingsFactory(
      Provider<AppSettings> appSettingsProvider) {
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public HistorySettings get() {
    // Each call goes back to the module, and no instance is held here.
    return provideHistorySettings(appSettingsProvider.get());
  }

  public static CommonAppModule_ProvideHistorySettingsFactory create(
      Provider<AppSettings> appSettingsProvider) {
    return new CommonAppModule_ProvideHistorySettingsFactory(appSettingsProvider);
  }

  /**
   * This static entry point skips the provider, for callers that already hold an AppSettings. It
   * applies the same null check as get(), throwing NullPointerException if the module returns
   * null.
   */
  public static HistorySettings provideHistorySettings(AppSettings appSettings) {
    return Preconditions.checkNotNullFromProvides(CommonAppModule.INSTANCE.provideHistorySettings(appSettings));
  }
}
