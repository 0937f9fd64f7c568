/*
 * Supplies AppSettings built from a Context by CommonAppModule.INSTANCE. AppSettings is the type
 * that CommonAppModule_ProvideAppConfigFactory in this package takes as its input.
 */
package com.brivono.common.di;

import android.content.Context;

import com.brivono.common.setting.AppSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonAppModule_ProvideAppSettingsFactory implements Factory<AppSettings> {
  private final Provider<Context> contextProvider;

  public CommonAppModule_ProvideAppSettingsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppSettings get() {
    // The Context is fetched on each call, and the factory keeps no AppSettings between calls.
    return provideAppSettings(contextProvider.get());
  }

  public static CommonAppModule_ProvideAppSettingsFactory create(
      Provider<Context> contextProvider) {
    return new CommonAppModule_ProvideAppSettingsFactory(contextProvider);
  }

  public static AppSettings provideAppSettings(Context context) {
    return Preconditions.checkNotNullFromProvides(CommonAppModule.INSTANCE.provideAppSettings(context));
  }
}
