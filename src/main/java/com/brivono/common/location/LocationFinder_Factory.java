/*
 * Supplies LocationFinder objects built from an Android Context, which get reads from a provider
 * on each call. newInstance is the plain constructor call, and no instance is kept between calls.
 */
package com.brivono.common.location;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationFinder_Factory implements Factory<LocationFinder> {
  // Which Context arrives depends on the binding behind this provider.
  private final Provider<Context> contextProvider;

  public LocationFinder_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationFinder get() {
    return newInstance(contextProvider.get());
  }

  public static LocationFinder_Factory create(Provider<Context> contextProvider) {
    return new LocationFinder_Factory(contextProvider);
  }

  public static LocationFinder newInstance(Context context) {
    return new LocationFinder(context);
  }
}
