/*
 * Builds the booking REST service with CommonIoModule.createService, using the shared OkHttp
 * client, the app config's offer-list backend and the API's own GSON parser. There is one instance
 * per feature scope.
 */
package com.brivono.booking.di

import com.brivono.booking.api.BookingApiService
import com.brivono.common.AppConfig
import com.brivono.common.di.CommonIoModule
import com.brivono.common.di.FeatureScope

import dagger.Module
import dagger.Provides

import okhttp3.OkHttpClient

@Module
object BookingIoModule {

    @Provides
    @FeatureScope
    @JvmName("provideBookingApiService\$booking_productionRelease")
    internal fun provideBookingApiService(appConfig: AppConfig,
                                          okHttpClient: OkHttpClient): BookingApiService {
        return CommonIoModule.createService(okHttpClient,
                appConfig.offerListRestBackend,
                BookingApiService::class.java,
                BookingApiService.GSON_PARSER)
    }
}
