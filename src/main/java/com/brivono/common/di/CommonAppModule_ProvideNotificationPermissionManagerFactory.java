/*
 * Supplies the NotificationPermissionManager, which depends on both a Context and AppSettings.
 * get() resolves both providers and passes the two values to CommonAppModule.INSTANCE, and the
 * result is null-checked before it is returned.
 */
package com.brivono.common.di;

import android.content.Context;

import com.brivono.common.pushnotificationlayer.NotificationPermissionManager;
import com.brivono.common.setting.AppSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonAppModule_ProvideNotificationPermissionManagerFactory implements Factory<NotificationPermissionManager> {
  /**
   * Both providers are stored unresolved, so neither dependency is requested until get() is
   * called.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public CommonAppModule_ProvideNotificationPermissionManagerFactory(
      Provider<Context> contextProvider, Provider<AppSettings> appSettingsProvider) {
    this.contextProvider = contextProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public NotificationPermissionManager get() {
    // Java evaluates arguments left to right, so the Context is resolved before AppSettings on
    // every call. If the Context provider throws, AppSettings is never requested.
    return provideNotificationPermissionManager(contextProvider.get(), appSettingsProvider.get());
  }

  public static CommonAppModule_ProvideNotificationPermissionManagerFactory create(
      Provider<Context> contextProvider, Provider<AppSettings> appSettingsProvider) {
    return new CommonAppModule_ProvideNotificationPermissionManagerFactory(contextProvider, appSettingsProvider);
  }

  public static NotificationPermissionManager provideNotificationPermissionManager(Context context,
      AppSettings appSettings) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(CommonAppModule.INSTANCE.provideNotificationPermissionManager(context, appSettings));
  }
}
