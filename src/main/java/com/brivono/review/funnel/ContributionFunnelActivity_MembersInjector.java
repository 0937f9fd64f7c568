/*
 * Fills two fields of a ContributionFunnelActivity from the providers given at construction.
 * injectMembers asks the config provider at once but hands the collector over as a
 * DoubleCheck.lazy wrapper. That provider is therefore only asked on the activity's first get(),
 * and its answer is then kept. The static inject methods each assign one field and need no
 * injector instance.
 */
package com.brivono.review.funnel;

import com.brivono.common.AppConfig;
import com.brivono.common.tracking.UserEngagementCollector;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Sets appConfig and userEngagementCollector on a ContributionFunnelActivity. Subclass injectors
 * (MediaFunnelActivity's) reuse the static setters instead of assigning the fields themselves.
 */
public final class ContributionFunnelActivity_MembersInjector implements MembersInjector<ContributionFunnelActivity> {
  private final Provider<AppConfig> appConfigProvider;

  private final Provider<UserEngagementCollector> userEngagementCollectorProvider;

  public ContributionFunnelActivity_MembersInjector(Provider<AppConfig> appConfigProvider,
      Provider<UserEngagementCollector> userEngagementCollectorProvider) {
    this.appConfigProvider = appConfigProvider;
    this.userEngagementCollectorProvider = userEngagementCollectorProvider;
  }

  public static MembersInjector<ContributionFunnelActivity> create(
      Provider<AppConfig> appConfigProvider,
      Provider<UserEngagementCollector> userEngagementCollectorProvider) {
    return new ContributionFunnelActivity_MembersInjector(appConfigProvider, userEngagementCollectorProvider);
  }

  @Override
  public void injectMembers(ContributionFunnelActivity instance) {
    injectAppConfig(instance, appConfigProvider.get());
    // A new wrapper is made on each call, so two injected activities share a collector only if the
    // provider returns the same one.
    injectUserEngagementCollector(instance, DoubleCheck.lazy(userEngagementCollectorProvider));
  }

  public static void injectAppConfig(ContributionFunnelActivity instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectUserEngagementCollector(ContributionFunnelActivity instance,
      Lazy<UserEngagementCollector> userEngagementCollector) {
    instance.userEngagementCollector = userEngagementCollector;
  }
}
