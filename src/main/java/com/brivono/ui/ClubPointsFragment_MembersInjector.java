/*
 * Sets the appConfig field of an existing ClubPointsFragment from a stored AppConfig provider,
 * fetching one value each time injectMembers runs.
 */
package com.brivono.ui;

import com.brivono.common.AppConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClubPointsFragment_MembersInjector implements MembersInjector<ClubPointsFragment> {
  private final Provider<AppConfig> appConfigProvider;

  public ClubPointsFragment_MembersInjector(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<ClubPointsFragment> create(
      Provider<AppConfig> appConfigProvider) {
    return new ClubPointsFragment_MembersInjector(appConfigProvider);
  }

  @Override
  public void injectMembers(ClubPointsFragment instance) {
    injectAppConfig(instance, appConfigProvider.get());
  }

  /**
   * Writes the field directly, so appConfig in ClubPointsFragment cannot be private; a null
   * argument is stored as it is.
   */
  public static void injectAppConfig(ClubPointsFragment instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
