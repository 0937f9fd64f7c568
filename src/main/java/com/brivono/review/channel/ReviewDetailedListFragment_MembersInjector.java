/*
 * Dagger members injector that fills the appConfig field of a ReviewDetailedListFragment: the
 * constructor or create keeps an AppConfig provider, and injectMembers takes a value from it and
 * hands it to injectAppConfig, which assigns the field.
 */
package com.brivono.review.channel;

import com.brivono.common.AppConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewDetailedListFragment_MembersInjector implements MembersInjector<ReviewDetailedListFragment> {
    private final Provider<AppConfig> appConfigProvider;

    public ReviewDetailedListFragment_MembersInjector(Provider<AppConfig> appConfigProvider) {
        this.appConfigProvider = appConfigProvider;
    }

    public static MembersInjector<ReviewDetailedListFragment> create(Provider<AppConfig> appConfigProvider) {
        return new ReviewDetailedListFragment_MembersInjector(appConfigProvider);
    }

    @Override
    public void injectMembers(ReviewDetailedListFragment reviewDetailedListFragment) {
        // The provider is queried on every call, so each injection gets whatever instance the
        // provider returns at that moment.
        injectAppConfig(reviewDetailedListFragment, this.appConfigProvider.get());
    }

    public static void injectAppConfig(ReviewDetailedListFragment reviewDetailedListFragment, AppConfig appConfig) {
        reviewDetailedListFragment.appConfig = appConfig;
    }
}
