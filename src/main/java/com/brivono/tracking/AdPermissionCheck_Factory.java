/*
 * Builds AdPermissionCheck instances from providers of a Context, the app settings and a
 * TimeProvider. Each get() asks all three providers again, in that order, and passes their values
 * to newInstance. newInstance forwards them unchanged to the AdPermissionCheck constructor.
 */
package com.brivono.tracking;

import android.content.Context;

import com.brivono.common.setting.AppSettings;
import com.brivono.common.time.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdPermissionCheck_Factory implements Factory<AdPermissionCheck> {
  private final Provider<Context> contextProvider;

  private final Provider<AppSettings> appSettingsProvider;

  /**
   * Despite its name, this field holds a Provider of TimeProvider, not a TimeProvider itself;
   * get() calls its get() to obtain one.
   */
  private final Provider<TimeProvider> timeProvider;

  public AdPermissionCheck_Factory(Provider<Context> contextProvider,
      Provider<AppSettings> appSettingsProvider, Provider<TimeProvider> timeProvider) {
    this.contextProvider = contextProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public AdPermissionCheck get() {
    return newInstance(contextProvider.get(), appSettingsProvider.get(), timeProvider.get());
  }

  public static AdPermissionCheck_Factory create(Provider<Context> contextProvider,
      Provider<AppSettings> appSettingsProvider, Provider<TimeProvider> timeProvider) {
    return new AdPermissionCheck_Factory(contextProvider, appSettingsProvider, timeProvider);
  }

  public static AdPermissionCheck newInstance(Context context, AppSettings appSettings,
      TimeProvider timeProvider) {
    return new AdPermissionCheck(context, appSettings, timeProvider);
  }
}
