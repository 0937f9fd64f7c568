/*
 * Creates LoadUsersPublicPicturesUseCase objects for Dagger. The factory holds a MediaApiService
 * provider, and each get() call resolves a service and passes it to newInstance, which runs the
 * constructor.
 */
package com.brivono.mypictures.api;

import com.brivono.common.api.MediaApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadUsersPublicPicturesUseCase_Factory implements Factory<LoadUsersPublicPicturesUseCase> {
  private final Provider<MediaApiService> mediaApiServiceProvider;

  public LoadUsersPublicPicturesUseCase_Factory(
      Provider<MediaApiService> mediaApiServiceProvider) {
    this.mediaApiServiceProvider = mediaApiServiceProvider;
  }

  @Override
  public LoadUsersPublicPicturesUseCase get() {
    // Each get() builds a fresh use case. Service sharing across calls is decided by the provider
    // alone.
    return newInstance(mediaApiServiceProvider.get());
  }

  public static LoadUsersPublicPicturesUseCase_Factory create(
      Provider<MediaApiService> mediaApiServiceProvider) {
    return new LoadUsersPublicPicturesUseCase_Factory(mediaApiServiceProvider);
  }

  public static LoadUsersPublicPicturesUseCase newInstance(MediaApiService mediaApiService) {
    return new LoadUsersPublicPicturesUseCase(mediaApiService);
  }
}
