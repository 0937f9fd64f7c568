/*
 * Supplies the TimeProvider from CommonAppModule.INSTANCE with no dependencies, and shares one
 * stateless factory through a holder that is loaded lazily.
 */
package com.brivono.common.di;

import com.brivono.common.time.TimeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonAppModule_ProvideTimeProviderFactory implements Factory<TimeProvider> {
  @Override
  public TimeProvider get() {
    return provideTimeProvider();
  }

  public static CommonAppModule_ProvideTimeProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimeProvider provideTimeProvider() {
    // Every call goes back to the module. It throws NullPointerException if the module returns
    // null.
    return Preconditions.checkNotNullFromProvides(CommonAppModule.INSTANCE.provideTimeProvider());
  }

  private static final class InstanceHolder {
    private static final CommonAppModule_ProvideTimeProviderFactory INSTANCE = new CommonAppModule_ProvideTimeProviderFactory();
  }
}
