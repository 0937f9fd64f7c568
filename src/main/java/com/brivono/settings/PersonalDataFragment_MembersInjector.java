/*
 * Fills the four dependency fields of a PersonalDataFragment that already exists, rather than
 * building one. injectMembers asks each stored provider for a value and hands it to the matching
 * static inject method, which only assigns the field. The static methods can also be called alone
 * to set one field to a given value. The providers are fixed at construction, by the constructor
 * or by create, and every injectMembers call asks them again.
 */
package com.brivono.settings;

import com.brivono.common.cache.SharedPreferencesManager;
import com.brivono.common.countdown.UserTravelService;
import com.brivono.common.setting.AppSettings;
import com.brivono.common.setting.PersonalDataSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalDataFragment_MembersInjector implements MembersInjector<PersonalDataFragment> {
  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<UserTravelService> userTravelServiceProvider;

  private final Provider<PersonalDataSettings> personalDataSettingsProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public PersonalDataFragment_MembersInjector(Provider<AppSettings> appSettingsProvider,
      Provider<UserTravelService> userTravelServiceProvider,
      Provider<PersonalDataSettings> personalDataSettingsProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.userTravelServiceProvider = userTravelServiceProvider;
    this.personalDataSettingsProvider = personalDataSettingsProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  public static MembersInjector<PersonalDataFragment> create(
      Provider<AppSettings> appSettingsProvider,
      Provider<UserTravelService> userTravelServiceProvider,
      Provider<PersonalDataSettings> personalDataSettingsProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new PersonalDataFragment_MembersInjector(appSettingsProvider, userTravelServiceProvider, personalDataSettingsProvider, sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(PersonalDataFragment instance) {
    // Fields are set in a fixed order: app settings, travel service, personal data settings, then
    // preferences manager. If a provider's get() throws, the fields set before it stay set and the
    // rest keep their previous values.
    injectAppSettings(instance, appSettingsProvider.get());
    injectUserTravelService(instance, userTravelServiceProvider.get());
    injectPersonalDataSettings(instance, personalDataSettingsProvider.get());
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
  }

  public static void injectAppSettings(PersonalDataFragment instance, AppSettings appSettings) {
    // This is a plain assignment with no check, so a null argument leaves the field null. It
    // compiles only because the fragment's field is visible from this package and is not final.
    instance.appSettings = appSettings;
  }

  public static void injectUserTravelService(PersonalDataFragment instance,
      UserTravelService userTravelService) {
    instance.userTravelService = userTravelService;
  }

  public static void injectPersonalDataSettings(PersonalDataFragment instance,
      PersonalDataSettings personalDataSettings) {
    instance.personalDataSettings = personalDataSettings;
  }

  public static void injectSharedPreferencesManager(PersonalDataFragment instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }
}
