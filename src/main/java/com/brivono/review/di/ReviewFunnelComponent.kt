/*
 * Declares the Dagger component that injects the review funnel's two activities and two fragments,
 * using bindings from CommonAppComponent.
 */
package com.brivono.review.di

import com.brivono.common.di.CommonAppComponent
import com.brivono.common.di.FeatureScope
import com.brivono.review.funnel.ContributionFunnelActivity
import com.brivono.review.funnel.ReviewFunnelActivity
import com.brivono.review.funnel.ReviewFunnelSummaryFragment
import com.brivono.review.funnel.ReviewFunnelTravelInfoFragment
import dagger.Component

/**
 * FeatureScope bindings live as long as this component instance.
 */
@FeatureScope
@Component(
    dependencies = [CommonAppComponent::class]
)
interface ReviewFunnelComponent {
    fun inject(reviewFunnelSummaryFragment: ReviewFunnelSummaryFragment)
    fun inject(contributionFunnelActivity: ContributionFunnelActivity)
    fun inject(reviewFunnelActivity: ReviewFunnelActivity)
    fun inject(reviewFunnelTravelInfoFragment: ReviewFunnelTravelInfoFragment)
}
