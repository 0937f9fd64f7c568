/*
 * Dagger component that exposes the two review club point use cases. They are built from
 * LoyaltyModule, with CommonAppComponent as the only other source for the dependencies that module
 * consumes but does not provide.
 */
package com.brivono.loyalty.di

import com.brivono.common.di.CommonAppComponent
import com.brivono.common.di.FeatureScope
import com.brivono.loyalty.domain.GetGenericReviewClubPointsUseCase
import com.brivono.loyalty.domain.GetHotelReviewClubPointsUseCase
import dagger.Component

@FeatureScope
@Component(
    dependencies = [CommonAppComponent::class],
    modules = [
        LoyaltyModule::class
    ]
)
interface LoyaltyComponent {
    fun getGenericReviewClubPointsUseCase(): GetGenericReviewClubPointsUseCase
    fun getHotelReviewClubPointsUseCase(): GetHotelReviewClubPointsUseCase
}
