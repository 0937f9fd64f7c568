/*
 * Builds PremiumProfileCache objects from an Android Context. The Context provider is stored at
 * construction and read on each get, and newInstance accepts a Context directly.
 */
package com.brivono.profile.premium.cache;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumProfileCache_Factory implements Factory<PremiumProfileCache> {
  private final Provider<Context> contextProvider;

  public PremiumProfileCache_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PremiumProfileCache get() {
    // Each call yields a new cache built from the Context the provider returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static PremiumProfileCache_Factory create(Provider<Context> contextProvider) {
    return new PremiumProfileCache_Factory(contextProvider);
  }

  public static PremiumProfileCache newInstance(Context context) {
    return new PremiumProfileCache(context);
  }
}
