/*
 * Fills the injectable fields of an existing FilterSettings object and then runs its setup method.
 * injectMembers reads both providers and assigns personalDataSettings and
 * filterSettingsLocalDataSource directly onto the instance. It calls setup last, so setup can rely
 * on both fields being set. The static inject methods let the same steps run one at a time, but a
 * caller using them directly must keep that order.
 */
package com.brivono.common.hoteldownload.settings;

import com.brivono.common.local_datasource.filter_settings.FilterSettingsLocalDataSource;
import com.brivono.common.setting.PersonalDataSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FilterSettings_MembersInjector implements MembersInjector<FilterSettings> {
  private final Provider<PersonalDataSettings> personalDataSettingsProvider;

  private final Provider<FilterSettingsLocalDataSource> filterSettingsLocalDataSourceProvider;

  public FilterSettings_MembersInjector(Provider<PersonalDataSettings> personalDataSettingsProvider,
      Provider<FilterSettingsLocalDataSource> filterSettingsLocalDataSourceProvider) {
    this.personalDataSettingsProvider = personalDataSettingsProvider;
    this.filterSettingsLocalDataSourceProvider = filterSettingsLocalDataSourceProvider;
  }

  public static MembersInjector<FilterSettings> create(
      Provider<PersonalDataSettings> personalDataSettingsProvider,
      Provider<FilterSettingsLocalDataSource> filterSettingsLocalDataSourceProvider) {
    return new FilterSettings_MembersInjector(personalDataSettingsProvider, filterSettingsLocalDataSourceProvider);
  }

  @Override
  public void injectMembers(FilterSettings instance) {
    injectPersonalDataSettings(instance, personalDataSettingsProvider.get());
    injectFilterSettingsLocalDataSource(instance, filterSettingsLocalDataSourceProvider.get());
    // Setup runs after both assignments. Calling it earlier would run it before this injector has
    // set either field.
    injectSetup(instance);
  }

  public static void injectPersonalDataSettings(FilterSettings instance,
      PersonalDataSettings personalDataSettings) {
    instance.personalDataSettings = personalDataSettings;
  }

  public static void injectFilterSettingsLocalDataSource(FilterSettings instance,
      FilterSettingsLocalDataSource filterSettingsLocalDataSource) {
    instance.filterSettingsLocalDataSource = filterSettingsLocalDataSource;
  }

  // Calls setup with no argument and no checks on the instance's fields, so any precondition setup
  // has must already hold.
  public static void injectSetup(FilterSettings instance) {
    instance.setup();
  }
}
