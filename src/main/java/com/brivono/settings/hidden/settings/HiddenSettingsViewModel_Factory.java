/*
 * Builds HiddenSettingsViewModel instances from a provider of HiddenSettings. get() asks the
 * provider for a value on each call and passes it to newInstance, which calls the view model's
 * constructor. newInstance can also be called directly with a ready HiddenSettings, and create is
 * a static shortcut for the constructor.
 */
package com.brivono.settings.hidden.settings;

import com.brivono.common.setting.HiddenSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HiddenSettingsViewModel_Factory implements Factory<HiddenSettingsViewModel> {
  private final Provider<HiddenSettings> hiddenSettingsProvider;

  public HiddenSettingsViewModel_Factory(Provider<HiddenSettings> hiddenSettingsProvider) {
    this.hiddenSettingsProvider = hiddenSettingsProvider;
  }

  @Override
  public HiddenSettingsViewModel get() {
    return newInstance(hiddenSettingsProvider.get());
  }

  public static HiddenSettingsViewModel_Factory create(
      Provider<HiddenSettings> hiddenSettingsProvider) {
    return new HiddenSettingsViewModel_Factory(hiddenSettingsProvider);
  }

  public static HiddenSettingsViewModel newInstance(HiddenSettings hiddenSettings) {
    return new HiddenSettingsViewModel(hiddenSettings);
  }
}
