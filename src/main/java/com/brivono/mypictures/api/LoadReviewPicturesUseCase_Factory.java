/*
 * Creates LoadReviewPicturesUseCase objects for Dagger. The factory keeps a MediaApiService
 * provider, and each get() call takes a service from it and passes it to newInstance, which calls
 * the use case constructor.
 */
package com.brivono.mypictures.api;

import com.brivono.common.api.MediaApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadReviewPicturesUseCase_Factory implements Factory<LoadReviewPicturesUseCase> {
  private final Provider<MediaApiService> mediaApiServiceProvider;

  public LoadReviewPicturesUseCase_Factory(Provider<MediaApiService> mediaApiServiceProvider) {
    this.mediaApiServiceProvider = mediaApiServiceProvider;
  }

  @Override
  public LoadReviewPicturesUseCase get() {
    // Each call builds a new use case. Whether the service instance is shared between calls
    // depends only on the provider.
    return newInstance(mediaApiServiceProvider.get());
  }

  public static LoadReviewPicturesUseCase_Factory create(
      Provider<MediaApiService> mediaApiServiceProvider) {
    return new LoadReviewPicturesUseCase_Factory(mediaApiServiceProvider);
  }

  public static LoadReviewPicturesUseCase newInstance(MediaApiService mediaApiService) {
    return new LoadReviewPicturesUseCase(mediaApiService);
  }
}
