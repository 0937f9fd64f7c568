/*
 * Supplies the network-facing bindings of AppComponent. Three HTTP service interfaces are built
 * through CommonIoModule.createService from the shared OkHttpClient and one base URL, and the
 * hotel picture provider is picked between two implementations by a config flag. Every binding
 * here is @AppScope, so each is created once per component and then reused.
 */
package com.brivono.di.module

import com.brivono.common.AppConfig
import com.brivono.common.api.MediaApiService
import com.brivono.common.api.aesthetics.AestheticsApiService
import com.brivono.common.di.CommonIoModule
import com.brivono.common.io.BasicUrlAvailabilityChecker
import com.brivono.common.io.UrlAvailabilityChecker
import com.brivono.destination.api.DestinationPageApiClient
import com.brivono.di.scope.AppScope
import com.brivono.hoteldetails.api.FacilityApiService
import com.brivono.hoteldetails.pictures.AestheticPicturesProvider
import com.brivono.hoteldetails.pictures.HotelDetailPicturesProvider
import com.brivono.hoteldetails.pictures.MediaApiHotelPicturesProvider
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient

@Module
object IoModule {
    private const val SVC_BASE_URL = "https://www.brivono.de/svc/"

    @Provides
    @AppScope
    fun provideFacilityService(okHttpClient: OkHttpClient): FacilityApiService =
        CommonIoModule.createService(okHttpClient, SVC_BASE_URL, FacilityApiService::class.java)

    @Provides
    @AppScope
    fun provideDestinationPageClient(okHttpClient: OkHttpClient): DestinationPageApiClient =
            CommonIoModule.createService(okHttpClient, SVC_BASE_URL, DestinationPageApiClient::class.java)

    @Provides
    @AppScope
    fun provideAestheticApiService(okHttpClient: OkHttpClient): AestheticsApiService =
        CommonIoModule.createService(okHttpClient, SVC_BASE_URL, AestheticsApiService::class.java)


    /**
     * Both picture providers below receive this same checker instance.
     */
    @Provides
    @AppScope
    fun provideAvailabilityCheck(): UrlAvailabilityChecker = BasicUrlAvailabilityChecker()

    @Provides
    @AppScope
    fun provideHotelDetailPicturesProvider(
        appConfig: AppConfig,
        availabilityCheck: UrlAvailabilityChecker,
        mediaApiService: MediaApiService,
        aestheticsApiService: AestheticsApiService
    ): HotelDetailPicturesProvider {
        // The flag is read only when the provider is first requested; because the result is
        // scoped, a later flag change does not switch implementations for this component.
        val useAestheticSort = appConfig.useAestheticSortFlag.value

        // True selects the aesthetics-sorted provider, false the media API one.
        return if (useAestheticSort) {
            AestheticPicturesProvider(availabilityCheck, aestheticsApiService)
        } else {
            MediaApiHotelPicturesProvider(availabilityCheck, mediaApiService)
        }
    }
}
