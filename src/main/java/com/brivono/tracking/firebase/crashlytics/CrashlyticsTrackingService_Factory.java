/*
 * Supplies Dagger with CrashlyticsTrackingService objects through one shared factory that create
 * returns, while each get call builds a fresh service with no arguments.
 */
package com.brivono.tracking.firebase.crashlytics;

import dagger.internal.Factory;

public final class CrashlyticsTrackingService_Factory implements Factory<CrashlyticsTrackingService> {
  @Override
  public CrashlyticsTrackingService get() {
    return newInstance();
  }

  public static CrashlyticsTrackingService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CrashlyticsTrackingService newInstance() {
    return new CrashlyticsTrackingService();
  }

  /**
   * Holds the shared factory, created only when create first touches this class.
   */
  private static final class InstanceHolder {
    private static final CrashlyticsTrackingService_Factory INSTANCE = new CrashlyticsTrackingService_Factory();
  }
}
