/*
 * Supplies ContributionConfigManager by combining a ContributionService with a
 * SingleItemCache<ContributionConfig>. Those two inputs are the types that the ContributionService
 * and ContributionConfigCache factories in this package produce. Every get() pulls one of each and
 * passes them to CommonAppModule.INSTANCE, and a null manager is rejected.
 */
package com.brivono.common.di;

import com.brivono.common.api.review.ContributionConfig;
import com.brivono.common.api.review.ContributionConfigManager;
import com.brivono.common.api.review.ContributionService;
import com.brivono.common.cache.SingleItemCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonAppModule_ProvideContributionConfigManagerFactory implements Factory<ContributionConfigManager> {
  private final Provider<ContributionService> contributionServiceProvider;

  // The generic cache type is kept in the Provider declaration, so only a cache of
  // ContributionConfig can be wired in.
  private final Provider<SingleItemCache<ContributionConfig>> contributionConfigCacheProvider;

  public CommonAppModule_ProvideContributionConfigManagerFactory(
      Provider<ContributionService> contributionServiceProvider,
      Provider<SingleItemCache<ContributionConfig>> contributionConfigCacheProvider) {
    this.contributionServiceProvider = contributionServiceProvider;
    this.contributionConfigCacheProvider = contributionConfigCacheProvider;
  }

  @Override
  public ContributionConfigManager get() {
    return provideContributionConfigManager(contributionServiceProvider.get(), contributionConfigCacheProvider.get());
  }

  public static CommonAppModule_ProvideContributionConfigManagerFactory create(
      Provider<ContributionService> contributionServiceProvider,
      Provider<SingleItemCache<ContributionConfig>> contributionConfigCacheProvider) {
    return new CommonAppModule_ProvideContributionConfigManagerFactory(contributionServiceProvider, contributionConfigCacheProvider);
  }

  public static ContributionConfigManager provideContributionConfigManager(
      ContributionService contributionService,
      SingleItemCache<ContributionConfig> contributionConfigCache) {
    // The service goes first and the cache second, matching the module method's parameter order.
    return Preconditions.checkNotNullFromProvides(CommonAppModule.INSTANCE.provideContributionConfigManager(contributionService, contributionConfigCache));
  }
}
