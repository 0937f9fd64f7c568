/*
 * Sets a ReviewFunnelSummaryFragment's appConfig to what the provider returns when injectMembers
 * runs, asking the provider again on each call. injectAppConfig makes the same assignment for a
 * caller that already holds a config, and a null fragment fails there.
 */
package com.brivono.review.funnel;

import com.brivono.common.AppConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewFunnelSummaryFragment_MembersInjector implements MembersInjector<ReviewFunnelSummaryFragment> {
  private final Provider<AppConfig> appConfigProvider;

  public ReviewFunnelSummaryFragment_MembersInjector(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<ReviewFunnelSummaryFragment> create(Provider<AppConfig> appConfigProvider) {
    return new ReviewFunnelSummaryFragment_MembersInjector(appConfigProvider);
  }

  @Override
  public void injectMembers(ReviewFunnelSummaryFragment instance) {
    injectAppConfig(instance, appConfigProvider.get());
  }

  public static void injectAppConfig(ReviewFunnelSummaryFragment instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
