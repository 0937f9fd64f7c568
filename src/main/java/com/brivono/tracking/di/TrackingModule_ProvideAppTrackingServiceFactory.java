/*
 * Supplies the AppTrackingService binding by handing a Set<TrackingService> to
 * TrackingModule.INSTANCE. get() resolves the set through its provider on each call, while the
 * static provideAppTrackingService accepts a set that is already built.
 */
package com.brivono.tracking.di;

import com.brivono.tracking.common.AppTrackingService;
import com.brivono.tracking.common.TrackingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackingModule_ProvideAppTrackingServiceFactory implements Factory<AppTrackingService> {
  private final Provider<Set<TrackingService>> trackersProvider;

  public TrackingModule_ProvideAppTrackingServiceFactory(
      Provider<Set<TrackingService>> trackersProvider) {
    this.trackersProvider = trackersProvider;
  }

  @Override
  public AppTrackingService get() {
    // No caching happens here; each get() resolves the set again and asks the module again.
    return provideAppTrackingService(trackersProvider.get());
  }

  public static TrackingModule_ProvideAppTrackingServiceFactory create(
      Provider<Set<TrackingService>> trackersProvider) {
    return new TrackingModule_ProvideAppTrackingServiceFactory(trackersProvider);
  }

  public static AppTrackingService provideAppTrackingService(Set<TrackingService> trackers) {
    return Preconditions.checkNotNullFromProvides(TrackingModule.INSTANCE.provideAppTrackingService(trackers));
  }
}
