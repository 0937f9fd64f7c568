/*
 * Supplies a SharedPreferencesManager.Factory by handing CommonAppModule.INSTANCE the provider
 * object itself instead of a resolved value, which leaves resolution to the module and the factory
 * it returns.
 */
package com.brivono.common.di;

import com.brivono.common.cache.SharedPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonAppModule_ProvideSharedPreferencesManagerFactoryFactory implements Factory<SharedPreferencesManager.Factory> {
  /**
   * Declared with the raw Provider type, so no element type is checked at this point.
   */
  private final Provider providerProvider;

  public CommonAppModule_ProvideSharedPreferencesManagerFactoryFactory(
      Provider providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public SharedPreferencesManager.Factory get() {
    // Unlike the sibling factories, this does not call providerProvider.get(); passing the
    // Provider defers any lookup until the module's code asks for it.
    return provideSharedPreferencesManagerFactory(providerProvider);
  }

  public static CommonAppModule_ProvideSharedPreferencesManagerFactoryFactory create(
      Provider providerProvider) {
    return new CommonAppModule_ProvideSharedPreferencesManagerFactoryFactory(providerProvider);
  }

  public static SharedPreferencesManager.Factory provideSharedPreferencesManagerFactory(
      Provider provider) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(CommonAppModule.INSTANCE.provideSharedPreferencesManagerFactory(provider));
  }
}
