/*
 * Supplies a CoroutineScope by reading a CoroutineDispatcher from the provider stored as
 * ioDispatcherProvider and passing it to FeatureCoroutineScopeModule.provideFeatureScope.
 */
package com.brivono.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class FeatureCoroutineScopeModule_ProvideFeatureScopeFactory implements Factory<CoroutineScope> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public FeatureCoroutineScopeModule_ProvideFeatureScopeFactory(
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    // This factory keeps no scope, so two get() calls share one only if the module method or the
    // provider wrapping this factory returns the same object.
    return provideFeatureScope(ioDispatcherProvider.get());
  }

  public static FeatureCoroutineScopeModule_ProvideFeatureScopeFactory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new FeatureCoroutineScopeModule_ProvideFeatureScopeFactory(ioDispatcherProvider);
  }

  public static CoroutineScope provideFeatureScope(CoroutineDispatcher ioDispatcher) {
    // A null scope from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(FeatureCoroutineScopeModule.INSTANCE.provideFeatureScope(ioDispatcher));
  }
}
