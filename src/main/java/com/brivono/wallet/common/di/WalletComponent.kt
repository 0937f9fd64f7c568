/*
 * Declares the feature-scoped Dagger component for the wallet. It merges the trips, MWC,
 * inspiration and review modules with the coroutine and loyalty modules, and takes
 * CommonAppComponent as a dependency for app-wide objects. Provision methods let code outside
 * injection obtain use cases and the coroutine scope, and inject methods fill the fields of the
 * listed activities and fragments. Scoped bindings give one instance per built component, shared
 * across every screen it injects.
 */
package com.brivono.wallet.common.di

import com.brivono.common.di.CommonAppComponent
import com.brivono.common.di.CommonCoroutineDispatcherModule
import com.brivono.common.di.FeatureCoroutineScopeModule
import com.brivono.common.di.FeatureScope
import com.brivono.loyalty.di.LoyaltyModule
import com.brivono.wallet.common.domain.mwc.usecase.DeleteMwcDocumentsUseCase
import com.brivono.wallet.common.domain.mwc.usecase.FetchAllCarRentalsUseCase
import com.brivono.wallet.common.domain.review.usecase.UpdateReviewStatusUseCase
import com.brivono.wallet.common.domain.trips.usecase.DeleteTripDocumentsUseCase
import com.brivono.wallet.common.domain.trips.usecase.FetchAllTripsUseCase
import com.brivono.wallet.mwcBookingDetails.MwcDetailsActivity
import com.brivono.wallet.mwcBookingDetails.MwcDetailsFragment
import com.brivono.wallet.myTrips.active.ui.ActiveTripFragment
import com.brivono.wallet.myTrips.cancelled.ui.CancelledTripFragment
import com.brivono.wallet.myTrips.main.ui.MyTripsFragment
import com.brivono.wallet.myTrips.past.ui.PastTripFragment
import com.brivono.wallet.tripBookingDetails.flight.ui.FlightFragment
import com.brivono.wallet.tripBookingDetails.main.ui.BookingDetailsActivity
import com.brivono.wallet.tripBookingDetails.overview.ui.HotelOverviewFragment
import dagger.Component

import kotlinx.coroutines.CoroutineScope

/**
 * From the dependency, only objects exposed by CommonAppComponent's own provision methods are
 * visible; any other missing binding fails at compile time.
 */
@FeatureScope
@Component(
    dependencies = [CommonAppComponent::class],
    modules = [
        WalletModule::class,
        MwcModule::class,
        InspirationalContentModule::class,
        ReviewModule::class,
        CommonCoroutineDispatcherModule::class,
        FeatureCoroutineScopeModule::class,
        LoyaltyModule::class
    ]
)
interface WalletComponent {
    fun fetchAllTripsUseCase(): FetchAllTripsUseCase
    fun fetchAllCarRentalsUseCase(): FetchAllCarRentalsUseCase
    fun deleteMwcDocumentsUseCase(): DeleteMwcDocumentsUseCase
    fun updateReviewStatusUseCase(): UpdateReviewStatusUseCase
    fun deleteTripDocumentsUseCase(): DeleteTripDocumentsUseCase
    /**
     * Exposes the one unqualified CoroutineScope binding, the same one MwcRepository receives.
     */
    fun coroutineScope(): CoroutineScope

    /**
     * Each inject overload is tied to its exact class; passing a subclass fills only the members
     * declared for this type.
     */
    fun inject(target: BookingDetailsActivity)
    fun inject(target: FlightFragment)
    fun inject(target: HotelOverviewFragment)
    fun inject(target: MwcDetailsActivity)
    fun inject(target: MwcDetailsFragment)
    fun inject(target: ActiveTripFragment)
    fun inject(target: CancelledTripFragment)
    fun inject(target: MyTripsFragment)
    fun inject(target: PastTripFragment)
}
