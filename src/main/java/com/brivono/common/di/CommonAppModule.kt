/*
 * Dagger module that supplies the application-wide graph: settings, preference-backed caches,
 * config managers, network services, the Room database and its local data sources. Most providers
 * are @CommonAppScope, so the component builds each once and shares it. The unscoped ones run
 * again on every injection: the screen-size flag, AppSettings, HistorySettings and the five data
 * sources. Context comes from the Application binding and feeds the preference-based objects, most
 * of which create their own SharedPreferencesManagerImpl instead of reusing the scoped manager.
 * Each config manager pairs a cache with a service from CommonIoModule.createService, and every
 * data source wraps DAOs taken from the one database instance.
 */
package com.brivono.common.di

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.room.Room
import com.google.gson.Gson
import com.brivono.common.AppConfig
import com.brivono.common.R
import com.brivono.common.api.media.HotelImageService
import com.brivono.common.api.review.ContributionConfig
import com.brivono.common.api.review.ContributionConfigCache
import com.brivono.common.api.review.ContributionConfigManager
import com.brivono.common.api.review.ContributionService
import com.brivono.common.app.AppConstants
import com.brivono.common.auth.AuthenticationManager
import com.brivono.common.cache.SharedPreferencesLongValueStorage
import com.brivono.common.cache.SharedPreferencesManager
import com.brivono.common.cache.SharedPreferencesManagerImpl
import com.brivono.common.cache.SingleItemCache
import com.brivono.common.cache.SingleItemStorage
import com.brivono.common.cache.profile.PrivateProfileCache
import com.brivono.common.condition.ConditionsCollector
import com.brivono.common.consent.ConsentSettings
import com.brivono.common.countdown.UserTravelService
import com.brivono.common.countdown.UserTravelServiceDataProvider
import com.brivono.common.data.config.WebConfig
import com.brivono.common.data.config.WebConfigCache
import com.brivono.common.data.config.WebConfigManager
import com.brivono.common.data.config.WebConfigService
import com.brivono.common.db_room.BrivoNoDatabase
import com.brivono.common.db_room.migration.MIGRATION_16_17
import com.brivono.common.db_room.migration.MIGRATION_17_18
import com.brivono.common.db_room.migration.MIGRATION_18_19
import com.brivono.common.db_room.migration.MIGRATION_19_20
import com.brivono.common.db_room.migration.MIGRATION_20_21
import com.brivono.common.db_room.migration.MIGRATION_21_22
import com.brivono.common.db_room.migration.MIGRATION_22_23
import com.brivono.common.db_room.migration.MIGRATION_23_24
import com.brivono.common.db_room.migration.MIGRATION_24_25
import com.brivono.common.db_room.migration.MIGRATION_25_26
import com.brivono.common.db_room.migration.MIGRATION_26_27
import com.brivono.common.db_room.migration.MIGRATION_27_28
import com.brivono.common.db_room.migration.MIGRATION_28_29
import com.brivono.common.db_room.migration.MIGRATION_29_30
import com.brivono.common.db_room.migration.MIGRATION_30_31
import com.brivono.common.db_room.migration.MIGRATION_31_32
import com.brivono.common.db_room.migration.MIGRATION_32_33
import com.brivono.common.db_room.migration.MIGRATION_33_34
import com.brivono.common.db_room.migration.MIGRATION_34_35
import com.brivono.common.db_room.migration.MIGRATION_35_36
import com.brivono.common.db_room.migration.MIGRATION_36_37
import com.brivono.common.db_room.migration.MIGRATION_37_38
import com.brivono.common.db_room.migration.MIGRATION_38_39
import com.brivono.common.db_room.migration.MIGRATION_39_40
import com.brivono.common.local_datasource.filter_settings.FilterSettingsLocalDataSource
import com.brivono.common.local_datasource.filter_settings.FilterSettingsLocalDataSourceImpl
import com.brivono.common.local_datasource.hotel.HotelLocalDataSource
import com.brivono.common.local_datasource.hotel.HotelLocalDataSourceImpl
import com.brivono.common.local_datasource.media_item.MediaItemLocalDataSource
import com.brivono.common.local_datasource.media_item.MediaItemLocalDataSourceImpl
import com.brivono.common.local_datasource.review.ReviewLocalDataSource
import com.brivono.common.local_datasource.review.ReviewLocalDataSourceImpl
import com.brivono.common.local_datasource.search_suggestion.SearchSuggestionLocalDataSource
import com.brivono.common.local_datasource.search_suggestion.SearchSuggestionLocalDataSourceImpl
import com.brivono.common.pushnotificationlayer.NotificationPermissionManager
import com.brivono.common.report.ReportContentManager
import com.brivono.common.setting.AppSettings
import com.brivono.common.setting.CanViewHiddenSettingsUseCase
import com.brivono.common.setting.HiddenSettings
import com.brivono.common.setting.HistorySettings
import com.brivono.common.setting.PersonalDataSettings
import com.brivono.common.setting.hiddenSettingsDataStore
import com.brivono.common.time.BasicTimeProvider
import com.brivono.common.time.TimeProvider
import com.brivono.common.tools.DeepLinkStarter
import com.brivono.common.util.getTAG
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import okhttp3.OkHttpClient

/**
 * Module which contains common globally scoped components
 */
@Module
object CommonAppModule {

    /**
     * Builds a separate preferences manager with the name TrackingConsents instead of using the
     * scoped SharedPreferencesManager bound below. PersonalDataSettings arrives from
     * providePersonalDataSettingsManager.
     */
    @CommonAppScope
    @Provides
    fun provideConsentSettings(context: Context, personalDataSettings: PersonalDataSettings): ConsentSettings {
        val sharedPreferencesName = "TrackingConsents"
        val sharedPreferencesManager = SharedPreferencesManagerImpl(context, sharedPreferencesName)
        return ConsentSettings(sharedPreferencesManager, personalDataSettings)
    }

    /**
     * AppConfig is cached for the component, so it keeps whichever AppSettings instance it got at
     * first creation, even though AppSettings itself is unscoped. The verbose log therefore fires
     * once per component, when the graph first needs AppConfig.
     */
    @CommonAppScope
    @Provides
    fun provideAppConfig(appSettings: AppSettings): AppConfig {
        Log.v(this.getTAG(), "Dagger: Created AppConfig")
        return AppConfig(appSettings)
    }

    /**
     * Unscoped and unqualified, so the resource is read again on each injection and follows the
     * resource qualifiers of the configuration current at that moment. Any other plain Boolean
     * binding in this graph would clash with it.
     */
    @JvmStatic
    @Provides
    fun isPhoneScreenSize(context: Context): Boolean {
        return context.resources.getBoolean(R.bool.isPhoneScreenSize)
    }

    /**
     * Unscoped, so each consumer, such as AppConfig, HistorySettings and
     * NotificationPermissionManager, gets its own new AppSettings around the application Context.
     */
    @Provides
    fun provideAppSettings(context: Context): AppSettings {
        return AppSettings(context)
    }

    @Provides
    fun provideHistorySettings(appSettings: AppSettings): HistorySettings {
        return HistorySettings(appSettings)
    }

    /**
     * DataStore<Preferences> is bound without a qualifier, so this is the only binding of that
     * type the graph can hold, and HiddenSettings receives it through that key.
     */
    @CommonAppScope
    @Provides
    fun provideHiddenSettingsDataStore(context: Context): DataStore<Preferences> {
        return context.hiddenSettingsDataStore
    }

    @CommonAppScope
    @Provides
    fun provideHiddenSettings(dataStore: DataStore<Preferences>): HiddenSettings {
        return HiddenSettings(dataStore)
    }

    /**
     * Bound to FeatureScope rather than CommonAppScope, so the instance is cached per FeatureScope
     * component, not for the whole app. It combines the profile cache, authentication manager,
     * hidden settings and the app-wide AppConfig.
     */
    @FeatureScope
    @Provides
    fun provideCanViewHiddenSettingsUseCase(
        profileCache: PrivateProfileCache,
        authenticationManager: AuthenticationManager,
        hiddenSettings: HiddenSettings,
        appConfig: AppConfig
    ): CanViewHiddenSettingsUseCase {
        return CanViewHiddenSettingsUseCase(profileCache, authenticationManager, hiddenSettings, appConfig)
    }

    /**
     * Dagger tells this apart from the contribution cache only by the type argument of
     * SingleItemCache. It gets its own preferences manager built without a name argument, plus
     * Gson and WEB_CONFIG_VERSION.
     */
    @CommonAppScope
    @Provides
    fun provideWebConfigCache(context: Context, gson: Gson): SingleItemCache<WebConfig> {
        val sharedPreferencesManager = SharedPreferencesManagerImpl(context)
        return WebConfigCache(sharedPreferencesManager, gson, AppConstants.WEB_CONFIG_VERSION)
    }

    /**
     * The manager reads through the scoped cache above and the injected service. Its third
     * argument, MAINTENANCE_TIMEOUT, is the same constant handed to ContributionConfigManager.
     */
    @CommonAppScope
    @Provides
    fun provideWebConfigManager(
        webConfigCache: SingleItemCache<WebConfig>,
        webConfigService: WebConfigService
    ): WebConfigManager {
        return WebConfigManager(webConfigCache, webConfigService, AppConstants.MAINTENANCE_TIMEOUT)
    }

    /**
     * The data provider owns a preferences manager created with the name UserTravelService and
     * uses Gson. The service is constructed from that provider alone.
     */
    @CommonAppScope
    @Provides
    fun provideUserTravelService(context: Context, gson: Gson): UserTravelService {
        val sharedPreferencesName = "UserTravelService"
        val sharedPreferencesManager = SharedPreferencesManagerImpl(context, sharedPreferencesName)
        val provider = UserTravelServiceDataProvider(sharedPreferencesManager, gson)
        return UserTravelService(provider)
    }

    @CommonAppScope
    @Provides
    fun provideDeepLinkStarter(): DeepLinkStarter {
        return DeepLinkStarter()
    }

    /**
     * Bound through the TimeProvider interface, so consumers depend only on that type while this
     * graph always supplies BasicTimeProvider.
     */
    @CommonAppScope
    @Provides
    fun provideTimeProvider(): TimeProvider {
        return BasicTimeProvider()
    }

    /**
     * Holds one Long under the fixed key KEY_CONTRIBUTION_UPDATE_TIMESTAMP, with 0L as the third
     * constructor argument. SingleItemStorage<Long> is the Dagger key here, so a second Long
     * storage in this graph would need a qualifier.
     */
    @CommonAppScope
    @Provides
    fun provideContributionUpdateTimestampStorage(context: Context): SingleItemStorage<Long> {
        val sharedPreferencesManager = SharedPreferencesManagerImpl(context)
        return SharedPreferencesLongValueStorage(
            sharedPreferencesManager,
            "KEY_CONTRIBUTION_UPDATE_TIMESTAMP",
            0L
        )
    }

    @CommonAppScope
    @Provides
    fun provideConditionsCollector(): ConditionsCollector {
        return ConditionsCollector()
    }

    /**
     * PersonalDataSettings is a Kotlin object, so this returns the same instance regardless of
     * scope.
     */
    @CommonAppScope
    @Provides
    fun providePersonalDataSettingsManager(): PersonalDataSettings {
        return PersonalDataSettings
    }

    /**
     * Binds the Application as Context, so every Context injected from this graph is the
     * application context and never an Activity.
     */
    @Provides
    @CommonAppScope
    fun provideContext(application: Application): Context {
        return application
    }

    /**
     * This shared manager serves callers that inject SharedPreferencesManager directly. The
     * providers above that call SharedPreferencesManagerImpl themselves do not use it.
     */
    @Provides
    @CommonAppScope
    fun provideSharedPreferencesManager(context: Context): SharedPreferencesManager {
        return SharedPreferencesManagerImpl(context)
    }

    /**
     * create() goes through the Provider, and because the underlying binding is scoped, every call
     * returns the same manager instance rather than a fresh one.
     */
    @Provides
    @CommonAppScope
    fun provideSharedPreferencesManagerFactory(provider: Provider<SharedPreferencesManager>): SharedPreferencesManager.Factory {
        return object: SharedPreferencesManager.Factory() {
            override fun create(): SharedPreferencesManager {
                return provider.get()
            }
        }
    }

    @CommonAppScope
    @Provides
    fun provideNotificationPermissionManager(
        context: Context,
        appSettings: AppSettings
    ): NotificationPermissionManager {
        return NotificationPermissionManager(context, appSettings)
    }

    @CommonAppScope
    @Provides
    fun provideReportContentManager(appConfig: AppConfig): ReportContentManager {
        return ReportContentManager(appConfig)
    }

    /**
     * Built on the shared OkHttpClient and Gson via CommonIoModule.createService. The base URL
     * string is written out here and again in provideContributionService, so a change must be made
     * in both places.
     */
    @CommonAppScope
    @Provides
    fun provideHotelImageService(
        okHttpClient: OkHttpClient,
        gson: Gson
    ): HotelImageService {
        val baseUrl = "https://www.booking-service.example/svc/app-booking-api/v1/"
        return CommonIoModule.createService(
            okHttpClient, baseUrl, HotelImageService::class.java, gson
        )
    }

    @CommonAppScope
    @Provides
    fun provideContributionService(
        okHttpClient: OkHttpClient,
        gson: Gson
    ): ContributionService {
        val baseUrl = "https://www.booking-service.example/svc/app-booking-api/v1/"
        return CommonIoModule.createService(
            okHttpClient, baseUrl, ContributionService::class.java, gson
        )
    }

    /**
     * Like the web config cache, it creates a separate unnamed preferences manager, but unlike
     * that cache it receives no version constant.
     */
    @CommonAppScope
    @Provides
    fun provideContributionConfigCache(context: Context, gson: Gson): SingleItemCache<ContributionConfig> {
        val sharedPreferencesManager = SharedPreferencesManagerImpl(context)
        return ContributionConfigCache(sharedPreferencesManager, gson)
    }

    /**
     * The constructor takes the cache first and the service second, the reverse of this provider's
     * parameter order, followed by the shared MAINTENANCE_TIMEOUT.
     */
    @CommonAppScope
    @Provides
    fun provideContributionConfigManager(
        contributionService: ContributionService,
        contributionConfigCache: SingleItemCache<ContributionConfig>
    ): ContributionConfigManager {
        return ContributionConfigManager(
            contributionConfigCache, contributionService, AppConstants.MAINTENANCE_TIMEOUT
        )
    }

    /**
     * Scoped so that the component opens a single Room instance, which every data source provider
     * below shares.
     */
    @CommonAppScope
    @Provides
    internal fun provideBrivoNoDatabase(context: Context) : BrivoNoDatabase {
        // The name "brivono" is the database file, so renaming it opens a new, empty
        // database. No destructive fallback is set. Room therefore throws on open when no
        // migration path exists, including for any version below 16. The chain must stay gap-free
        // and reach the version declared on BrivoNoDatabase. A version bump needs its
        // migration added here.
        return Room.databaseBuilder(
            context,
            BrivoNoDatabase::class.java, "brivono"
        ).addMigrations(
            MIGRATION_16_17,
            MIGRATION_17_18,
            MIGRATION_18_19,
            MIGRATION_19_20,
            MIGRATION_20_21,
            MIGRATION_21_22,
            MIGRATION_22_23,
            MIGRATION_23_24,
            MIGRATION_24_25,
            MIGRATION_25_26,
            MIGRATION_26_27,
            MIGRATION_27_28,
            MIGRATION_28_29,
            MIGRATION_29_30,
            MIGRATION_30_31,
            MIGRATION_31_32,
            MIGRATION_32_33,
            MIGRATION_33_34,
            MIGRATION_34_35,
            MIGRATION_35_36,
            MIGRATION_36_37,
            MIGRATION_37_38,
            MIGRATION_38_39,
            MIGRATION_39_40
        ).build()
    }

    /**
     * The data source providers are unscoped, so each injection wraps DAOs from the shared
     * database in a new data source object.
     */
    @Provides
    internal fun provideFilterSettingsLocalDataSource(db: BrivoNoDatabase): FilterSettingsLocalDataSource {
        return FilterSettingsLocalDataSourceImpl(db.filterSettingsDao())
    }

    @Provides
    internal fun provideSearchSuggestionLocalDataSource(db: BrivoNoDatabase): SearchSuggestionLocalDataSource {
        return SearchSuggestionLocalDataSourceImpl(db.searchSuggestionsDao())
    }

    @Provides
    internal fun provideReviewLocalDataSource(db: BrivoNoDatabase): ReviewLocalDataSource {
        // This is the only data source here that is given two DAOs: the review DAO and the hotel
        // DAO.
        return ReviewLocalDataSourceImpl(db.reviewDao(), db.hotelDao())
    }

    @Provides
    internal fun provideHotelLocalDataSource(db: BrivoNoDatabase): HotelLocalDataSource {
        return HotelLocalDataSourceImpl(db.hotelDao())
    }

    @Provides
    internal fun provideMediaItemLocalDataSource(db: BrivoNoDatabase): MediaItemLocalDataSource {
        return MediaItemLocalDataSourceImpl(db.mediaItemDao())
    }

}
