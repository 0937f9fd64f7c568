/*
 * Constructs a MediaRepository from three providers, resolving the media API service, the hotel
 * source and the load-task factory in that order on each get(). Nothing is cached here, so every
 * get() yields a new repository; whether its dependencies are shared depends on the providers
 * supplied.
 */
package com.brivono.media.repository;

import com.brivono.common.api.MediaApiService;
import com.brivono.common.hoteldownload.HotelSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaRepository_Factory implements Factory<MediaRepository> {
  private final Provider<MediaApiService> mediaApiServiceProvider;

  private final Provider<HotelSource> hotelSourceProvider;

  private final Provider<MediaLoadTaskFactory> mediaLoadTaskFactoryProvider;

  public MediaRepository_Factory(
      Provider<MediaApiService> mediaApiServiceProvider,
      Provider<HotelSource> hotelSourceProvider,
      Provider<MediaLoadTaskFactory> mediaLoadTaskFactoryProvider) {
    this.mediaApiServiceProvider = mediaApiServiceProvider;
    this.hotelSourceProvider = hotelSourceProvider;
    this.mediaLoadTaskFactoryProvider = mediaLoadTaskFactoryProvider;
  }

  @Override
  public MediaRepository get() {
    // The argument order must match the MediaRepository constructor: API service, hotel source,
    // then load-task factory. A provider that throws aborts construction before the later
    // providers are asked.
    return newInstance(mediaApiServiceProvider.get(), hotelSourceProvider.get(), mediaLoadTaskFactoryProvider.get());
  }

  public static MediaRepository_Factory create(
      Provider<MediaApiService> mediaApiServiceProvider,
      Provider<HotelSource> hotelSourceProvider,
      Provider<MediaLoadTaskFactory> mediaLoadTaskFactoryProvider) {
    return new MediaRepository_Factory(mediaApiServiceProvider, hotelSourceProvider, mediaLoadTaskFactoryProvider);
  }

  public static MediaRepository newInstance(MediaApiService mediaApiService, HotelSource hotelSource,
      MediaLoadTaskFactory mediaLoadTaskFactory) {
    return new MediaRepository(mediaApiService, hotelSource, mediaLoadTaskFactory);
  }
}
