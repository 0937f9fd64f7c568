/*
 * Dagger factory for NotificationPermissionManager, which needs a Context and AppSettings. The two
 * providers are stored at construction and are not read until get runs. get resolves both and
 * passes them to newInstance, the only place here that calls the constructor; callers can also use
 * newInstance to build one by hand.
 */
package com.brivono.common.pushnotificationlayer;

import android.content.Context;

import com.brivono.common.setting.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationPermissionManager_Factory implements Factory<NotificationPermissionManager> {
  private final Provider<Context> contextProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public NotificationPermissionManager_Factory(Provider<Context> contextProvider,
      Provider<AppSettings> appSettingsProvider) {
    this.contextProvider = contextProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public NotificationPermissionManager get() {
    // Java evaluates arguments left to right, so on every call the Context provider is queried
    // before the AppSettings provider.
    return newInstance(contextProvider.get(), appSettingsProvider.get());
  }

  public static NotificationPermissionManager_Factory create(Provider<Context> contextProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new NotificationPermissionManager_Factory(contextProvider, appSettingsProvider);
  }

  public static NotificationPermissionManager newInstance(Context context,
      AppSettings appSettings) {
    return new NotificationPermissionManager(context, appSettings);
  }
}
