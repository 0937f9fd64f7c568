/*
 * Supplies the CoroutineDispatcher that CommonCoroutineDispatcherModule.INSTANCE returns for its
 * default role. It uses a single stateless factory that is created lazily in a holder.
 */
package com.brivono.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CommonCoroutineDispatcherModule_ProvideDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideDefaultDispatcher();
  }

  public static CommonCoroutineDispatcherModule_ProvideDefaultDispatcherFactory create() {
    // Because the default, IO and main dispatcher factories all produce CoroutineDispatcher,
    // wiring the wrong create() still compiles but hands out a different dispatcher.
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideDefaultDispatcher() {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(CommonCoroutineDispatcherModule.INSTANCE.provideDefaultDispatcher());
  }

  private static final class InstanceHolder {
    private static final CommonCoroutineDispatcherModule_ProvideDefaultDispatcherFactory INSTANCE = new CommonCoroutineDispatcherModule_ProvideDefaultDispatcherFactory();
  }
}
