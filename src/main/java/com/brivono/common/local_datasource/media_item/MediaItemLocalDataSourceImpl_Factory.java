/*
 * Produces MediaItemLocalDataSourceImpl objects around a MediaItemDao. create keeps the single
 * provider, and get asks it for the DAO every time and hands it to newInstance. newInstance calls
 * the constructor directly, so this class never reuses an instance.
 */
package com.brivono.common.local_datasource.media_item;

import com.brivono.common.db_room.dao.MediaItemDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MediaItemLocalDataSourceImpl_Factory implements Factory<MediaItemLocalDataSourceImpl> {
  private final Provider<MediaItemDao> mediaItemDaoProvider;

  public MediaItemLocalDataSourceImpl_Factory(Provider<MediaItemDao> mediaItemDaoProvider) {
    this.mediaItemDaoProvider = mediaItemDaoProvider;
  }

  @Override
  public MediaItemLocalDataSourceImpl get() {
    return newInstance(mediaItemDaoProvider.get());
  }

  public static MediaItemLocalDataSourceImpl_Factory create(
      Provider<MediaItemDao> mediaItemDaoProvider) {
    return new MediaItemLocalDataSourceImpl_Factory(mediaItemDaoProvider);
  }

  // Usable without the provider when a MediaItemDao is already at hand.
  public static MediaItemLocalDataSourceImpl newInstance(MediaItemDao mediaItemDao) {
    return new MediaItemLocalDataSourceImpl(mediaItemDao);
  }
}
