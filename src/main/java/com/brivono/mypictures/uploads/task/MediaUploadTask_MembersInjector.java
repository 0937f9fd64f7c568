/*
 * Assigns the four dependency fields of an already constructed MediaUploadTask: input validator,
 * Cloudinary uploader, media metadata API service and DAO helper. injectMembers pulls one value
 * from each provider passed to create and hands it to the matching static setter. A component may
 * instead call those setters itself with objects it built. The setters write the task's fields
 * directly and accept null without complaint.
 */
package com.brivono.mypictures.uploads.task;

import com.brivono.common.api.MediaMetaDataApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MediaUploadTask_MembersInjector implements MembersInjector<MediaUploadTask> {
  private final Provider<MediaUploadInputValidator> inputValidatorProvider;

  private final Provider<CloudinaryImageUploader> cloudinaryUploaderProvider;

  private final Provider<MediaMetaDataApiService> mediaMetaDataApiServiceProvider;

  private final Provider<MediaUploadDaoHelper> daoHelperProvider;

  public MediaUploadTask_MembersInjector(Provider<MediaUploadInputValidator> inputValidatorProvider,
      Provider<CloudinaryImageUploader> cloudinaryUploaderProvider,
      Provider<MediaMetaDataApiService> mediaMetaDataApiServiceProvider,
      Provider<MediaUploadDaoHelper> daoHelperProvider) {
    this.inputValidatorProvider = inputValidatorProvider;
    this.cloudinaryUploaderProvider = cloudinaryUploaderProvider;
    this.mediaMetaDataApiServiceProvider = mediaMetaDataApiServiceProvider;
    this.daoHelperProvider = daoHelperProvider;
  }

  public static MembersInjector<MediaUploadTask> create(
      Provider<MediaUploadInputValidator> inputValidatorProvider,
      Provider<CloudinaryImageUploader> cloudinaryUploaderProvider,
      Provider<MediaMetaDataApiService> mediaMetaDataApiServiceProvider,
      Provider<MediaUploadDaoHelper> daoHelperProvider) {
    return new MediaUploadTask_MembersInjector(inputValidatorProvider, cloudinaryUploaderProvider, mediaMetaDataApiServiceProvider, daoHelperProvider);
  }

  @Override
  public void injectMembers(MediaUploadTask instance) {
    // The setters run in this order; if a later provider throws, the fields already set keep their
    // new values and the rest keep their old ones.
    injectInputValidator(instance, inputValidatorProvider.get());
    injectCloudinaryUploader(instance, cloudinaryUploaderProvider.get());
    injectMediaMetaDataApiService(instance, mediaMetaDataApiServiceProvider.get());
    injectDaoHelper(instance, daoHelperProvider.get());
  }

  /**
   * Each static setter overwrites its field, so calling injectMembers again replaces all four
   * dependencies with fresh provider results.
   */
  public static void injectInputValidator(MediaUploadTask instance,
      MediaUploadInputValidator inputValidator) {
    instance.inputValidator = inputValidator;
  }

  public static void injectCloudinaryUploader(MediaUploadTask instance,
      CloudinaryImageUploader cloudinaryUploader) {
    instance.cloudinaryUploader = cloudinaryUploader;
  }

  public static void injectMediaMetaDataApiService(MediaUploadTask instance,
      MediaMetaDataApiService mediaMetaDataApiService) {
    instance.mediaMetaDataApiService = mediaMetaDataApiService;
  }

  public static void injectDaoHelper(MediaUploadTask instance, MediaUploadDaoHelper daoHelper) {
    instance.daoHelper = daoHelper;
  }
}
