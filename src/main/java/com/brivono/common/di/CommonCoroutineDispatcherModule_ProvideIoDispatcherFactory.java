/*
 * Supplies the CoroutineDispatcher that CommonCoroutineDispatcherModule.INSTANCE returns for its
 * IO role. It shares one stateless factory through a holder that is loaded lazily.
 */
package com.brivono.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CommonCoroutineDispatcherModule_ProvideIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideIoDispatcher();
  }

  public static CommonCoroutineDispatcherModule_ProvideIoDispatcherFactory create() {
    // The three dispatcher factories share the same return type, so a mix-up in which create() is
    // wired where will compile but route work to another dispatcher.
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideIoDispatcher() {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(CommonCoroutineDispatcherModule.INSTANCE.provideIoDispatcher());
  }

  private static final class InstanceHolder {
    private static final CommonCoroutineDispatcherModule_ProvideIoDispatcherFactory INSTANCE = new CommonCoroutineDispatcherModule_ProvideIoDispatcherFactory();
  }
}
