/*
 * Supplies a MediaLoadTaskFactory by resolving an AestheticsApiService and a MediaApiService from
 * their providers on every get() and passing both to
 * MediaModule.INSTANCE.provideMediaLoadTaskFactory. create() and the constructor only store the
 * two providers, so nothing is resolved until get() runs.
 */
package com.brivono.media.di;

import com.brivono.common.api.MediaApiService;
import com.brivono.common.api.aesthetics.AestheticsApiService;
import com.brivono.media.repository.MediaLoadTaskFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaModule_ProvideMediaLoadTaskFactoryFactory implements Factory<MediaLoadTaskFactory> {
  private final Provider<AestheticsApiService> aestheticsApiServiceProvider;

  private final Provider<MediaApiService> mediaApiServiceProvider;

  public MediaModule_ProvideMediaLoadTaskFactoryFactory(
      Provider<AestheticsApiService> aestheticsApiServiceProvider,
      Provider<MediaApiService> mediaApiServiceProvider) {
    this.aestheticsApiServiceProvider = aestheticsApiServiceProvider;
    this.mediaApiServiceProvider = mediaApiServiceProvider;
  }

  @Override
  public MediaLoadTaskFactory get() {
    // The aesthetics service is resolved before the media API service; if a provider throws, the
    // call stops before the module is reached.
    return provideMediaLoadTaskFactory(aestheticsApiServiceProvider.get(), mediaApiServiceProvider.get());
  }

  public static MediaModule_ProvideMediaLoadTaskFactoryFactory create(
      Provider<AestheticsApiService> aestheticsApiServiceProvider,
      Provider<MediaApiService> mediaApiServiceProvider) {
    return new MediaModule_ProvideMediaLoadTaskFactoryFactory(aestheticsApiServiceProvider, mediaApiServiceProvider);
  }

  public static MediaLoadTaskFactory provideMediaLoadTaskFactory(
      AestheticsApiService aestheticsApiService, MediaApiService mediaApiService) {
    // A static entry point for callers that already hold both services; a null return from the
    // module throws.
    return Preconditions.checkNotNullFromProvides(MediaModule.INSTANCE.provideMediaLoadTaskFactory(aestheticsApiService, mediaApiService));
  }
}
