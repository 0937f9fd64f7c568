/*
 * Supplies the Crashlytics TrackingService from TrackingModule.INSTANCE; because there are no
 * dependencies, one factory instance serves all callers.
 */
package com.brivono.tracking.di;

import com.brivono.tracking.common.TrackingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackingModule_ProvideCrashlyticsTrackingServiceFactory implements Factory<TrackingService> {
  @Override
  public TrackingService get() {
    return provideCrashlyticsTrackingService();
  }

  public static TrackingModule_ProvideCrashlyticsTrackingServiceFactory create() {
    // Returns the lazily created holder instance rather than a new factory on each call.
    return InstanceHolder.INSTANCE;
  }

  public static TrackingService provideCrashlyticsTrackingService() {
    return Preconditions.checkNotNullFromProvides(TrackingModule.INSTANCE.provideCrashlyticsTrackingService());
  }

  // The nested class is initialized only when create() first reads INSTANCE, and the JVM makes
  // that initialization thread-safe.
  private static final class InstanceHolder {
    private static final TrackingModule_ProvideCrashlyticsTrackingServiceFactory INSTANCE = new TrackingModule_ProvideCrashlyticsTrackingServiceFactory();
  }
}
