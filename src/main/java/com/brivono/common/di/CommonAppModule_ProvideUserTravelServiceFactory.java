/*
 * Supplies the UserTravelService, which needs a Context and a Gson. get() resolves both providers
 * in that order and passes them to CommonAppModule.INSTANCE, and the result is null-checked before
 * it is returned.
 */
package com.brivono.common.di;

import android.content.Context;

import com.google.gson.Gson;
import com.brivono.common.countdown.UserTravelService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonAppModule_ProvideUserTravelServiceFactory implements Factory<UserTravelService> {
  private final Provider<Context> contextProvider;

  /**
   * Kept as a provider, so no Gson is requested until get() runs.
   */
  private final Provider<Gson> gsonProvider;

  public CommonAppModule_ProvideUserTravelServiceFactory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UserTravelService get() {
    // Arguments are evaluated left to right, so if the Context provider throws, Gson is never
    // requested. Nothing is cached, so each call asks the module anew.
    return provideUserTravelService(contextProvider.get(), gsonProvider.get());
  }

  public static CommonAppModule_ProvideUserTravelServiceFactory create(
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new CommonAppModule_ProvideUserTravelServiceFactory(contextProvider, gsonProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static UserTravelService provideUserTravelService(Context context, Gson gson) {
    return Preconditions.checkNotNullFromProvides(CommonAppModule.INSTANCE.provideUserTravelService(context, gson));
  }
}
