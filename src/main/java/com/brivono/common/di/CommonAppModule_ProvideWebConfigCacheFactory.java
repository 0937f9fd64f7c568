/*
 * Supplies a SingleItemCache of WebConfig built from a Context and a Gson. get() resolves both
 * providers and passes them to CommonAppModule.INSTANCE, and a null result is rejected.
 */
package com.brivono.common.di;

import android.content.Context;

import com.google.gson.Gson;
import com.brivono.common.cache.SingleItemCache;
import com.brivono.common.data.config.WebConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonAppModule_ProvideWebConfigCacheFactory implements Factory<SingleItemCache<WebConfig>> {
  /**
   * Both providers are held unresolved, so constructing this factory requests neither the Context
   * nor the Gson.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public CommonAppModule_ProvideWebConfigCacheFactory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SingleItemCache<WebConfig> get() {
    // The Context is resolved before the Gson on each call because Java evaluates arguments left
    // to right. This class keeps no cache instance, so sharing one depends on the graph's scoping.
    return provideWebConfigCache(contextProvider.get(), gsonProvider.get());
  }

  public static CommonAppModule_ProvideWebConfigCacheFactory create(
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new CommonAppModule_ProvideWebConfigCacheFactory(contextProvider, gsonProvider);
  }

  public static SingleItemCache<WebConfig> provideWebConfigCache(Context context, Gson gson) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(CommonAppModule.INSTANCE.provideWebConfigCache(context, gson));
  }
}
