/*
 * Supplies the Gson instance from CommonIoModule.INSTANCE. It takes no inputs, so create() always
 * hands back one shared factory.
 */
package com.brivono.common.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonIoModule_ProvideGson$common_productionReleaseFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson$common_productionRelease();
  }

  public static CommonIoModule_ProvideGson$common_productionReleaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Every call reaches the module method again, so whether callers share a single Gson depends on
   * that method, not on this factory.
   */
  public static Gson provideGson$common_productionRelease() {
    return Preconditions.checkNotNullFromProvides(CommonIoModule.INSTANCE.provideGson$common_productionRelease());
  }

  private static final class InstanceHolder {
    private static final CommonIoModule_ProvideGson$common_productionReleaseFactory INSTANCE = new CommonIoModule_ProvideGson$common_productionReleaseFactory();
  }
}
