/*
 * Builds HiddenSettings from a DataStore obtained through its provider. Construction is delegated
 * to CommonAppModule.INSTANCE, and a null result fails at once.
 */
package com.brivono.common.di;

import androidx.datastore.core.DataStore;

import com.brivono.common.setting.HiddenSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonAppModule_ProvideHiddenSettingsFactory implements Factory<HiddenSettings> {
  private final Provider<DataStore> dataStoreProvider;

  public CommonAppModule_ProvideHiddenSettingsFactory(
      Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public HiddenSettings get() {
    // The DataStore is fetched on each call, and this factory keeps neither it nor the settings it
    // returns, so any reuse depends on how the graph scopes this binding.
    return provideHiddenSettings(dataStoreProvider.get());
  }

  public static CommonAppModule_ProvideHiddenSettingsFactory create(
      Provider<DataStore> dataStoreProvider) {
    return new CommonAppModule_ProvideHiddenSettingsFactory(dataStoreProvider);
  }

  public static HiddenSettings provideHiddenSettings(DataStore dataStore) {
    // Throws NullPointerException when the module yields null instead of passing null on.
    return Preconditions.checkNotNullFromProvides(CommonAppModule.INSTANCE.provideHiddenSettings(dataStore));
  }
}
