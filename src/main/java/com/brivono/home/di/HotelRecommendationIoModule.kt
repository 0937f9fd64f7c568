/*
 * Provides the hotel recommendation service to the home feature's graph. The common IO module
 * builds it from the injected HTTP client and Gson.
 */
package com.brivono.home.di

import com.google.gson.Gson
import com.brivono.common.di.CommonIoModule
import com.brivono.common.di.FeatureScope
import com.brivono.home.recommendation.hc.api.HotelRecommendationHcService
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient

@Suppress("unused")
@Module
object HotelRecommendationIoModule {
    /**
     * The feature scope means each component instance creates this service once and then reuses
     * it.
     */
    @FeatureScope
    @Provides
    fun provideHotelRecommendationHcService(
        okHttpClient: OkHttpClient,
        gson: Gson,
    ): HotelRecommendationHcService {
        return CommonIoModule.createService(
            okHttpClient,
            "https://www.brivono.de/svc/",
            HotelRecommendationHcService::class.java,
            gson,
        )
    }
}
