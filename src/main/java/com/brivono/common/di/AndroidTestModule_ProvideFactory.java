/*
 * Supplies AndroidTestSettings by calling AndroidTestModule.INSTANCE.provide() and rejecting a
 * null result. The factory has no dependencies, so create() always hands back one shared instance.
 */
package com.brivono.common.di;

import com.brivono.common.app.AndroidTestSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AndroidTestModule_ProvideFactory implements Factory<AndroidTestSettings> {
  @Override
  public AndroidTestSettings get() {
    return provide();
  }

  public static AndroidTestModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AndroidTestSettings provide() {
    return Preconditions.checkNotNullFromProvides(AndroidTestModule.INSTANCE.provide());
  }

  // Lazy holder: INSTANCE is built on the first create() call, when the JVM initializes this
  // class, and that initialization is thread-safe.
  private static final class InstanceHolder {
    private static final AndroidTestModule_ProvideFactory INSTANCE = new AndroidTestModule_ProvideFactory();
  }
}
