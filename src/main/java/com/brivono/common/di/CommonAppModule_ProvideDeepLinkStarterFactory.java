/*
 * Supplies DeepLinkStarter from CommonAppModule.INSTANCE with no inputs; create() reuses one
 * lazily made factory instance.
 */
package com.brivono.common.di;

import com.brivono.common.tools.DeepLinkStarter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonAppModule_ProvideDeepLinkStarterFactory implements Factory<DeepLinkStarter> {
  @Override
  public DeepLinkStarter get() {
    return provideDeepLinkStarter();
  }

  public static CommonAppModule_ProvideDeepLinkStarterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // This method can be called without any factory object. The module's result is checked, so a
  // null return throws NullPointerException.
  public static DeepLinkStarter provideDeepLinkStarter() {
    return Preconditions.checkNotNullFromProvides(CommonAppModule.INSTANCE.provideDeepLinkStarter());
  }

  private static final class InstanceHolder {
    private static final CommonAppModule_ProvideDeepLinkStarterFactory INSTANCE = new CommonAppModule_ProvideDeepLinkStarterFactory();
  }
}
