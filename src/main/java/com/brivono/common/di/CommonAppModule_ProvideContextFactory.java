/*
 * Produces a Context from the Application through CommonAppModule.INSTANCE.provideContext. Context
 * is the input type that most factories in this package take.
 */
package com.brivono.common.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonAppModule_ProvideContextFactory implements Factory<Context> {
  private final Provider<Application> applicationProvider;

  public CommonAppModule_ProvideContextFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideContext(applicationProvider.get());
  }

  public static CommonAppModule_ProvideContextFactory create(
      Provider<Application> applicationProvider) {
    return new CommonAppModule_ProvideContextFactory(applicationProvider);
  }

  // Whether the returned Context is the Application itself is decided in the module; this method
  // only forbids null.
  public static Context provideContext(Application application) {
    return Preconditions.checkNotNullFromProvides(CommonAppModule.INSTANCE.provideContext(application));
  }
}
