/*
 * Dagger module that supplies the feature-scoped PromoStarService and the repository that wraps
 * it. Each is created once per component.
 */
package com.brivono.promostar.promoStarService.di

import com.google.gson.Gson
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.di.CommonIoModule
import com.brivono.common.di.FeatureScope
import com.brivono.promostar.promoStarService.PromoStarService
import com.brivono.promostar.promoStarService.PromoStarServiceRepository

import dagger.Module
import dagger.Provides

import okhttp3.OkHttpClient

@Module
object PromoStarModule {

    @Provides
    @FeatureScope
    fun providePromoStarService(okHttpClient: OkHttpClient, gson: Gson): PromoStarService {
        // The client comes from CommonIoModule.createService, which uses the injected OkHttpClient
        // and Gson and a fixed base address.
        return CommonIoModule.createService(
            okHttpClient,
            "https://www.travelportal.example/svc/",
            PromoStarService::class.java,
            gson
        )
    }

    @Provides
    @FeatureScope
    fun providePromoStarServiceRepository(promoStarService: PromoStarService): PromoStarServiceRepository {
        // Only the service is injected here. App settings are read from the common component
        // holder, and the dispatcher stays at its IO default.
        return PromoStarServiceRepository(
            promoStarService = promoStarService,
            appSettings = CommonAppComponentHolder.get().appSettings
        )
    }
}
