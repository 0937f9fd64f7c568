/*
 * Supplies the TrackingEventCache from TrackingModule.INSTANCE through a single factory instance
 * that has no dependencies.
 */
package com.brivono.tracking.di;

import com.brivono.tracking.util.TrackingEventCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackingModule_ProvideTrackingEventCacheFactory implements Factory<TrackingEventCache> {
  @Override
  public TrackingEventCache get() {
    // Asks the module on every call; the component's DoubleCheck wrapper is what turns this into
    // one shared cache.
    return provideTrackingEventCache();
  }

  public static TrackingModule_ProvideTrackingEventCacheFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrackingEventCache provideTrackingEventCache() {
    // A null from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(TrackingModule.INSTANCE.provideTrackingEventCache());
  }

  private static final class InstanceHolder {
    private static final TrackingModule_ProvideTrackingEventCacheFactory INSTANCE = new TrackingModule_ProvideTrackingEventCacheFactory();
  }
}
