/*
 * Binds the booking activity-level dependencies. The activity passed to the constructor is
 * returned as BookingActivity, BookingFlowContract and BookingDialogContract, and the tracker
 * passed in is returned as Tracker. These unscoped providers hand back the same held instances on
 * every call. The validation code builder, the booking service and the settings are scoped to the
 * feature. Both the builder and the service take the promo-star repository straight from
 * PromoStarComponentHolder instead of from the graph.
 */
package com.brivono.booking.di

import com.brivono.booking.BookingActivity
import com.brivono.booking.BookingDialogContract
import com.brivono.booking.BookingFlowContract
import com.brivono.booking.config.BookingSettings
import com.brivono.booking.config.IBookingSettings
import com.brivono.booking.service.BookingService
import com.brivono.booking.service.BookingServiceContract
import com.brivono.booking.service.ValidationCodeBuilder
import com.brivono.common.AppConfig
import com.brivono.common.cache.SharedPreferencesManager
import com.brivono.common.di.FeatureScope
import com.brivono.common.hoteldownload.HotelSource
import com.brivono.promostar.promoStarService.di.PromoStarComponentHolder
import com.brivono.tracking.common.Tracker

import dagger.Module
import dagger.Provides

@Module
class BookingModule(private val bookingActivity: BookingActivity, private val tracker: Tracker) {

    @Provides
    fun provideActivityContext(): BookingActivity {
        return bookingActivity
    }

    @Provides
    @FeatureScope
    fun provideValidationCodeBuilder(): ValidationCodeBuilder {
        // This scoped builder is the one injected into provideBookingService below, so the service
        // and any other consumer share it.
        return ValidationCodeBuilder(PromoStarComponentHolder.promoStarComponent.promoStarServiceRepository)
    }

    @Provides
    @FeatureScope
    fun provideBookingService(hotelSource: HotelSource,
                              appConfig: AppConfig,
                              validationCodeBuilder: ValidationCodeBuilder): BookingServiceContract {
        return BookingService(
                PromoStarComponentHolder.promoStarComponent.promoStarServiceRepository,
                hotelSource,
                appConfig,
                validationCodeBuilder)
    }

    @Provides
    fun provideBookingFlowContract(): BookingFlowContract {
        return bookingActivity
    }

    @Provides
    fun provideTracker(): Tracker {
        return tracker
    }

    @Provides
    fun provideBookingDialogContract(): BookingDialogContract {
        return bookingActivity
    }

    @Provides
    @FeatureScope
    fun provideBookingSettings(sharedPreferencesManager: SharedPreferencesManager): IBookingSettings {
        // Settings are backed by the SharedPreferencesManager supplied elsewhere in the graph.
        return BookingSettings(sharedPreferencesManager)
    }
}
