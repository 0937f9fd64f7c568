/*
 * Builds the Dagger graph for the MWC booking feature. A Retrofit service over the shared OkHttp
 * client and Gson is wrapped by a remote repository that also uses authentication and the hotel
 * source. MwcRepository then layers network monitoring, the trip repository and a coroutine scope
 * and dispatcher over it. The use cases and both detail-screen ViewModel factories all take that
 * one feature-scoped repository. One provider here builds a review use case from
 * ReviewRepositoryContract, which must be bound elsewhere in the same component.
 */
package com.brivono.wallet.common.di

import com.google.gson.Gson
import com.brivono.common.AppConfig
import com.brivono.common.auth.AuthenticationProvider
import com.brivono.common.di.CommonIoModule
import com.brivono.common.di.FeatureScope
import com.brivono.common.hoteldownload.HotelSource
import com.brivono.common.network.NetworkMonitor
import com.brivono.wallet.common.data.mwc.MwcRepository
import com.brivono.wallet.common.data.mwc.MwcRepositoryContract
import com.brivono.wallet.common.data.mwc.network.MwcRemoteRepository
import com.brivono.wallet.common.data.mwc.network.api.MwcApiService
import com.brivono.wallet.common.data.review.ReviewRepositoryContract
import com.brivono.wallet.common.data.trips.TripRepositoryContract
import com.brivono.wallet.common.domain.mwc.usecase.ClearMwcTripServicesUseCase
import com.brivono.wallet.common.domain.mwc.usecase.DeleteMwcDocumentsUseCase
import com.brivono.wallet.common.domain.mwc.usecase.DownloadMwcFileUseCase
import com.brivono.wallet.common.domain.mwc.usecase.FetchAllCarRentalsUseCase
import com.brivono.wallet.common.domain.mwc.usecase.GetActiveMwcBookingsUseCase
import com.brivono.wallet.common.domain.mwc.usecase.GetCancelledMwcBookingsUseCase
import com.brivono.wallet.common.domain.mwc.usecase.GetMwcBookingUseCase
import com.brivono.wallet.common.domain.mwc.usecase.GetPastMwcBookingsUseCase
import com.brivono.wallet.common.domain.mwc.usecase.GetStationsAvailabilityUseCase
import com.brivono.wallet.common.domain.mwc.usecase.GetUrlForTripUseCase
import com.brivono.wallet.common.domain.review.usecase.ClearReviewTripServicesUseCase
import com.brivono.wallet.mwcBookingDetails.MwcDetailActivityViewModelFactory
import com.brivono.wallet.mwcBookingDetails.MwcDetailFragmentViewModelFactory

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

import okhttp3.OkHttpClient

@Module
object MwcModule {

    @Provides
    @FeatureScope
    fun provideMwcApiService(okHttpClient: OkHttpClient, gson: Gson): MwcApiService =
        CommonIoModule.createService(
            okHttpClient,
            "https://www.brivono.de/svc/app-booking-api/v1/",
            MwcApiService::class.java,
            gson
        )

    /**
     * The return type is inferred as MwcRemoteRepository, which is the exact key
     * provideMwcRepository asks for. Other modules in this component reuse the method name
     * provideNetworkRepository, and Dagger keys bindings by return type, so only those types must
     * stay distinct. Arguments reach the constructor in a different order than declared here, with
     * authentication first, so keep that order when editing.
     */
    @Provides
    @FeatureScope
    fun provideNetworkRepository(
        mwcApiService: MwcApiService,
        authenticationProvider: AuthenticationProvider,
        hotelSource: HotelSource
    ) = MwcRemoteRepository(authenticationProvider, mwcApiService, hotelSource)

    @Provides
    @FeatureScope
    fun provideMwcRepository(
        networkMonitor: NetworkMonitor,
        networkRepository: MwcRemoteRepository,
        tripRepository: TripRepositoryContract,
        repositoryScope: CoroutineScope,
        ioDispatcher: CoroutineDispatcher
    ): MwcRepositoryContract {
        // The scope and dispatcher are unqualified, so the component must hold exactly one
        // CoroutineScope binding and exactly one CoroutineDispatcher binding, or Dagger reports a
        // duplicate.
        return MwcRepository(networkMonitor, networkRepository, tripRepository, repositoryScope, ioDispatcher)
    }

    @Provides
    @FeatureScope
    fun provideGetBookingUrlUseCase(mwcRepository: MwcRepositoryContract): GetUrlForTripUseCase {
        return GetUrlForTripUseCase(mwcRepository)
    }

    @Provides
    @FeatureScope
    fun provideDownloadMwcFileUseCase(
        mwcRepository: MwcRepositoryContract,
        ioDispatcher: CoroutineDispatcher
    ): DownloadMwcFileUseCase {
        // This use case and the station-availability one also receive the I/O dispatcher; the
        // other use cases here get only the repository.
        return DownloadMwcFileUseCase(mwcRepository, ioDispatcher)
    }

    @Provides
    @FeatureScope
    fun provideGetStationsAvailabilityUseCase(
        mwcRepository: MwcRepositoryContract, ioDispatcher: CoroutineDispatcher
    ): GetStationsAvailabilityUseCase {
        return GetStationsAvailabilityUseCase(mwcRepository, ioDispatcher)
    }

    @Provides
    @FeatureScope
    fun provideGetActiveMwcBookingsUseCase(mwcRepository: MwcRepositoryContract): GetActiveMwcBookingsUseCase =
        GetActiveMwcBookingsUseCase(mwcRepository)

    @Provides
    @FeatureScope
    fun provideFetchAllBookingsUseCase(mwcRepository: MwcRepositoryContract): FetchAllCarRentalsUseCase =
        FetchAllCarRentalsUseCase(mwcRepository)

    @Provides
    @FeatureScope
    fun provideGetCancelledMwcBookingsUseCase(
        mwcRepository: MwcRepositoryContract
    ): GetCancelledMwcBookingsUseCase = GetCancelledMwcBookingsUseCase(mwcRepository)

    @Provides
    @FeatureScope
    fun provideGetPastMwcBookingsUseCase(
        mwcRepository: MwcRepositoryContract
    ): GetPastMwcBookingsUseCase = GetPastMwcBookingsUseCase(mwcRepository)

    @Provides
    @FeatureScope
    fun provideDeleteMwcDocumentsUseCase(
        mwcRepository: MwcRepositoryContract
    ): DeleteMwcDocumentsUseCase = DeleteMwcDocumentsUseCase(mwcRepository)

    @Provides
    @FeatureScope
    fun provideMwcBookingsUseCase(mwcRepository: MwcRepositoryContract): GetMwcBookingUseCase =
        GetMwcBookingUseCase(mwcRepository)

    @Provides
    @FeatureScope
    fun provideClearMwcTripServicesUseCase(
        mwcRepository: MwcRepositoryContract
    ): ClearMwcTripServicesUseCase =
        ClearMwcTripServicesUseCase(mwcRepository)

    @Provides
    @FeatureScope
    fun provideClearReviewTripServicesUseCase(
        reviewRepository: ReviewRepositoryContract
    ): ClearReviewTripServicesUseCase =
        ClearReviewTripServicesUseCase(reviewRepository)

    @Provides
    @FeatureScope
    fun provideMwcDetailActivityViewModelFactory(
        getMwcBookingUseCase: GetMwcBookingUseCase,
        appConfig: AppConfig
    ) = MwcDetailActivityViewModelFactory(getMwcBookingUseCase, appConfig)

    @Provides
    @FeatureScope
    fun provideMwcDetailFragmentViewModelFactory(
        getMwcBookingUseCase: GetMwcBookingUseCase,
        downloadMwcFileUseCase: DownloadMwcFileUseCase
    ) = MwcDetailFragmentViewModelFactory(getMwcBookingUseCase, downloadMwcFileUseCase)
}
