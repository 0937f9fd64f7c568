/*
 * Supplies ConsentSettings objects to Dagger from a SharedPreferencesManager provider and a
 * PersonalDataSettings provider. create only stores the providers. Each get() resolves the
 * preferences manager first and the personal-data settings second, then builds new ConsentSettings
 * from both.
 */
package com.brivono.common.consent;

import com.brivono.common.cache.SharedPreferencesManager;
import com.brivono.common.setting.PersonalDataSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsentSettings_Factory implements Factory<ConsentSettings> {
   private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

   private final Provider<PersonalDataSettings> personalDataSettingsProvider;

   public ConsentSettings_Factory(Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
       Provider<PersonalDataSettings> personalDataSettingsProvider) {
     this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
     this.personalDataSettingsProvider = personalDataSettingsProvider;
   }

   @Override
   public ConsentSettings get() {
     // Both providers are called on every get(). If the preferences provider throws, the settings
     // provider is never reached.
     return newInstance(sharedPreferencesManagerProvider.get(), personalDataSettingsProvider.get());
   }

   public static ConsentSettings_Factory create(
       Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
       Provider<PersonalDataSettings> personalDataSettingsProvider) {
     return new ConsentSettings_Factory(sharedPreferencesManagerProvider, personalDataSettingsProvider);
   }

   /**
    * Builds the settings from two dependencies the caller already holds. get() goes through this
    * same constructor call.
    */
   public static ConsentSettings newInstance(
       SharedPreferencesManager sharedPreferencesManager,
       PersonalDataSettings personalDataSettings) {
     return new ConsentSettings(sharedPreferencesManager, personalDataSettings);
   }
}
