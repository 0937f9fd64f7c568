/*
 * Supplies a UserEngagementCollector by reading an Android Context and a Gson from their providers
 * and passing both to TrackingModule.provideUserEngagementCollector.
 */
package com.brivono.common.di;

import android.content.Context;

import com.google.gson.Gson;
import com.brivono.common.tracking.UserEngagementCollector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvideUserEngagementCollectorFactory implements Factory<UserEngagementCollector> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public TrackingModule_ProvideUserEngagementCollectorFactory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UserEngagementCollector get() {
    // Context is read before Gson, and both are fetched and the module called again on each get(),
    // so this factory adds no caching of the collector.
    return provideUserEngagementCollector(contextProvider.get(), gsonProvider.get());
  }

  public static TrackingModule_ProvideUserEngagementCollectorFactory create(
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new TrackingModule_ProvideUserEngagementCollectorFactory(contextProvider, gsonProvider);
  }

  public static UserEngagementCollector provideUserEngagementCollector(Context context, Gson gson) {
    // Throws NullPointerException when the module returns null instead of a collector.
    return Preconditions.checkNotNullFromProvides(TrackingModule.INSTANCE.provideUserEngagementCollector(context, gson));
  }
}
