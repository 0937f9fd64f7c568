/*
 * Dagger component for the review channel feature, scoped with FeatureScope and built on
 * CommonAppComponent. Its inject methods fill injected fields in the three fragments. It also
 * exposes the list state reducer directly, so callers can get it without field injection.
 */
package com.brivono.review.channel.di

import com.brivono.common.di.CommonAppComponent
import com.brivono.common.di.FeatureScope
import com.brivono.review.channel.ReviewDetailedListFragment
import com.brivono.review.channel.ReviewListFragment
import com.brivono.review.channel.detail.fragment.ReviewDetailFragment
import com.brivono.review.channel.reducer.ReviewListStateReducer
import dagger.Component

@FeatureScope
@Component(dependencies = [(CommonAppComponent::class)])
interface ReviewChannelComponent {
    fun inject(reviewListFragment: ReviewListFragment)
    fun inject(reviewDetailFragment: ReviewDetailFragment)
    fun inject(reviewDetailedListFragment: ReviewDetailedListFragment)

    val reviewListStateReducer: ReviewListStateReducer
}
