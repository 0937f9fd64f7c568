/*
 * Supplies the CoroutineDispatcher that CommonCoroutineDispatcherModule.INSTANCE returns for its
 * main role. It uses one stateless factory that is created lazily in a holder.
 */
package com.brivono.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CommonCoroutineDispatcherModule_ProvideMainDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideMainDispatcher();
  }

  public static CommonCoroutineDispatcherModule_ProvideMainDispatcherFactory create() {
    // The three dispatcher factories return the same type, so wiring the wrong create() still
    // compiles but hands out another dispatcher.
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideMainDispatcher() {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(CommonCoroutineDispatcherModule.INSTANCE.provideMainDispatcher());
  }

  private static final class InstanceHolder {
    private static final CommonCoroutineDispatcherModule_ProvideMainDispatcherFactory INSTANCE = new CommonCoroutineDispatcherModule_ProvideMainDispatcherFactory();
  }
}
