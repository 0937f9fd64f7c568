/*
 * Sets the AppConfig field of a PrivateProfileEditActivity from a Provider. create wraps the
 * provider, injectMembers pulls one value per call, and injectAppConfig writes that value straight
 * into the field.
 */
package com.brivono.profile.edit;

import com.brivono.common.AppConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivateProfileEditActivity_MembersInjector implements MembersInjector<PrivateProfileEditActivity> {
  private final Provider<AppConfig> appConfigProvider;

  public PrivateProfileEditActivity_MembersInjector(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<PrivateProfileEditActivity> create(
      Provider<AppConfig> appConfigProvider) {
    return new PrivateProfileEditActivity_MembersInjector(appConfigProvider);
  }

  @Override
  public void injectMembers(PrivateProfileEditActivity instance) {
    // A new get() runs on each injection, so whether activities share one AppConfig depends on the
    // provider's scope.
    injectAppConfig(instance, appConfigProvider.get());
  }

  public static void injectAppConfig(PrivateProfileEditActivity instance, AppConfig appConfig) {
    // Direct field write, so the field must be visible from this package; a null argument is
    // stored as is.
    instance.appConfig = appConfig;
  }
}
