/*
 * Exposes IoModule.provideAvailabilityCheck as a Factory with no inputs. One shared factory lives
 * in InstanceHolder, and each get calls the module method again, rejecting a null result with an
 * exception.
 */
package com.brivono.di.module;

import com.brivono.common.io.UrlAvailabilityChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IoModule_ProvideAvailabilityCheckFactory implements Factory<UrlAvailabilityChecker> {
  @Override
  public UrlAvailabilityChecker get() {
    return provideAvailabilityCheck();
  }

  public static IoModule_ProvideAvailabilityCheckFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UrlAvailabilityChecker provideAvailabilityCheck() {
    return Preconditions.checkNotNullFromProvides(IoModule.INSTANCE.provideAvailabilityCheck());
  }

  private static final class InstanceHolder {
    private static final IoModule_ProvideAvailabilityCheckFactory INSTANCE = new IoModule_ProvideAvailabilityCheckFactory();
  }
}
