/*
 * Sets the five dependency fields of an already constructed AccountUpdateService through Dagger's
 * MembersInjector interface. The constructor and create only store the Providers, so no dependency
 * is obtained until injectMembers runs. injectMembers then calls each Provider's get once and
 * passes the value to a static setter that writes exactly one field. The static setters also
 * accept a ready value, so a single field can be set without any Provider. Whether get returns a
 * shared or a new object depends on how each Provider is bound, not on this class.
 */
package com.brivono.auth;

import com.brivono.common.auth.AuthenticationManager;
import com.brivono.common.local_datasource.media_item.MediaItemLocalDataSource;
import com.brivono.common.local_datasource.review.ReviewLocalDataSource;
import com.brivono.common.setting.AppSettings;
import com.brivono.common.setting.HiddenSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountUpdateService_MembersInjector implements MembersInjector<AccountUpdateService> {
  private final Provider<HiddenSettings> hiddenSettingsProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<MediaItemLocalDataSource> mediaItemLocalDataSourceProvider;

  private final Provider<ReviewLocalDataSource> reviewLocalDataSourceProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  /**
   * Keeps the Providers as given without calling them, so building this injector creates none of
   * the five dependencies.
   */
  public AccountUpdateService_MembersInjector(Provider<HiddenSettings> hiddenSettingsProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<MediaItemLocalDataSource> mediaItemLocalDataSourceProvider,
      Provider<ReviewLocalDataSource> reviewLocalDataSourceProvider,
      Provider<AuthenticationManager> authenticationManagerProvider) {
    this.hiddenSettingsProvider = hiddenSettingsProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.mediaItemLocalDataSourceProvider = mediaItemLocalDataSourceProvider;
    this.reviewLocalDataSourceProvider = reviewLocalDataSourceProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
  }

  /**
   * Static factory with the constructor's exact parameter order; each Provider has a different
   * type argument, so swapping two arguments would not compile.
   */
  public static MembersInjector<AccountUpdateService> create(
      Provider<HiddenSettings> hiddenSettingsProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<MediaItemLocalDataSource> mediaItemLocalDataSourceProvider,
      Provider<ReviewLocalDataSource> reviewLocalDataSourceProvider,
      Provider<AuthenticationManager> authenticationManagerProvider) {
    return new AccountUpdateService_MembersInjector(hiddenSettingsProvider, appSettingsProvider, mediaItemLocalDataSourceProvider, reviewLocalDataSourceProvider, authenticationManagerProvider);
  }

  @Override
  public void injectMembers(AccountUpdateService instance) {
    // Fields are filled in this fixed order, with one get per Provider on each call; if a get
    // throws, the fields after it keep their earlier values.
    injectHiddenSettings(instance, hiddenSettingsProvider.get());
    injectAppSettings(instance, appSettingsProvider.get());
    injectMediaItemLocalDataSource(instance, mediaItemLocalDataSourceProvider.get());
    injectReviewLocalDataSource(instance, reviewLocalDataSourceProvider.get());
    injectAuthenticationManager(instance, authenticationManagerProvider.get());
  }

  public static void injectHiddenSettings(AccountUpdateService instance,
      HiddenSettings hiddenSettings) {
    // Writes the field directly, so AccountUpdateService must keep hiddenSettings non-private, in
    // this package, under this exact name; the same holds for every setter below.
    instance.hiddenSettings = hiddenSettings;
  }

  public static void injectAppSettings(AccountUpdateService instance, AppSettings appSettings) {
    instance.appSettings = appSettings;
  }

  public static void injectMediaItemLocalDataSource(AccountUpdateService instance,
      MediaItemLocalDataSource mediaItemLocalDataSource) {
    instance.mediaItemLocalDataSource = mediaItemLocalDataSource;
  }

  public static void injectReviewLocalDataSource(AccountUpdateService instance,
      ReviewLocalDataSource reviewLocalDataSource) {
    instance.reviewLocalDataSource = reviewLocalDataSource;
  }

  public static void injectAuthenticationManager(AccountUpdateService instance,
      AuthenticationManager authenticationManager) {
    instance.authenticationManager = authenticationManager;
  }
}
