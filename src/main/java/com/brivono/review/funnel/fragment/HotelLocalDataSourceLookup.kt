/*
 * A no-argument function that fetches the HotelLocalDataSource from the common app component each
 * time it is invoked.
 */
package com.brivono.review.funnel.fragment

import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.local_datasource.hotel.HotelLocalDataSource

internal object HotelLocalDataSourceLookup : () -> HotelLocalDataSource {

    override fun invoke(): HotelLocalDataSource =
        CommonAppComponentHolder.get().hotelLocalDataSource
}
