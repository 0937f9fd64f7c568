/*
 * Creates LoadUnpublishedPicturesUseCase objects for Dagger. The factory stores a MediaApiService
 * provider, and each get() call resolves a service and hands it to newInstance, which runs the
 * constructor.
 */
package com.brivono.mypictures.api;

import com.brivono.common.api.MediaApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadUnpublishedPicturesUseCase_Factory implements Factory<LoadUnpublishedPicturesUseCase> {
  private final Provider<MediaApiService> mediaApiServiceProvider;

  public LoadUnpublishedPicturesUseCase_Factory(
      Provider<MediaApiService> mediaApiServiceProvider) {
    this.mediaApiServiceProvider = mediaApiServiceProvider;
  }

  @Override
  public LoadUnpublishedPicturesUseCase get() {
    // The provider is read on every call, never cached here, so each returned use case gets
    // whatever service the provider yields at that moment.
    return newInstance(mediaApiServiceProvider.get());
  }

  public static LoadUnpublishedPicturesUseCase_Factory create(
      Provider<MediaApiService> mediaApiServiceProvider) {
    return new LoadUnpublishedPicturesUseCase_Factory(mediaApiServiceProvider);
  }

  public static LoadUnpublishedPicturesUseCase newInstance(MediaApiService mediaApiService) {
    return new LoadUnpublishedPicturesUseCase(mediaApiService);
  }
}
