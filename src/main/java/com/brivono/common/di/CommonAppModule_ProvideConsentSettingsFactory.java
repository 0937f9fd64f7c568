/*
 * Supplies ConsentSettings from a Context and PersonalDataSettings, both pulled from their
 * Providers on every get(). The two are passed straight to
 * CommonAppModule.INSTANCE.provideConsentSettings in that order. A null return is turned into a
 * NullPointerException.
 */
package com.brivono.common.di;

import android.content.Context;

import com.brivono.common.consent.ConsentSettings;
import com.brivono.common.setting.PersonalDataSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonAppModule_ProvideConsentSettingsFactory implements Factory<ConsentSettings> {
  private final Provider<Context> contextProvider;

  // Held as a Provider rather than a value, so PersonalDataSettings is not resolved until get()
  // runs.
  private final Provider<PersonalDataSettings> personalDataSettingsProvider;

  public CommonAppModule_ProvideConsentSettingsFactory(Provider<Context> contextProvider,
      Provider<PersonalDataSettings> personalDataSettingsProvider) {
    this.contextProvider = contextProvider;
    this.personalDataSettingsProvider = personalDataSettingsProvider;
  }

  @Override
  public ConsentSettings get() {
    // The Context is requested before PersonalDataSettings because Java evaluates arguments left
    // to right.
    return provideConsentSettings(contextProvider.get(), personalDataSettingsProvider.get());
  }

  public static CommonAppModule_ProvideConsentSettingsFactory create(
      Provider<Context> contextProvider,
      Provider<PersonalDataSettings> personalDataSettingsProvider) {
    return new CommonAppModule_ProvideConsentSettingsFactory(contextProvider, personalDataSettingsProvider);
  }

  public static ConsentSettings provideConsentSettings(Context context,
      PersonalDataSettings personalDataSettings) {
    return Preconditions.checkNotNullFromProvides(CommonAppModule.INSTANCE.provideConsentSettings(context, personalDataSettings));
  }
}
