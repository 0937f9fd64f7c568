/*
 * Assigns the appConfig field of a ReviewFunnelTravelInfoFragment from a provider held since
 * construction, asking it once per injectMembers call. The static injectAppConfig does the bare
 * assignment, so it can also be used with a config obtained some other way.
 */
package com.brivono.review.funnel;

import com.brivono.common.AppConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewFunnelTravelInfoFragment_MembersInjector implements MembersInjector<ReviewFunnelTravelInfoFragment> {
  private final Provider<AppConfig> appConfigProvider;

  public ReviewFunnelTravelInfoFragment_MembersInjector(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<ReviewFunnelTravelInfoFragment> create(Provider<AppConfig> appConfigProvider) {
    return new ReviewFunnelTravelInfoFragment_MembersInjector(appConfigProvider);
  }

  @Override
  public void injectMembers(ReviewFunnelTravelInfoFragment instance) {
    injectAppConfig(instance, appConfigProvider.get());
  }

  public static void injectAppConfig(ReviewFunnelTravelInfoFragment instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
