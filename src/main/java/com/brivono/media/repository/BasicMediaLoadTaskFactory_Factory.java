/*
 * Builds BasicMediaLoadTaskFactory objects by calling their constructor with an
 * AestheticsApiService and a MediaApiService taken from the providers at get() time. Nothing is
 * cached, so each get() constructs a new object and asks both providers again.
 */
package com.brivono.media.repository;

import com.brivono.common.api.MediaApiService;
import com.brivono.common.api.aesthetics.AestheticsApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasicMediaLoadTaskFactory_Factory implements Factory<BasicMediaLoadTaskFactory> {
  private final Provider<AestheticsApiService> aestheticsApiServiceProvider;

  private final Provider<MediaApiService> mediaApiServiceProvider;

  public BasicMediaLoadTaskFactory_Factory(
      Provider<AestheticsApiService> aestheticsApiServiceProvider,
      Provider<MediaApiService> mediaApiServiceProvider) {
    this.aestheticsApiServiceProvider = aestheticsApiServiceProvider;
    this.mediaApiServiceProvider = mediaApiServiceProvider;
  }

  @Override
  public BasicMediaLoadTaskFactory get() {
    return newInstance(aestheticsApiServiceProvider.get(), mediaApiServiceProvider.get());
  }

  public static BasicMediaLoadTaskFactory_Factory create(
      Provider<AestheticsApiService> aestheticsApiServiceProvider,
      Provider<MediaApiService> mediaApiServiceProvider) {
    return new BasicMediaLoadTaskFactory_Factory(aestheticsApiServiceProvider, mediaApiServiceProvider);
  }

  /**
   * A direct constructor call; the arguments are passed on as given, with no null checks at this
   * point.
   */
  public static BasicMediaLoadTaskFactory newInstance(AestheticsApiService aestheticsApiService,
      MediaApiService mediaApiService) {
    return new BasicMediaLoadTaskFactory(aestheticsApiService, mediaApiService);
  }
}
