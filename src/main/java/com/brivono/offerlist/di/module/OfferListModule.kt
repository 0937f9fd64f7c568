/*
 * Provides the offer list feature's two network services, each built through
 * CommonIoModule.createService with the shared OkHttpClient and Gson; FeatureScope keeps one
 * instance of each per component.
 */
package com.brivono.offerlist.di.module

import com.google.gson.Gson
import com.brivono.common.AppConfig
import com.brivono.common.di.CommonIoModule
import com.brivono.common.di.FeatureScope
import com.brivono.offerlist.api.OfferShareService
import com.brivono.offerlist.data.service.OfferListService
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient

@Module
object OfferListModule {

    @FeatureScope
    @Provides
    fun provideOfferListService(appConfig: AppConfig,
                                okHttpClient: OkHttpClient,
                                gson: Gson): OfferListService {
        // The base address comes from appConfig, so this service follows whichever backend is
        // configured.
        return CommonIoModule.createService(okHttpClient, appConfig.offerListRestBackend, OfferListService::class.java, gson)
    }

    /**
     * Uses a fixed endpoint, independent of the configured backend.
     */
    @FeatureScope
    @Provides
    fun provideOfferShareService(okHttpClient: OkHttpClient,
                                 gson: Gson): OfferShareService {
        return CommonIoModule.createService(okHttpClient, "https://www.offers.example/svc/", OfferShareService::class.java, gson)
    }
}
