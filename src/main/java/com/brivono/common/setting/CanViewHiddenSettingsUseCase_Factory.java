/*
 * Dagger factory for CanViewHiddenSettingsUseCase, whose constructor takes a profile cache, an
 * authentication manager, HiddenSettings and AppConfig. The factory only holds four providers, and
 * nothing is resolved until get, which fetches one value from each and forwards them to
 * newInstance. The constructor, create, get and newInstance all list the dependencies in the same
 * order, so adding or reordering one means changing all four together.
 */
package com.brivono.common.setting;

import com.brivono.common.AppConfig;
import com.brivono.common.auth.AuthenticationManager;
import com.brivono.common.cache.profile.PrivateProfileCache;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CanViewHiddenSettingsUseCase_Factory implements Factory<CanViewHiddenSettingsUseCase> {
  private final Provider<PrivateProfileCache> profileCacheProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<HiddenSettings> hiddenSettingsProvider;

  private final Provider<AppConfig> appConfigProvider;

  // Providers are stored as given, with no null checks, so a null provider only fails later when
  // get dereferences it.
  public CanViewHiddenSettingsUseCase_Factory(Provider<PrivateProfileCache> profileCacheProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<HiddenSettings> hiddenSettingsProvider, Provider<AppConfig> appConfigProvider) {
    this.profileCacheProvider = profileCacheProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.hiddenSettingsProvider = hiddenSettingsProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public CanViewHiddenSettingsUseCase get() {
    // Providers are queried in declaration order: the profile cache, then the authentication
    // manager, then hidden settings, then app config.
    return newInstance(profileCacheProvider.get(), authenticationManagerProvider.get(), hiddenSettingsProvider.get(), appConfigProvider.get());
  }

  public static CanViewHiddenSettingsUseCase_Factory create(
      Provider<PrivateProfileCache> profileCacheProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<HiddenSettings> hiddenSettingsProvider, Provider<AppConfig> appConfigProvider) {
    return new CanViewHiddenSettingsUseCase_Factory(profileCacheProvider, authenticationManagerProvider, hiddenSettingsProvider, appConfigProvider);
  }

  public static CanViewHiddenSettingsUseCase newInstance(PrivateProfileCache profileCache,
      AuthenticationManager authenticationManager, HiddenSettings hiddenSettings,
      AppConfig appConfig) {
    return new CanViewHiddenSettingsUseCase(profileCache, authenticationManager, hiddenSettings, appConfig);
  }
}
