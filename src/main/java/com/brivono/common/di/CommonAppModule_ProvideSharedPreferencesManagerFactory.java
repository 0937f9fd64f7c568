/*
 * Supplies a SharedPreferencesManager built from a Context. get() resolves the Context from its
 * provider and passes it to CommonAppModule.INSTANCE, and a null result is rejected.
 */
package com.brivono.common.di;

import android.content.Context;

import com.brivono.common.cache.SharedPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonAppModule_ProvideSharedPreferencesManagerFactory implements Factory<SharedPreferencesManager> {
  /**
   * Resolved on every get(), so the Context is not captured when the factory is constructed.
   */
  private final Provider<Context> contextProvider;

  public CommonAppModule_ProvideSharedPreferencesManagerFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesManager get() {
    return provideSharedPreferencesManager(contextProvider.get());
  }

  public static CommonAppModule_ProvideSharedPreferencesManagerFactory create(
      Provider<Context> contextProvider) {
    return new CommonAppModule_ProvideSharedPreferencesManagerFactory(contextProvider);
  }

  /**
   * Static path for callers that already have a Context. It throws NullPointerException if the
   * module yields null, and nothing is cached here.
   */
  public static SharedPreferencesManager provideSharedPreferencesManager(Context context) {
    return Preconditions.checkNotNullFromProvides(CommonAppModule.INSTANCE.provideSharedPreferencesManager(context));
  }
}
