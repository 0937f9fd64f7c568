/*
 * Creates OnboardingConfiguration objects from four providers. get pulls one value from each
 * provider, in the order consent settings, history settings, authentication, app config, and
 * passes them to newInstance, which calls the constructor. create is a static alternative to the
 * constructor. newInstance can also be called directly with ready values when no providers are
 * involved.
 */
package com.brivono.login.signup;

import com.brivono.common.AppConfig;
import com.brivono.common.auth.AuthenticationProvider;
import com.brivono.common.consent.ConsentSettings;
import com.brivono.common.setting.HistorySettings;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class OnboardingConfiguration_Factory implements Factory<OnboardingConfiguration> {
  // The factory holds providers, not values, so each get asks them again; whether that yields
  // shared or fresh objects depends on the providers passed in.
  private final Provider<ConsentSettings> consentSettingsProvider;

  private final Provider<HistorySettings> historySettingsProvider;

  private final Provider<AuthenticationProvider> authProvider;

  private final Provider<AppConfig> appConfigProvider;

  public OnboardingConfiguration_Factory(Provider<ConsentSettings> consentSettingsProvider,
      Provider<HistorySettings> historySettingsProvider,
      Provider<AuthenticationProvider> authProvider, Provider<AppConfig> appConfigProvider) {
    this.consentSettingsProvider = consentSettingsProvider;
    this.historySettingsProvider = historySettingsProvider;
    this.authProvider = authProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public OnboardingConfiguration get() {
    // Each call builds a new OnboardingConfiguration. Its argument order matches the constructor's
    // parameters, and because each argument has a distinct type, a swap would not compile.
    return newInstance(consentSettingsProvider.get(), historySettingsProvider.get(), authProvider.get(), appConfigProvider.get());
  }

  public static OnboardingConfiguration_Factory create(
      Provider<ConsentSettings> consentSettingsProvider,
      Provider<HistorySettings> historySettingsProvider,
      Provider<AuthenticationProvider> authProvider, Provider<AppConfig> appConfigProvider) {
    return new OnboardingConfiguration_Factory(consentSettingsProvider, historySettingsProvider, authProvider, appConfigProvider);
  }

  public static OnboardingConfiguration newInstance(ConsentSettings consentSettings,
      HistorySettings historySettings, AuthenticationProvider auth, AppConfig appConfig) {
    return new OnboardingConfiguration(consentSettings, historySettings, auth, appConfig);
  }
}
