/*
 * Supplies CloudinaryImageUploader objects, each wrapping a CloudinaryApiService taken from the
 * given provider. get() asks the provider on each call and builds a new uploader, so whether
 * uploaders share one service depends on the provider passed to create.
 */
package com.brivono.mypictures.uploads.task;

import com.brivono.common.api.CloudinaryApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloudinaryImageUploader_Factory implements Factory<CloudinaryImageUploader> {
  private final Provider<CloudinaryApiService> cloudinaryApiServiceProvider;

  public CloudinaryImageUploader_Factory(
      Provider<CloudinaryApiService> cloudinaryApiServiceProvider) {
    this.cloudinaryApiServiceProvider = cloudinaryApiServiceProvider;
  }

  @Override
  public CloudinaryImageUploader get() {
    return newInstance(cloudinaryApiServiceProvider.get());
  }

  public static CloudinaryImageUploader_Factory create(
      Provider<CloudinaryApiService> cloudinaryApiServiceProvider) {
    return new CloudinaryImageUploader_Factory(cloudinaryApiServiceProvider);
  }

  /**
   * Skips the provider for callers that already hold a service.
   */
  public static CloudinaryImageUploader newInstance(CloudinaryApiService cloudinaryApiService) {
    return new CloudinaryImageUploader(cloudinaryApiService);
  }
}
