/*
 * Builds UbtTrackingService objects for Dagger from a TrackingEventCache and an Android Context.
 * The two providers are stored at construction and asked again on every get, so each service
 * receives whatever those providers hand out at that moment.
 */
package com.brivono.tracking.ubt;

import android.content.Context;

import com.brivono.tracking.util.TrackingEventCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UbtTrackingService_Factory implements Factory<UbtTrackingService> {
  private final Provider<TrackingEventCache> cacheProvider;

  private final Provider<Context> contextProvider;

  public UbtTrackingService_Factory(Provider<TrackingEventCache> cacheProvider,
      Provider<Context> contextProvider) {
    this.cacheProvider = cacheProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UbtTrackingService get() {
    return newInstance(cacheProvider.get(), contextProvider.get());
  }

  public static UbtTrackingService_Factory create(Provider<TrackingEventCache> cacheProvider,
      Provider<Context> contextProvider) {
    return new UbtTrackingService_Factory(cacheProvider, contextProvider);
  }

  /**
   * Lets a caller that already holds both dependencies skip the providers; arguments go cache
   * first, then context, as the service constructor takes them.
   */
  public static UbtTrackingService newInstance(TrackingEventCache cache, Context context) {
    return new UbtTrackingService(cache, context);
  }
}
