/*
 * Wires the loyalty data path. A ClubService feeds LoyaltyRemoteDataSource, which together with
 * network, settings and dispatcher dependencies forms LoyaltyRepository, and that repository backs
 * both use cases. Every binding is feature scoped, so one component instance reuses a single copy
 * of each object.
 */
package com.brivono.loyalty.di

import com.google.gson.Gson
import com.brivono.common.auth.AuthenticationProvider
import com.brivono.common.di.CommonIoModule
import com.brivono.common.di.FeatureScope
import com.brivono.common.network.NetworkMonitor
import com.brivono.common.setting.HiddenSettings
import com.brivono.loyalty.data.ClubService
import com.brivono.loyalty.data.LoyaltyRemoteDataSource
import com.brivono.loyalty.data.LoyaltyRepository
import com.brivono.loyalty.domain.GetGenericReviewClubPointsUseCase
import com.brivono.loyalty.domain.GetHotelReviewClubPointsUseCase
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import okhttp3.OkHttpClient

@Module
object LoyaltyModule {

    /**
     * The OkHttp client and Gson come from the common component, and the service is created
     * against a fixed base address.
     */
    @Provides
    @FeatureScope
    fun provideClubService(
        okHttpClient: OkHttpClient,
        gson: Gson
    ): ClubService =
        CommonIoModule.createService(
            okHttpClient,
            "https://www.brivono.de/svc/",
            ClubService::class.java,
            gson
        )

    /**
     * Pairs the service with the authentication provider; in this module the repository below is
     * its only consumer.
     */
    @Provides
    @FeatureScope
    fun provideLoyaltyRemoteDataSource(
        clubService: ClubService,
        authenticationProvider: AuthenticationProvider
    ): LoyaltyRemoteDataSource =
        LoyaltyRemoteDataSource(clubService, authenticationProvider)

    /**
     * Both use cases receive this same scoped repository instance.
     */
    @Provides
    @FeatureScope
    fun provideLoyaltyRepository(
        networkMonitor: NetworkMonitor,
        remoteDataSource: LoyaltyRemoteDataSource,
        hiddenSettings: HiddenSettings,
        ioDispatcher: CoroutineDispatcher
    ): LoyaltyRepository =
        LoyaltyRepository(networkMonitor, remoteDataSource, hiddenSettings, ioDispatcher)

    @Provides
    @FeatureScope
    fun provideHotelReviewClubPointsUseCase(loyaltyRepository: LoyaltyRepository): GetHotelReviewClubPointsUseCase =
        GetHotelReviewClubPointsUseCase(loyaltyRepository)

    @Provides
    @FeatureScope
    fun provideGenericReviewClubPointsUseCase(loyaltyRepository: LoyaltyRepository): GetGenericReviewClubPointsUseCase =
        GetGenericReviewClubPointsUseCase(loyaltyRepository)
}
