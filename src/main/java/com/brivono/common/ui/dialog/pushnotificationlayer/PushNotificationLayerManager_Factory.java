/*
 * Builds a PushNotificationLayerManager from a Context and AppSettings. get() pulls both values
 * from their providers on every call and passes them to newInstance, so each call yields a new
 * manager; any caching has to come from a wrapper such as the DoubleCheck used in the UI
 * component. create() gives a factory, while newInstance() builds a single manager from values
 * already in hand.
 */
package com.brivono.common.ui.dialog.pushnotificationlayer;

import android.content.Context;

import com.brivono.common.setting.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushNotificationLayerManager_Factory implements Factory<PushNotificationLayerManager> {
  private final Provider<Context> contextProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public PushNotificationLayerManager_Factory(Provider<Context> contextProvider,
      Provider<AppSettings> appSettingsProvider) {
    this.contextProvider = contextProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public PushNotificationLayerManager get() {
    return newInstance(contextProvider.get(), appSettingsProvider.get());
  }

  public static PushNotificationLayerManager_Factory create(Provider<Context> contextProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new PushNotificationLayerManager_Factory(contextProvider, appSettingsProvider);
  }

  public static PushNotificationLayerManager newInstance(Context context,
      AppSettings appSettings) {
    return new PushNotificationLayerManager(context, appSettings);
  }
}
