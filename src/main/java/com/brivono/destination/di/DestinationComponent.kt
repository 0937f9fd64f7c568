package com.brivono.destination.di

import com.brivono.common.api.destinations.TopDestinationsRepository
import com.brivono.common.di.FeatureScope
import com.brivono.destination.api.DestinationPageProvider
import com.brivono.destination.ui.hotellist.HotelListActivity

/**
 * Bindings marked FeatureScope are created once per instance of this component.
 */
@FeatureScope
interface DestinationComponent {
    fun inject(destinationListActivity: HotelListActivity)
    fun destinationPageProvider(): DestinationPageProvider
    val topDestinationsRepository: TopDestinationsRepository
}
