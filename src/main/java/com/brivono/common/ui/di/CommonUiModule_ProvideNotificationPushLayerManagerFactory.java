/*
 * Dagger factory that supplies a PushNotificationLayerManager, built by CommonUiModule from a
 * Context and AppSettings taken from the two providers on each get.
 */
package com.brivono.common.ui.di;

import android.content.Context;

import com.brivono.common.setting.AppSettings;
import com.brivono.common.ui.dialog.pushnotificationlayer.PushNotificationLayerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUiModule_ProvideNotificationPushLayerManagerFactory implements Factory<PushNotificationLayerManager> {
  private final Provider<Context> contextProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public CommonUiModule_ProvideNotificationPushLayerManagerFactory(
      Provider<Context> contextProvider, Provider<AppSettings> appSettingsProvider) {
    this.contextProvider = contextProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public PushNotificationLayerManager get() {
    // Context is resolved before AppSettings, and both are requested again on every call rather
    // than cached here.
    return provideNotificationPushLayerManager(contextProvider.get(), appSettingsProvider.get());
  }

  public static CommonUiModule_ProvideNotificationPushLayerManagerFactory create(
      Provider<Context> contextProvider, Provider<AppSettings> appSettingsProvider) {
    // Each call wraps the given providers in a new factory.
    return new CommonUiModule_ProvideNotificationPushLayerManagerFactory(contextProvider, appSettingsProvider);
  }

  public static PushNotificationLayerManager provideNotificationPushLayerManager(
      Context context, AppSettings appSettings) {
    // A null from the module becomes a NullPointerException, so get never returns null.
    return Preconditions.checkNotNullFromProvides(CommonUiModule.INSTANCE.provideNotificationPushLayerManager(context, appSettings));
  }
}
