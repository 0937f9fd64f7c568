/*
 * Declares the Dagger graph for the destination feature under FeatureScope. It takes shared
 * bindings from the app-wide component and adds the destination, search and common UI modules.
 */
package com.brivono.destination.di

import com.brivono.common.api.destinations.TopDestinationsRepository
import com.brivono.common.di.CommonAppComponent
import com.brivono.common.di.FeatureScope
import com.brivono.common.ui.di.CommonUiModule
import com.brivono.destination.api.DestinationPageProvider
import com.brivono.destination.ui.hotellist.HotelListActivity
import com.brivono.search.di.SearchModule
import dagger.Component

@FeatureScope
@Component(
    dependencies = [CommonAppComponent::class],
    modules = [DestinationModule::class, SearchModule::class, CommonUiModule::class]
)
interface DestinationComponent {
    /**
     * Fills the injected fields of the hotel list screen from this graph.
     */
    fun inject(destinationListActivity: HotelListActivity)
    fun destinationPageProvider(): DestinationPageProvider
    val topDestinationsRepository: TopDestinationsRepository
}
