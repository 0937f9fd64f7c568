/*
 * Fills the uploadHandler and appSettings fields of an existing MediaUploadService. It does so
 * either through injectMembers, using the providers given to create, or through the static
 * setters, which a component calls with values it already has. The service must already exist;
 * these methods only assign fields and check nothing.
 */
package com.brivono.mypictures.uploads;

import com.brivono.common.setting.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MediaUploadService_MembersInjector implements MembersInjector<MediaUploadService> {
  private final Provider<MediaUploadDataHandler> uploadHandlerProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public MediaUploadService_MembersInjector(
      Provider<MediaUploadDataHandler> uploadHandlerProvider,
      Provider<AppSettings> appSettingsProvider) {
    this.uploadHandlerProvider = uploadHandlerProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  public static MembersInjector<MediaUploadService> create(
      Provider<MediaUploadDataHandler> uploadHandlerProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new MediaUploadService_MembersInjector(uploadHandlerProvider, appSettingsProvider);
  }

  @Override
  public void injectMembers(MediaUploadService instance) {
    // The handler is set before the settings; if the settings provider throws, the service is left
    // with only its handler assigned.
    injectUploadHandler(instance, uploadHandlerProvider.get());
    injectAppSettings(instance, appSettingsProvider.get());
  }

  public static void injectUploadHandler(MediaUploadService instance,
      MediaUploadDataHandler uploadHandler) {
    instance.uploadHandler = uploadHandler;
  }

  public static void injectAppSettings(MediaUploadService instance, AppSettings appSettings) {
    instance.appSettings = appSettings;
  }
}
