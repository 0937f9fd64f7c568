/*
 * Supplies ContributionConfigManager objects to Dagger. The manager is built from four parts: a
 * single-item cache of ContributionConfig, the contribution service, a maintenance timeout given
 * as a Long and a TimeProvider. Each get() resolves all four providers in field order and passes
 * the results to newInstance. newInstance takes the timeout as a primitive long, so the boxed
 * value is unboxed on the way.
 */
package com.brivono.common.api.review;

import com.brivono.common.cache.SingleItemCache;
import com.brivono.common.time.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContributionConfigManager_Factory implements Factory<ContributionConfigManager> {
   private final Provider<SingleItemCache<ContributionConfig>> contributionConfigCacheProvider;

   private final Provider<ContributionService> contributionServiceProvider;

   /**
    * The provider is typed by the plain Long type alone, so it must be bound for that type in the
    * graph.
    */
   private final Provider<Long> maintenanceTimeoutProvider;

   private final Provider<TimeProvider> timeProvider;

   public ContributionConfigManager_Factory(
       Provider<SingleItemCache<ContributionConfig>> contributionConfigCacheProvider,
       Provider<ContributionService> contributionServiceProvider,
       Provider<Long> maintenanceTimeoutProvider, Provider<TimeProvider> timeProvider) {
     this.contributionConfigCacheProvider = contributionConfigCacheProvider;
     this.contributionServiceProvider = contributionServiceProvider;
     this.maintenanceTimeoutProvider = maintenanceTimeoutProvider;
     this.timeProvider = timeProvider;
   }

   @Override
   public ContributionConfigManager get() {
     // Passing maintenanceTimeoutProvider.get() to the long parameter unboxes it. If that provider
     // returns null, this line throws a NullPointerException before the manager is built.
     return newInstance(contributionConfigCacheProvider.get(), contributionServiceProvider.get(), maintenanceTimeoutProvider.get(), timeProvider.get());
   }

   public static ContributionConfigManager_Factory create(
       Provider<SingleItemCache<ContributionConfig>> contributionConfigCacheProvider,
       Provider<ContributionService> contributionServiceProvider,
       Provider<Long> maintenanceTimeoutProvider, Provider<TimeProvider> timeProvider) {
     return new ContributionConfigManager_Factory(contributionConfigCacheProvider, contributionServiceProvider, maintenanceTimeoutProvider, timeProvider);
   }

   /**
    * Builds the manager directly from ready values. Here the timeout is a primitive, so it cannot
    * be null on this path.
    */
   public static ContributionConfigManager newInstance(
       SingleItemCache<ContributionConfig> contributionConfigCache,
       ContributionService contributionService, long maintenanceTimeout, TimeProvider timeProvider) {
     return new ContributionConfigManager(contributionConfigCache, contributionService, maintenanceTimeout, timeProvider);
   }
}
