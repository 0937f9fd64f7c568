/*
 * Supplies the DataStore that CommonAppModule.INSTANCE.provideHiddenSettingsDataStore makes from a
 * Context. It is bound here as a raw DataStore with no type argument.
 */
package com.brivono.common.di;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The suppressed rawtypes and unchecked warnings cover the raw DataStore type used by this class
 * and by its cast.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonAppModule_ProvideHiddenSettingsDataStoreFactory implements Factory<DataStore> {
  private final Provider<Context> contextProvider;

  public CommonAppModule_ProvideHiddenSettingsDataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore get() {
    return provideHiddenSettingsDataStore(contextProvider.get());
  }

  public static CommonAppModule_ProvideHiddenSettingsDataStoreFactory create(
      Provider<Context> contextProvider) {
    return new CommonAppModule_ProvideHiddenSettingsDataStoreFactory(contextProvider);
  }

  public static DataStore provideHiddenSettingsDataStore(Context context) {
    // The value is checked for null first and then cast to the raw DataStore that this factory
    // returns.
    return (DataStore) Preconditions.checkNotNullFromProvides(CommonAppModule.INSTANCE.provideHiddenSettingsDataStore(context));
  }
}
