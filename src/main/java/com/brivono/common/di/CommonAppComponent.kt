/*
 * Declares the application-wide Dagger component: the modules that form its graph, how it is
 * created from an Application, and the objects other code may pull out of it. Callers get
 * services, data sources, settings, HTTP clients and auth builders through its properties and
 * getters instead of constructing them, and Dagger generates the implementation that wires their
 * dependencies. Bindings marked CommonAppScope are created once per component instance, so code
 * sharing one component shares those objects.
 */
package com.brivono.common.di

import android.app.Application
import android.content.Context
import com.auth0.android.provider.WebAuthProvider
import com.google.gson.Gson
import com.brivono.common.AppConfig
import com.brivono.common.api.MediaApiService
import com.brivono.common.api.MediaMetaDataApiService
import com.brivono.common.api.advertisement.NativeAdsService
import com.brivono.common.api.destinations.TopDestinationsRepository
import com.brivono.common.api.marketing.PromoDealsDomain
import com.brivono.common.api.media.HotelImageService
import com.brivono.common.api.media.ReviewReportApiService
import com.brivono.common.api.mpg.OfferListRestService
import com.brivono.common.api.review.ContributionConfigManager
import com.brivono.common.api.review.ContributionService
import com.brivono.common.api.search.DestinationService
import com.brivono.common.api.search.SuggestedSearchService
import com.brivono.common.app.AndroidTestSettings
import com.brivono.common.auth.AuthStateHolder
import com.brivono.common.auth.AuthenticationManager
import com.brivono.common.auth.AuthenticationProvider
import com.brivono.common.cache.SharedPreferencesManager
import com.brivono.common.cache.profile.PrivateProfileCache
import com.brivono.common.condition.ConditionsCollector
import com.brivono.common.consent.ConsentSettings
import com.brivono.common.contributions.ContributionUpdateTime
import com.brivono.common.countdown.UserTravelService
import com.brivono.common.data.config.WebConfigManager
import com.brivono.common.data.config.WebConfigService
import com.brivono.common.hotel.share.HotelShareBuilder
import com.brivono.common.hoteldownload.HotelApiService
import com.brivono.common.hoteldownload.HotelSource
import com.brivono.common.hoteldownload.HotelsWithOfferService
import com.brivono.common.hoteldownload.settings.FilterSettings
import com.brivono.common.io.DocumentHandler
import com.brivono.common.local_datasource.filter_settings.FilterSettingsLocalDataSource
import com.brivono.common.local_datasource.hotel.HotelLocalDataSource
import com.brivono.common.local_datasource.media_item.MediaItemLocalDataSource
import com.brivono.common.local_datasource.review.ReviewLocalDataSource
import com.brivono.common.local_datasource.search_suggestion.SearchSuggestionLocalDataSource
import com.brivono.common.location.LocationFinder
import com.brivono.common.network.NetworkMonitor
import com.brivono.common.pushnotificationlayer.NotificationPermissionManager
import com.brivono.common.report.ReportContentManager
import com.brivono.common.review.api.CommunityApiService
import com.brivono.common.review.api.ReviewClient
import com.brivono.common.review.api.ReviewService
import com.brivono.common.setting.AppSettings
import com.brivono.common.setting.HiddenSettings
import com.brivono.common.setting.PersonalDataSettings
import com.brivono.common.time.TimeProvider
import com.brivono.common.tools.DeepLinkStarter
import com.brivono.common.tracking.UserEngagementCollector
import com.squareup.picasso.Picasso
import dagger.BindsInstance
import dagger.Component
import okhttp3.OkHttpClient

/**
 * Combines these modules into one graph; each listed type must be a Dagger module, and every
 * binding needed by an exposed member must come from one of them or from an injectable
 * constructor.
 */
@CommonAppScope
@Component(
    modules = [
        CommonAppModule::class,
        CommonIoModule::class,
        CommonMediaModule::class,
        CommonCoroutineDispatcherModule::class,
        AuthModule::class,
        AndroidTestModule::class,
        HotelSource::class,
        LocationFinder::class,
        TrackingModule::class
    ])
/**
 * Each property and no-argument function below is a provision method: reading it asks the graph
 * for that type, which either creates the object or returns the scoped instance.
 */
interface CommonAppComponent {

    /**
     * The Application passed to create becomes a binding of its own, so any provider can ask for
     * Application without a module storing it.
     */
    @Component.Factory
    interface Factory {
        fun create(@BindsInstance app: Application): CommonAppComponent
    }

    /**
     * Returns a plain unqualified Boolean, so exactly one unqualified Boolean binding must exist
     * in the graph.
     */
    fun isPhoneScreenSize(): Boolean

    // Application
    val application: Application
    /**
     * The factory binds only Application, so Context has to come from a module; AuthModule's
     * providers depend on it.
     */
    val context: Context


    /**
     * Members injection fills the injectable fields or setters of a FilterSettings object that
     * already exists, because the graph did not construct it.
     */
    fun inject(filterSettings: FilterSettings)

    val hotelsWithOfferService: HotelsWithOfferService
    /**
     * Dagger treats a no-argument function and a property getter alike, so choosing one form over
     * the other does not change what is returned.
     */
    fun getHotelApiService(): HotelApiService

    fun getReviewService(): ReviewService
    fun getCommunityApiService(): CommunityApiService
    val contributionConfigManager: ContributionConfigManager
    fun getContributionService(): ContributionService
    val reportContentManager: ReportContentManager

    val conditionsCollector: ConditionsCollector

    val mediaItemLocalDataSource: MediaItemLocalDataSource
    val privateProfileCache: PrivateProfileCache
    val filterSettingsLocalDataSource: FilterSettingsLocalDataSource

    val picasso : Picasso

    val appConfig: AppConfig
    val appSettings: AppSettings
    /**
     * AuthModule supplies this by returning an AuthenticationManager from the graph, so the
     * provider is a manager seen through the narrower type.
     */
    val authenticationProvider: AuthenticationProvider
    val authenticationManager: AuthenticationManager
    val androidTestSettings: AndroidTestSettings
    val documentHandler: DocumentHandler

    val sharedPreferencesManager: SharedPreferencesManager
    val sharedPreferencesManagerFactory: SharedPreferencesManager.Factory

    fun gson(): Gson

    val destinationService: DestinationService
    val suggestedSearchService: SuggestedSearchService

    /**
     * Three OkHttpClient bindings can coexist only because each carries a different qualifier; the
     * qualifier, not the property name, selects which client is returned.
     */
    @LongConnectionOkHttpClient
    val longConnectionOkHttpClient: OkHttpClient

    @DefaultNetworkClient
    val okHttpClient: OkHttpClient

    @RefererHeaderOkHttpClient
    val okHttpClientWithRefererHeader: OkHttpClient

    val reviewClient: ReviewClient
    val hiddenSettings: HiddenSettings

    val nativeAdsService: NativeAdsService

    val locationFinder: LocationFinder
    val reviewLocalDataSource: ReviewLocalDataSource
    val promoDealsDomain: PromoDealsDomain

    val offerListRestService: OfferListRestService

    val timeProvider: TimeProvider

    val networkMonitor: NetworkMonitor

    val searchSuggestionLocalDataSource: SearchSuggestionLocalDataSource

    val personalDataSettingsManager : PersonalDataSettings

    val consentSettings: ConsentSettings

    val mediaApiService: MediaApiService
    val mediaMetaDataApiService: MediaMetaDataApiService

    val reviewReportApiService: ReviewReportApiService
    val hotelImageService: HotelImageService

    val webConfigManager : WebConfigManager
    val authStateHolder: AuthStateHolder

    val webConfigService: WebConfigService

    fun userEngagementCollector(): UserEngagementCollector

    val notificationPermissionManager: NotificationPermissionManager

    fun getTopDestinationsRepository(): TopDestinationsRepository
    val deepLinkStarter: DeepLinkStarter

    /**
     * Both come from AuthModule as WebAuthProvider setups that differ only in their connection
     * name.
     */
    val facebookWebAuthProviderBuilder: FacebookWebAuthProviderBuilder
    val googleWebAuthProviderBuilder: GoogleWebAuthProviderBuilder

    val hotelLocalDataSource: HotelLocalDataSource

    val userTravelService: UserTravelService

    val hotelSource: HotelSource

    val contributionUpdateTime: ContributionUpdateTime
    val hotelShareBuilder: HotelShareBuilder
}
