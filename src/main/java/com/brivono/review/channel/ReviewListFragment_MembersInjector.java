/*
 * Fills the appConfig field of a ReviewListFragment for Dagger: the stored provider supplies an
 * AppConfig to injectMembers, which passes it to injectAppConfig.
 */
package com.brivono.review.channel;

import com.brivono.common.AppConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewListFragment_MembersInjector implements MembersInjector<ReviewListFragment> {
    private final Provider<AppConfig> appConfigProvider;

    public ReviewListFragment_MembersInjector(Provider<AppConfig> appConfigProvider) {
        this.appConfigProvider = appConfigProvider;
    }

    public static MembersInjector<ReviewListFragment> create(Provider<AppConfig> appConfigProvider) {
        return new ReviewListFragment_MembersInjector(appConfigProvider);
    }

    @Override
    public void injectMembers(ReviewListFragment reviewListFragment) {
        injectAppConfig(reviewListFragment, this.appConfigProvider.get());
    }

    /**
     * Static, so a caller can set the field directly without a provider; the assignment needs the
     * field to be non-private and reachable from this package.
     */
    public static void injectAppConfig(ReviewListFragment reviewListFragment, AppConfig appConfig) {
        reviewListFragment.appConfig = appConfig;
    }
}
