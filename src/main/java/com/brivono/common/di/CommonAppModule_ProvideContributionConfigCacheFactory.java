/*
 * Supplies SingleItemCache<ContributionConfig>, which the module builds from a Context and a Gson.
 * This cache type is the second input of CommonAppModule_ProvideContributionConfigManagerFactory.
 */
package com.brivono.common.di;

import android.content.Context;

import com.google.gson.Gson;
import com.brivono.common.api.review.ContributionConfig;
import com.brivono.common.cache.SingleItemCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonAppModule_ProvideContributionConfigCacheFactory implements Factory<SingleItemCache<ContributionConfig>> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public CommonAppModule_ProvideContributionConfigCacheFactory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  // Both Providers are consulted on every call and no cache object is kept here. This class
  // therefore never hands out the same cache twice unless the module returns it.
  @Override
  public SingleItemCache<ContributionConfig> get() {
    return provideContributionConfigCache(contextProvider.get(), gsonProvider.get());
  }

  public static CommonAppModule_ProvideContributionConfigCacheFactory create(
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new CommonAppModule_ProvideContributionConfigCacheFactory(contextProvider, gsonProvider);
  }

  public static SingleItemCache<ContributionConfig> provideContributionConfigCache(Context context,
      Gson gson) {
    return Preconditions.checkNotNullFromProvides(CommonAppModule.INSTANCE.provideContributionConfigCache(context, gson));
  }
}
