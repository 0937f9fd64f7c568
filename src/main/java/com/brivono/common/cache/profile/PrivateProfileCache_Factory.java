/*
 * Supplies PrivateProfileCache objects to Dagger. Each get() resolves the Context provider and
 * builds a new cache around it.
 */
package com.brivono.common.cache.profile;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivateProfileCache_Factory implements Factory<PrivateProfileCache> {
  private final Provider<Context> contextProvider;

  public PrivateProfileCache_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PrivateProfileCache get() {
    // The Context is looked up again on each call, so two get() calls may receive whatever
    // different Context values the provider returns.
    return newInstance(contextProvider.get());
  }

  public static PrivateProfileCache_Factory create(Provider<Context> contextProvider) {
    return new PrivateProfileCache_Factory(contextProvider);
  }

  public static PrivateProfileCache newInstance(Context context) {
    return new PrivateProfileCache(context);
  }
}
