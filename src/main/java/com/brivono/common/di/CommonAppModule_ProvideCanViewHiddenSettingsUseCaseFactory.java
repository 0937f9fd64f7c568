/*
 * Supplies CanViewHiddenSettingsUseCase, the only factory in this package with four inputs: a
 * PrivateProfileCache, an AuthenticationManager, HiddenSettings and an AppConfig. Each Provider is
 * held unchanged and queried once per get(), in the order the module's method declares its
 * parameters. The combined result then passes the usual non-null check.
 */
package com.brivono.common.di;

import com.brivono.common.AppConfig;
import com.brivono.common.auth.AuthenticationManager;
import com.brivono.common.cache.profile.PrivateProfileCache;
import com.brivono.common.setting.CanViewHiddenSettingsUseCase;
import com.brivono.common.setting.HiddenSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonAppModule_ProvideCanViewHiddenSettingsUseCaseFactory implements Factory<CanViewHiddenSettingsUseCase> {
  // The four Provider fields are final and set once in the constructor, so a given factory always
  // draws from the same bindings.
  private final Provider<PrivateProfileCache> profileCacheProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<HiddenSettings> hiddenSettingsProvider;

  private final Provider<AppConfig> appConfigProvider;

  public CommonAppModule_ProvideCanViewHiddenSettingsUseCaseFactory(
      Provider<PrivateProfileCache> profileCacheProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<HiddenSettings> hiddenSettingsProvider, Provider<AppConfig> appConfigProvider) {
    this.profileCacheProvider = profileCacheProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.hiddenSettingsProvider = hiddenSettingsProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public CanViewHiddenSettingsUseCase get() {
    // Arguments are evaluated left to right, so the profile cache Provider is asked first and
    // AppConfig last. If one Provider throws, the later ones are not called and no use case is
    // built.
    return provideCanViewHiddenSettingsUseCase(profileCacheProvider.get(), authenticationManagerProvider.get(), hiddenSettingsProvider.get(), appConfigProvider.get());
  }

  public static CommonAppModule_ProvideCanViewHiddenSettingsUseCaseFactory create(
      Provider<PrivateProfileCache> profileCacheProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<HiddenSettings> hiddenSettingsProvider, Provider<AppConfig> appConfigProvider) {
    return new CommonAppModule_ProvideCanViewHiddenSettingsUseCaseFactory(profileCacheProvider, authenticationManagerProvider, hiddenSettingsProvider, appConfigProvider);
  }

  // This static form lets a caller that already holds all four objects build the use case without
  // Providers; it still refuses a null result.
  public static CanViewHiddenSettingsUseCase provideCanViewHiddenSettingsUseCase(
      PrivateProfileCache profileCache, AuthenticationManager authenticationManager,
      HiddenSettings hiddenSettings, AppConfig appConfig) {
    return Preconditions.checkNotNullFromProvides(CommonAppModule.INSTANCE.provideCanViewHiddenSettingsUseCase(profileCache, authenticationManager, hiddenSettings, appConfig));
  }
}
