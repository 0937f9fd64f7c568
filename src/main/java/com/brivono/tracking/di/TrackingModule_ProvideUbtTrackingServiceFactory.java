/*
 * Exposes UbtTrackingService as a TrackingService by passing its provider, not an instance, to
 * TrackingModule.INSTANCE, which decides whether and when to call it.
 */
package com.brivono.tracking.di;

import com.brivono.tracking.common.TrackingService;
import com.brivono.tracking.ubt.UbtTrackingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackingModule_ProvideUbtTrackingServiceFactory implements Factory<TrackingService> {
  private final Provider<UbtTrackingService> ubtTrackingServiceProvider;

  public TrackingModule_ProvideUbtTrackingServiceFactory(
      Provider<UbtTrackingService> ubtTrackingServiceProvider) {
    this.ubtTrackingServiceProvider = ubtTrackingServiceProvider;
  }

  @Override
  public TrackingService get() {
    // Unlike the other factories, this one forwards the dependency provider itself, so this call
    // builds no UbtTrackingService.
    return provideUbtTrackingService(ubtTrackingServiceProvider);
  }

  public static TrackingModule_ProvideUbtTrackingServiceFactory create(
      Provider<UbtTrackingService> ubtTrackingServiceProvider) {
    return new TrackingModule_ProvideUbtTrackingServiceFactory(ubtTrackingServiceProvider);
  }

  public static TrackingService provideUbtTrackingService(
      Provider<UbtTrackingService> ubtTrackingService) {
    // Only the returned TrackingService is null-checked; the provider argument is passed through
    // unchecked.
    return Preconditions.checkNotNullFromProvides(TrackingModule.INSTANCE.provideUbtTrackingService(ubtTrackingService));
  }
}
