/*
 * Builds MediaUploadDataHandler objects from a supplied MediaItemLocalDataSource provider. get()
 * pulls a data source from the provider and constructs a new handler on every call, while
 * newInstance lets a caller that already holds a data source skip the provider.
 */
package com.brivono.mypictures.uploads;

import com.brivono.common.local_datasource.media_item.MediaItemLocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaUploadDataHandler_Factory implements Factory<MediaUploadDataHandler> {
  private final Provider<MediaItemLocalDataSource> mediaItemLocalDataSourceProvider;

  public MediaUploadDataHandler_Factory(
      Provider<MediaItemLocalDataSource> mediaItemLocalDataSourceProvider) {
    this.mediaItemLocalDataSourceProvider = mediaItemLocalDataSourceProvider;
  }

  @Override
  public MediaUploadDataHandler get() {
    // No result is kept, so two get() calls yield two separate handlers.
    return newInstance(mediaItemLocalDataSourceProvider.get());
  }

  public static MediaUploadDataHandler_Factory create(
      Provider<MediaItemLocalDataSource> mediaItemLocalDataSourceProvider) {
    return new MediaUploadDataHandler_Factory(mediaItemLocalDataSourceProvider);
  }

  public static MediaUploadDataHandler newInstance(
      MediaItemLocalDataSource mediaItemLocalDataSource) {
    return new MediaUploadDataHandler(mediaItemLocalDataSource);
  }
}
