/*
 * Supplies the destination feature's bindings to its Dagger component. These are API client
 * interfaces built by CommonIoModule.createService over the injected OkHttpClient, the hotel list
 * view model factory, and repository implementations. Every provider is FeatureScope, so one
 * component instance hands out a single shared instance of each binding. The use cases,
 * repositories and auth objects the providers take as parameters are resolved by Dagger from this
 * module or from the component's other modules and dependencies.
 */
package com.brivono.destination.di

import com.brivono.common.AppConfig
import com.brivono.common.api.search.DestinationService
import com.brivono.common.auth.AuthStateHolder
import com.brivono.common.auth.AuthenticationManager
import com.brivono.common.di.CommonIoModule
import com.brivono.common.di.FeatureScope
import com.brivono.common.hoteldownload.HotelsWithOfferService
import com.brivono.common.local_datasource.filter_settings.FilterSettingsLocalDataSource
import com.brivono.common.setting.AppSettings
import com.brivono.common.ui.tools.offer.format.HotelOfferFormatter
import com.brivono.destination.api.AwayApiClient
import com.brivono.destination.api.DestinationPageApiClient
import com.brivono.destination.api.ForumApiClient
import com.brivono.destination.api.PoiApiClient
import com.brivono.destination.data.DestinationRepositoryImpl
import com.brivono.destination.data.FilterSettingsRepositoryImpl
import com.brivono.destination.data.HotelRepositoryImpl
import com.brivono.destination.domain.repository.DestinationRepository
import com.brivono.destination.domain.repository.FilterSettingsRepository
import com.brivono.destination.domain.repository.HotelRepository
import com.brivono.destination.domain.use_case.GetLatestSearchSettingsUseCase
import com.brivono.destination.domain.use_case.LoadAdRankingHotelUseCase
import com.brivono.destination.ui.hotellist.HotelListViewModel
import com.brivono.promostar.promoStarService.di.PromoStarComponentHolder
import com.brivono.search.domain.repository.SearchHistoryRepository
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient

@Module(
)
/**
 * An object, so Dagger calls the providers without creating a module instance.
 */
object DestinationModule {
    @Provides
    @FeatureScope
    @JvmName("provideDestinationPageApiClient\$destination_productionRelease")
    internal fun provideDestinationPageApiClient(
        okHttpClient: OkHttpClient
    ): DestinationPageApiClient = CommonIoModule.createService(
        client = okHttpClient,
        endpoint = "https://www.travelportal.example/svc/",
        type = DestinationPageApiClient::class.java
    )

    @Provides
    @FeatureScope
    @JvmName("providePoiApiClient\$destination_productionRelease")
    internal fun providePoiApiClient(
        okHttpClient: OkHttpClient
    ): PoiApiClient = CommonIoModule.createService(
        client = okHttpClient,
        endpoint = "https://www.travelportal.example/svc/",
        type = PoiApiClient::class.java
    )

    @Provides
    @FeatureScope
    @JvmName("provideAwayApiClient\$destination_productionRelease")
    internal fun provideAwayApiClient(
        okHttpClient: OkHttpClient
    ): AwayApiClient = CommonIoModule.createService(
        client = okHttpClient,
        endpoint = "https://cdn.travelportal.example/",
        type = AwayApiClient::class.java
    )

    @Provides
    @FeatureScope
    @JvmName("provideForumApiClient\$destination_productionRelease")
    internal fun provideForumApiClient(
        okHttpClient: OkHttpClient
    ): ForumApiClient = CommonIoModule.createService(
        client = okHttpClient,
        endpoint = "https://www.travelportal.example/svc/",
        type = ForumApiClient::class.java
    )

    @Provides
    @FeatureScope
    @JvmName("provideDestinationViewModelFactory\$destination_productionRelease")
    internal fun provideDestinationViewModelFactory(
        authStateHolder: AuthStateHolder,
        authenticationManager: AuthenticationManager,
        appConfig: AppConfig,
        loadAdRankingHotelUseCase: LoadAdRankingHotelUseCase,
        getLatestSearchSettingsUseCase: GetLatestSearchSettingsUseCase,
        hotelRepository: HotelRepository,
        destinationRepository: DestinationRepository,
        filterSettingsRepository: FilterSettingsRepository,
        searchHistoryRepository: SearchHistoryRepository
    ): HotelListViewModel.ViewModelFactory = HotelListViewModel.ViewModelFactory(
        authStateHolder,
        authenticationManager,
        appConfig,
        loadAdRankingHotelUseCase,
        getLatestSearchSettingsUseCase,
        hotelRepository,
        destinationRepository,
        filterSettingsRepository,
        searchHistoryRepository
    )

    @Provides
    @FeatureScope
    @JvmName("provideFilterSettingsRepository\$destination_productionRelease")
    internal fun provideFilterSettingsRepository(
        filterSettingsLocalDataSource: FilterSettingsLocalDataSource
    ): FilterSettingsRepository = FilterSettingsRepositoryImpl(filterSettingsLocalDataSource)

    @Provides
    @FeatureScope
    @JvmName("provideHotelRepository\$destination_productionRelease")
    internal fun provideHotelRepository(
        hotelsWithOfferService: HotelsWithOfferService,
        appSettings: AppSettings,
        hotelOfferFormatter: HotelOfferFormatter,
        authenticationManager: AuthenticationManager
    ): HotelRepository = HotelRepositoryImpl(
        hotelsWithOfferService, appSettings, hotelOfferFormatter, authenticationManager, PromoStarComponentHolder.promoStarComponent.promoStarServiceRepository
    )

    @Provides
    @FeatureScope
    @JvmName("provideDestinationRepository\$destination_productionRelease")
    internal fun provideDestinationRepository(
        destinationService: DestinationService,
    ): DestinationRepository = DestinationRepositoryImpl(destinationService)
}
