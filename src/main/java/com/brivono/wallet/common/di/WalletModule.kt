/*
 * Declares the Dagger bindings for the wallet feature: a booking HTTP service, a remote
 * repository, one TripRepositoryContract, the trip use cases built on it, and the view-model
 * factories that bundle those use cases for each screen. Dagger resolves each provider's
 * parameters by type, so the graph runs from service to remote repository, then repository, use
 * cases and factories. Every provider carries @FeatureScope, so within one component each object
 * is created once and shared. In particular, every use case here wraps the same repository
 * instance.
 */
package com.brivono.wallet.common.di

import android.app.Application
import com.google.gson.Gson
import com.brivono.common.AppConfig
import com.brivono.common.auth.AuthenticationManager
import com.brivono.common.auth.AuthenticationProvider
import com.brivono.common.di.CommonIoModule
import com.brivono.common.di.FeatureScope
import com.brivono.common.hoteldownload.HotelSource
import com.brivono.common.network.NetworkMonitor
import com.brivono.profile.di.ProfileComponentHolder
import com.brivono.wallet.common.data.trips.TripRepository
import com.brivono.wallet.common.data.trips.TripRepositoryContract
import com.brivono.wallet.common.data.trips.network.TripRemoteRepository
import com.brivono.wallet.common.data.trips.network.api.TripBookingsService
import com.brivono.wallet.common.domain.inspirationalContent.usecase.ClearInspirationalContentUseCase
import com.brivono.wallet.common.domain.inspirationalContent.usecase.GetArticlesForTripUseCase
import com.brivono.wallet.common.domain.mwc.usecase.ClearMwcTripServicesUseCase
import com.brivono.wallet.common.domain.mwc.usecase.FetchAllCarRentalsUseCase
import com.brivono.wallet.common.domain.mwc.usecase.GetActiveMwcBookingsUseCase
import com.brivono.wallet.common.domain.mwc.usecase.GetCancelledMwcBookingsUseCase
import com.brivono.wallet.common.domain.mwc.usecase.GetPastMwcBookingsUseCase
import com.brivono.wallet.common.domain.mwc.usecase.GetStationsAvailabilityUseCase
import com.brivono.wallet.common.domain.mwc.usecase.GetUrlForTripUseCase
import com.brivono.wallet.common.domain.premium.GetPremiumMemberUseCase
import com.brivono.wallet.common.domain.review.usecase.ClearReviewTripServicesUseCase
import com.brivono.wallet.common.domain.review.usecase.FetchReviewStatusUseCase
import com.brivono.wallet.common.domain.review.usecase.GetReviewClubPointsUseCase
import com.brivono.wallet.common.domain.review.usecase.UpdateReviewStatusUseCase
import com.brivono.wallet.common.domain.trips.usecase.ClearTripsUseCase
import com.brivono.wallet.common.domain.trips.usecase.DeleteTripDocumentsUseCase
import com.brivono.wallet.common.domain.trips.usecase.DownloadFileUseCase
import com.brivono.wallet.common.domain.trips.usecase.FetchAllTripsUseCase
import com.brivono.wallet.common.domain.trips.usecase.GetActiveBookingsUseCase
import com.brivono.wallet.common.domain.trips.usecase.GetAdditionalFeaturesForBooking
import com.brivono.wallet.common.domain.trips.usecase.GetAllBookingsUseCase
import com.brivono.wallet.common.domain.trips.usecase.GetBookingDetailsUseCase
import com.brivono.wallet.common.domain.trips.usecase.GetCancelledBookingsUseCase
import com.brivono.wallet.common.domain.trips.usecase.GetPastTripBookingsUseCase
import com.brivono.wallet.common.domain.trips.usecase.UpdateHotelImageUrlUseCase
import com.brivono.wallet.myTrips.active.viewmodel.ActiveViewModelFactory
import com.brivono.wallet.myTrips.cancelled.viewmodel.CancelledViewModelFactory
import com.brivono.wallet.myTrips.main.viewmodel.MyTripsViewModelFactory
import com.brivono.wallet.myTrips.past.viewmodel.PastViewModelFactory
import com.brivono.wallet.tripBookingDetails.flight.viewmodel.FlightModelFactory
import com.brivono.wallet.tripBookingDetails.main.viewmodel.TripsDetailsModelFactory
import com.brivono.wallet.tripBookingDetails.overview.viewmodel.HotelOverviewModelFactory
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient

@Module
object WalletModule {

    /**
     * Binds the TripRepositoryContract interface to TripRepository. Constructor arguments are
     * positional, so ioDispatcher is passed before hotelSource even though the parameter list
     * declares them the other way round.
     */
    @Provides
    @FeatureScope
    fun provideWalletRepository(
        networkMonitor: NetworkMonitor,
        networkRepository: TripRemoteRepository,
        repositoryScope: CoroutineScope,
        hotelSource: HotelSource,
        ioDispatcher: CoroutineDispatcher
    ): TripRepositoryContract =
        TripRepository(
            networkMonitor,
            networkRepository,
            repositoryScope,
            ioDispatcher,
            hotelSource,
        )

    /**
     * Built from the booking service provided below and the shared AuthenticationProvider. Within
     * this module, only the repository provider above consumes it.
     */
    @Provides
    @FeatureScope
    fun provideNetworkRepository(
        bookingApiService: TripBookingsService,
        authenticationProvider: AuthenticationProvider
    ): TripRemoteRepository {
        return TripRemoteRepository(bookingApiService, authenticationProvider)
    }

    /**
     * Dagger picks the binding by return type, not by method name, so this supplies
     * GetActiveBookingsUseCase, wrapping the one scoped repository.
     */
    @Provides
    @FeatureScope
    fun provideCachedActiveCachedBookingsUseCase(tripRepository: TripRepositoryContract): GetActiveBookingsUseCase {
        return GetActiveBookingsUseCase(tripRepository)
    }

    /**
     * Combines the repository with the articles and stations use cases and a dispatcher. No
     * provider in this module returns those two use cases, so another module or the parent
     * component must bind them for the graph to build.
     */
    @Provides
    @FeatureScope
    fun provideGetAdditionalFeaturesActiveBookings(tripRepository: TripRepositoryContract,
                                                   getArticlesForTripUseCase: GetArticlesForTripUseCase,
                                                   getStationsAvailabilityUseCase: GetStationsAvailabilityUseCase,
                                                   defaultDispatcher: CoroutineDispatcher): GetAdditionalFeaturesForBooking {
        return GetAdditionalFeaturesForBooking(tripRepository, getArticlesForTripUseCase, getStationsAvailabilityUseCase, defaultDispatcher)
    }

    @Provides
    @FeatureScope
    @JvmName("provideGetPremiumMemberUseCase\$wallet_productionRelease")
    internal fun provideGetPremiumMemberUseCase(): GetPremiumMemberUseCase {
        return GetPremiumMemberUseCase(ProfileComponentHolder.profileComponent.privateProfileRepository)
    }

    /**
     * One instance is shared by the active, past, cancelled and trip-details factories below.
     */
    @Provides
    @FeatureScope
    fun provideUpdateHotelImageUrlUseCase(tripRepository: TripRepositoryContract): UpdateHotelImageUrlUseCase {
        return UpdateHotelImageUrlUseCase(tripRepository)
    }

    /**
     * Bound by its return type; within this module only PastViewModelFactory consumes it.
     */
    @Provides
    @FeatureScope
    fun provideCachedPastCachedBookingsUseCase(tripRepository: TripRepositoryContract): GetPastTripBookingsUseCase {
        return GetPastTripBookingsUseCase(tripRepository)
    }

    /**
     * Bound by return type to GetAllBookingsUseCase, which only MyTripsViewModelFactory consumes
     * in this module.
     */
    @Provides
    @FeatureScope
    fun provideFetchAllBookingsWithReviewStateUseCase(tripRepository: TripRepositoryContract): GetAllBookingsUseCase {
        return GetAllBookingsUseCase(tripRepository)
    }

    /**
     * Gathers what the trips list screen needs: the bookings reads, the same two fetch use cases
     * that WalletComponentHolder.init runs, the authentication manager, and three clear use cases
     * for mwc, inspirational content and review data. Arguments are forwarded in the order they
     * are declared.
     */
    @Provides
    @FeatureScope
    fun provideBookingListViewModelFactory(getAllBookingsUseCase: GetAllBookingsUseCase,
                                           getActiveMwcBookingsUseCase: GetActiveMwcBookingsUseCase,
                                           getPastMwcBookingsUseCase: GetPastMwcBookingsUseCase,
                                           getCancelledMwcBookingsUseCase: GetCancelledMwcBookingsUseCase,
                                           fetchBookingsUseCase: FetchAllTripsUseCase,
                                           fetchAllCarRentalsUseCase: FetchAllCarRentalsUseCase,
                                           authenticationManager: AuthenticationManager,
                                           clearMwcTripServicesUseCase: ClearMwcTripServicesUseCase,
                                           clearInspirationalContentUseCase: ClearInspirationalContentUseCase,
                                           clearReviewTripServicesUseCase: ClearReviewTripServicesUseCase): MyTripsViewModelFactory {
        return MyTripsViewModelFactory(getAllBookingsUseCase,
            getActiveMwcBookingsUseCase,
            getPastMwcBookingsUseCase,
            getCancelledMwcBookingsUseCase,
            fetchBookingsUseCase,
            fetchAllCarRentalsUseCase,
            authenticationManager,
            clearMwcTripServicesUseCase,
            clearInspirationalContentUseCase,
            clearReviewTripServicesUseCase)
    }

    @Provides
    @FeatureScope
    @JvmName("provideActiveViewModelFactory\$wallet_productionRelease")
    internal fun provideActiveViewModelFactory(
        updateHotelImageUrlUseCase: UpdateHotelImageUrlUseCase,
        getActiveBookingsUseCase: GetActiveBookingsUseCase,
        getAdditionalFeaturesForBooking: GetAdditionalFeaturesForBooking,
        getActiveMwcBookingsUseCase: GetActiveMwcBookingsUseCase,
        fetchAllCarRentalsUseCase: FetchAllCarRentalsUseCase,
        getUrlForTripUseCase: GetUrlForTripUseCase,
        getPremiumMemberUseCase: GetPremiumMemberUseCase,
        appConfig: AppConfig): ActiveViewModelFactory {
        return ActiveViewModelFactory(updateHotelImageUrlUseCase, getActiveBookingsUseCase, getActiveMwcBookingsUseCase, fetchAllCarRentalsUseCase, getUrlForTripUseCase, getAdditionalFeaturesForBooking, getPremiumMemberUseCase, appConfig)
    }

    /**
     * Combines reads of past trips and past mwc bookings with the review status fetch, update and
     * club points use cases. Arguments pass through in the order they are declared.
     */
    @Provides
    @FeatureScope
    fun providePastViewModelFactory(updateHotelImageUrlUseCase: UpdateHotelImageUrlUseCase,
                                    fetchReviewStatusUseCase: FetchReviewStatusUseCase,
                                    getPastTripBookingsUseCase: GetPastTripBookingsUseCase,
                                    pastMwcBookingsUseCase: GetPastMwcBookingsUseCase,
                                    updateReviewStatusUseCase: UpdateReviewStatusUseCase,
                                    getReviewClubPointsUseCase: GetReviewClubPointsUseCase,
                                    appConfig: AppConfig): PastViewModelFactory {
        return PastViewModelFactory(updateHotelImageUrlUseCase,
            fetchReviewStatusUseCase,
            getPastTripBookingsUseCase,
            pastMwcBookingsUseCase,
            updateReviewStatusUseCase,
            getReviewClubPointsUseCase,
            appConfig)
    }

    /**
     * Feeds the cancelled screen from two sources: the trip repository through
     * GetCancelledBookingsUseCase, and the separate mwc cancelled use case.
     */
    @Provides
    @FeatureScope
    fun provideCancelledViewModelFactory(updateHotelImageUrlUseCase: UpdateHotelImageUrlUseCase,
                                         getCancelledBookingsUseCase: GetCancelledBookingsUseCase,
                                         getCancelledMwcBookingsUseCase: GetCancelledMwcBookingsUseCase): CancelledViewModelFactory {
        return CancelledViewModelFactory(updateHotelImageUrlUseCase, getCancelledBookingsUseCase, getCancelledMwcBookingsUseCase)
    }

    /**
     * Supplies the cancelled bookings argument for the factory above; Dagger resolves it whatever
     * its position in the module.
     */
    @Provides
    @FeatureScope
    fun provideGetCancelledBookings(tripRepository: TripRepositoryContract): GetCancelledBookingsUseCase {
        return GetCancelledBookingsUseCase(tripRepository)
    }

    @Provides
    @FeatureScope
    fun provideTripDetailsViewModelFactory(getBookingDetailsUseCase: GetBookingDetailsUseCase,
                                           updateHotelImageUrlUseCase: UpdateHotelImageUrlUseCase): TripsDetailsModelFactory {
        return TripsDetailsModelFactory(getBookingDetailsUseCase, updateHotelImageUrlUseCase)
    }

    /**
     * The Application comes from the graph and is handed to the factory together with the download
     * use case.
     */
    @Provides
    @FeatureScope
    fun provideHotelOverviewViewModelFactory(getBookingDetailsUseCase: GetBookingDetailsUseCase,
                                             downloadFileUseCase: DownloadFileUseCase,
                                             application: Application): HotelOverviewModelFactory {
        return HotelOverviewModelFactory(getBookingDetailsUseCase, downloadFileUseCase, application)
    }

    @Provides
    @FeatureScope
    fun provideFlightViewModelFactory(getBookingDetailsUseCase: GetBookingDetailsUseCase): FlightModelFactory {
        return FlightModelFactory(getBookingDetailsUseCase)
    }

    /**
     * Created through CommonIoModule from the shared OkHttpClient and Gson, with a fixed base
     * address for the booking API. Because it is scoped, the service object is built once per
     * wallet component.
     */
    @Provides
    @FeatureScope
    fun provideBookingListService(
        okHttpClient: OkHttpClient,
        gson: Gson
    ): TripBookingsService = CommonIoModule.createService(
        okHttpClient,
        "https://www.travel-portal.example/svc/app-booking-api/v1/",
        TripBookingsService::class.java,
        gson
    )

    /**
     * The trip details, hotel overview and flight factories all take this one scoped instance.
     */
    @Provides
    @FeatureScope
    fun provideBookingDetailsUseCase(tripRepository: TripRepositoryContract): GetBookingDetailsUseCase {
        return  GetBookingDetailsUseCase(tripRepository)
    }

    @Provides
    @FeatureScope
    fun provideDownloadFileUseCase(tripRepository: TripRepositoryContract): DownloadFileUseCase {
        return  DownloadFileUseCase(tripRepository)
    }

    /**
     * Deletion and clearing use the same scoped repository as the read use cases, so they act on
     * the instance the screens read from.
     */
    @Provides
    @FeatureScope
    fun provideDeleteTripDocumentsUseCase(tripRepository: TripRepositoryContract): DeleteTripDocumentsUseCase {
        return  DeleteTripDocumentsUseCase(tripRepository)
    }

    @Provides
    @FeatureScope
    fun provideClearTripsUseCase(tripRepository: TripRepositoryContract): ClearTripsUseCase {
        return  ClearTripsUseCase(tripRepository)
    }
}
