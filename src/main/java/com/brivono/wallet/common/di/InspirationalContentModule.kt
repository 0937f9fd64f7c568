/*
 * Wires the inspirational-content feature for Dagger. A Retrofit service built on the shared
 * OkHttp client and Gson feeds a remote repository. That repository and a network monitor back the
 * articles repository, which both use cases share. Every binding is FeatureScope, so one component
 * builds each object once and hands the same instance to every consumer.
 */
package com.brivono.wallet.common.di

import com.google.gson.Gson
import com.brivono.common.AppConfig
import com.brivono.common.di.CommonIoModule
import com.brivono.common.di.FeatureScope
import com.brivono.common.hoteldownload.HotelSource
import com.brivono.common.network.NetworkMonitor
import com.brivono.wallet.common.data.inspirationalContent.ArticlesRepository
import com.brivono.wallet.common.data.inspirationalContent.ArticlesRepositoryContract
import com.brivono.wallet.common.data.inspirationalContent.network.InspirationalContentRemoteRepository
import com.brivono.wallet.common.data.inspirationalContent.network.api.InspirationContentService
import com.brivono.wallet.common.domain.inspirationalContent.usecase.ClearInspirationalContentUseCase
import com.brivono.wallet.common.domain.inspirationalContent.usecase.GetArticlesForTripUseCase

import dagger.Module
import dagger.Provides

import okhttp3.OkHttpClient

@Module
object InspirationalContentModule {

    @Provides
    @FeatureScope
    fun provideInspirationalContentApiService(
        okHttpClient: OkHttpClient, gson: Gson
    ): InspirationContentService {
        // The base URL ends in a slash, which Retrofit requires so the service's relative paths
        // resolve under svc/.
        return CommonIoModule.createService(
            okHttpClient, "https://www.brivono.de/svc/", InspirationContentService::class.java, gson
        )
    }

    @Provides
    @FeatureScope
    fun provideNetworkRepository(
        inspirationContentService: InspirationContentService
    ): InspirationalContentRemoteRepository {
        return InspirationalContentRemoteRepository(inspirationContentService)
    }

    @Provides
    @FeatureScope
    fun provideInspirationContentRepository(
        networkMonitor: NetworkMonitor, networkRepository: InspirationalContentRemoteRepository
    ): ArticlesRepositoryContract {
        // Bound to the contract type, so consumers ask for ArticlesRepositoryContract and receive
        // this concrete repository.
        return ArticlesRepository(networkMonitor, networkRepository)
    }

    @Provides
    @FeatureScope
    fun provideGetArticlesForTripUseCase(
        appConfig: AppConfig,
        hotelSource: HotelSource,
        inspirationContentRepository: ArticlesRepositoryContract
    ): GetArticlesForTripUseCase {
        // AppConfig and HotelSource are not provided in this module, so the component must get
        // them from another module or from its dependency.
        return GetArticlesForTripUseCase(appConfig, hotelSource, inspirationContentRepository)
    }

    @Provides
    @FeatureScope
    fun provideClearInspirationalContentUseCase(
        inspirationContentRepository: ArticlesRepositoryContract
    ): ClearInspirationalContentUseCase {
        // Takes the same scoped repository as the articles use case, so both act on one instance.
        return ClearInspirationalContentUseCase(inspirationContentRepository)
    }
}
