/*
 * Supplies the booking overview's dependencies: a feature-scoped offer list formatter built on the
 * activity, an image selector for square list images, and the view taken from the mutable view
 * field.
 */
package com.brivono.booking.di

import com.brivono.booking.BookingActivity
import com.brivono.booking.BookingOverviewContract
import com.brivono.common.di.FeatureScope
import com.brivono.common.ui.images.HotelEntityImageSelector
import com.brivono.common.ui.images.MediaSizeHolder
import com.brivono.common.ui.tools.offer.OfferListFormatter

import dagger.Module
import dagger.Provides

@Module
object BookingOverviewModule {

    var view: BookingOverviewContract.View? = null

    @FeatureScope
    @Provides
    fun provideOfferListFormatter(context: BookingActivity): OfferListFormatter {
        return OfferListFormatter(context)
    }

    @Provides
    fun provideView(): BookingOverviewContract.View {
        // The view must be set before injection. Unlike the form module, which falls back to a
        // no-op view, a null here throws NullPointerException.
        return view!!
    }

    @FeatureScope
    @Provides
    fun provideHotelEntityImageSelector(): HotelEntityImageSelector {
        return HotelEntityImageSelector(MediaSizeHolder.SQUARE_LIST_IMAGES)
    }
}
