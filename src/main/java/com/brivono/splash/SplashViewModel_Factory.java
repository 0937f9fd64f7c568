/*
 * Builds SplashViewModel instances from providers of the two config managers. get() asks both
 * providers on every call and passes their values to newInstance, which calls the constructor with
 * the same argument order. create only wraps the constructor.
 */
package com.brivono.splash;

import com.brivono.common.api.review.ContributionConfigManager;
import com.brivono.common.data.config.WebConfigManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<WebConfigManager> webConfigManagerProvider;

  private final Provider<ContributionConfigManager> contributionConfigManagerProvider;

  public SplashViewModel_Factory(Provider<WebConfigManager> webConfigManagerProvider,
      Provider<ContributionConfigManager> contributionConfigManagerProvider) {
    this.webConfigManagerProvider = webConfigManagerProvider;
    this.contributionConfigManagerProvider = contributionConfigManagerProvider;
  }

  @Override
  public SplashViewModel get() {
    // Java evaluates arguments left to right, so the web config provider is asked first. If it
    // throws, the contribution config provider is not called and no view model is built.
    return newInstance(webConfigManagerProvider.get(), contributionConfigManagerProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<WebConfigManager> webConfigManagerProvider,
      Provider<ContributionConfigManager> contributionConfigManagerProvider) {
    return new SplashViewModel_Factory(webConfigManagerProvider, contributionConfigManagerProvider);
  }

  public static SplashViewModel newInstance(WebConfigManager webConfigManager,
      ContributionConfigManager contributionConfigManager) {
    return new SplashViewModel(webConfigManager, contributionConfigManager);
  }
}
