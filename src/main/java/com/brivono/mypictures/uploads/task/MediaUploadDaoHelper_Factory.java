/*
 * Supplies MediaUploadDaoHelper objects over a MediaItemLocalDataSource taken from the given
 * provider. Every get() fetches a data source and constructs a new helper; newInstance does the
 * same from a data source the caller passes in directly.
 */
package com.brivono.mypictures.uploads.task;

import com.brivono.common.local_datasource.media_item.MediaItemLocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaUploadDaoHelper_Factory implements Factory<MediaUploadDaoHelper> {
  private final Provider<MediaItemLocalDataSource> mediaItemLocalDataSourceProvider;

  public MediaUploadDaoHelper_Factory(
      Provider<MediaItemLocalDataSource> mediaItemLocalDataSourceProvider) {
    this.mediaItemLocalDataSourceProvider = mediaItemLocalDataSourceProvider;
  }

  @Override
  public MediaUploadDaoHelper get() {
    // The provider is consulted on each call rather than once in the constructor, so it may hand
    // back different data sources over time.
    return newInstance(mediaItemLocalDataSourceProvider.get());
  }

  public static MediaUploadDaoHelper_Factory create(
      Provider<MediaItemLocalDataSource> mediaItemLocalDataSourceProvider) {
    return new MediaUploadDaoHelper_Factory(mediaItemLocalDataSourceProvider);
  }

  public static MediaUploadDaoHelper newInstance(
      MediaItemLocalDataSource mediaItemLocalDataSource) {
    return new MediaUploadDaoHelper(mediaItemLocalDataSource);
  }
}
