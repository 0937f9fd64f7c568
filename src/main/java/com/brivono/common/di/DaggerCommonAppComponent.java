/*
 * Builds and holds the object graph of the common module: a private factory takes the Application
 * and returns one component, whose constructor wires every provider in a fixed order inside
 * initialize. Most providers are wrapped in DoubleCheck, so each such dependency is created lazily
 * on its first request and the same object is then returned to every later caller of that
 * component. A few values, such as app settings, Gson, repositories, local data sources and
 * several builders, are produced anew on each request instead. Accessor methods read from these
 * providers or call module methods directly, and inject fills a FilterSettings object's fields
 * before running its setup step. Shared objects such as the base OkHttpClient, the AppConfig and
 * the database feed many other providers, so one instance of each underlies every service built
 * from the same component.
 */
package com.brivono.common.di;

import android.app.Application;
import android.content.Context;

import com.auth0.android.provider.WebAuthProvider;
import com.google.gson.Gson;
import com.brivono.common.AppConfig;
import com.brivono.common.api.MediaApiService;
import com.brivono.common.api.MediaMetaDataApiService;
import com.brivono.common.api.advertisement.NativeAdsService;
import com.brivono.common.api.contentful.GraphQlService;
import com.brivono.common.api.destinations.TopDestinationsRepository;
import com.brivono.common.api.marketing.PromoDealsDomain;
import com.brivono.common.api.media.HotelImageService;
import com.brivono.common.api.media.ReviewReportApiService;
import com.brivono.common.api.mpg.OfferListRestService;
import com.brivono.common.api.review.ContributionConfigManager;
import com.brivono.common.api.review.ContributionService;
import com.brivono.common.api.search.DestinationService;
import com.brivono.common.api.search.SuggestedSearchService;
import com.brivono.common.app.AndroidTestSettings;
import com.brivono.common.auth.AuthStateHolder;
import com.brivono.common.auth.AuthStateHolder_Factory;
import com.brivono.common.auth.AuthenticationManager;
import com.brivono.common.auth.AuthenticationManager_Factory;
import com.brivono.common.auth.AuthenticationProvider;
import com.brivono.common.cache.SharedPreferencesManager;
import com.brivono.common.cache.SingleItemStorage;
import com.brivono.common.cache.profile.PrivateProfileCache;
import com.brivono.common.condition.ConditionsCollector;
import com.brivono.common.consent.ConsentSettings;
import com.brivono.common.contributions.ContributionUpdateTime;
import com.brivono.common.countdown.UserTravelService;
import com.brivono.common.data.config.WebConfigManager;
import com.brivono.common.data.config.WebConfigService;
import com.brivono.common.db_room.BrivoNoDatabase;
import com.brivono.common.hotel.share.HotelShareBuilder;
import com.brivono.common.hoteldownload.HotelApiService;
import com.brivono.common.hoteldownload.HotelDownloader;
import com.brivono.common.hoteldownload.HotelDownloader_Factory;
import com.brivono.common.hoteldownload.HotelSource;
import com.brivono.common.hoteldownload.HotelsWithOfferRequestBuilder;
import com.brivono.common.hoteldownload.HotelsWithOfferService;
import com.brivono.common.hoteldownload.settings.FilterSettings;
import com.brivono.common.hoteldownload.settings.FilterSettings_MembersInjector;
import com.brivono.common.io.DocumentHandler;
import com.brivono.common.local_datasource.filter_settings.FilterSettingsLocalDataSource;
import com.brivono.common.local_datasource.hotel.HotelLocalDataSource;
import com.brivono.common.local_datasource.media_item.MediaItemLocalDataSource;
import com.brivono.common.local_datasource.review.ReviewLocalDataSource;
import com.brivono.common.local_datasource.search_suggestion.SearchSuggestionLocalDataSource;
import com.brivono.common.location.LocationFinder;
import com.brivono.common.location.LocationFinder_Factory;
import com.brivono.common.network.NetworkMonitor;
import com.brivono.common.network.NetworkMonitor_Factory;
import com.brivono.common.pushnotificationlayer.NotificationPermissionManager;
import com.brivono.common.report.ReportContentManager;
import com.brivono.common.review.api.CommunityApiService;
import com.brivono.common.review.api.ReviewClient;
import com.brivono.common.review.api.ReviewService;
import com.brivono.common.setting.AppSettings;
import com.brivono.common.setting.HiddenSettings;
import com.brivono.common.setting.PersonalDataSettings;
import com.brivono.common.time.TimeProvider;
import com.brivono.common.tools.DeepLinkStarter;
import com.brivono.common.tracking.UserEngagementCollector;
import com.squareup.picasso.Picasso;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Unchecked warnings are suppressed because the provider fields use the raw Provider type, so
 * every value read from them is cast to its expected type where it is used.
 */
@SuppressWarnings("unchecked")
public final class DaggerCommonAppComponent {

    /**
     * The class has no instances; callers reach the component only through the static factory
     * method.
     */
    private DaggerCommonAppComponent() {
    }

    /**
     * Returns a new factory on each call; every create on it builds a separate component with its
     * own cached objects, so cached dependencies are single only within one component instance,
     * not across components.
     */
    public static CommonAppComponent.Factory factory() {
        return new Factory();
    }

    private static final class Factory implements CommonAppComponent.Factory {
        @Override
        public CommonAppComponent create(Application application) {
            // A null Application is rejected here with a NullPointerException before any wiring,
            // so the component never stores or wraps a null application.
            Preconditions.checkNotNull(application);
            return new CommonAppComponentImpl(application);
        }
    }

    /**
     * Holds one provider per dependency that other providers or accessors reuse; the fields are
     * assigned once in initialize and never reassigned, which is what lets the cached providers
     * hand back the same instance for the life of the component.
     */
    private static final class CommonAppComponentImpl implements CommonAppComponent {

        private final CommonAppComponentImpl commonAppComponentImpl = this;

        /**
         * Kept directly so getApplication can return it without going through a provider.
         */
        private final Application application;

        /**
         * Exposes the application as a provider so module factories can depend on it like on any
         * other dependency.
         */
        private Provider applicationProvider;

        /**
         * Cached context derived from the application; nearly every factory that needs Android
         * resources reads from this one provider.
         */
        private Provider provideContextProvider;

        private Provider providePromoDealsDomainProvider;

        /**
         * Base HTTP client; the hotel-search, long-connection and referer-header clients and most
         * API services are built from it, so settings on this client reach all of them.
         */
        private Provider provideOkHttpClient$common_productionReleaseProvider;

        private Provider provideGraphQlServiceProvider;

        private Provider provideHotelSearchOkHttpClient$common_productionReleaseProvider;

        private Provider provideHotelsWithOfferService$common_productionReleaseProvider;

        private Provider authStateHolderProvider;

        private Provider authenticationManagerProvider;

        private Provider provideConditionsCollectorProvider;

        /**
         * Backs getAndroidTestSettings; its value comes from AndroidTestModule and is cached after
         * the first read.
         */
        private Provider provideProvider;

        /**
         * Unlike most fields here this provider is not wrapped in DoubleCheck, so every get runs
         * the module method again; consumers that are themselves cached, such as AppConfig, read
         * it only once.
         */
        private Provider provideAppSettingsProvider;

        private Provider provideAppConfigProvider;

        private Provider provideLongConnectionOkHttpClient$common_productionReleaseProvider;

        private Provider provideOkHttpClientWithRefererHeader$common_productionReleaseProvider;

        private Provider provideHiddenSettingsDataStoreProvider;

        private Provider provideHiddenSettingsProvider;

        private Provider providePersonalDataSettingsManagerProvider;

        private Provider provideConsentSettingsProvider;

        private Provider provideUserTravelServiceProvider;

        private Provider provideAuthenticationProvider$common_productionReleaseProvider;

        private Provider provideFacebookWebAuthProviderBuilder$common_productionReleaseProvider;

        private Provider provideGoogleWebAuthProviderBuilder$common_productionReleaseProvider;

        /**
         * One database instance shared by every local data source returned from this component.
         */
        private Provider provideBrivoNoDatabase$common_productionReleaseProvider;

        private Provider provideHotelApiService$common_productionReleaseProvider;

        /**
         * Cached downloader built from the config, the authentication manager and both hotel
         * services; every HotelSource returned here wraps this same downloader.
         */
        private Provider hotelDownloaderProvider;

        private Provider provideOfferListRestService$common_productionReleaseProvider;

        private Provider provideSuggestedSearchService$common_productionReleaseProvider;

        private Provider provideDestinationService$common_productionReleaseProvider;

        private Provider provideMediaApiServiceProvider;

        private Provider provideMediaMetaDataApiServiceProvider;

        private Provider provideCommunityApiServiceProvider;

        private Provider provideReviewServiceProvider;

        private Provider provideUserProfileServiceProvider;

        private Provider provideReviewClientProvider;

        private Provider provideReviewReportApiServiceProvider;

        private Provider provideWebConfigServiceProvider;

        private Provider provideDeepLinkStarterProvider;

        private Provider provideOkHttpDownloaderProvider;

        private Provider providePicassoProvider;

        private Provider provideWebConfigCacheProvider;

        private Provider provideWebConfigManagerProvider;

        private Provider locationFinderProvider;

        private Provider networkMonitorProvider;

        private Provider provideContributionUpdateTimestampStorageProvider;

        private Provider provideTimeProvider;

        private Provider provideSharedPreferencesManagerProvider;

        private Provider provideSharedPreferencesManagerFactoryProvider;

        private Provider provideNotificationPermissionManagerProvider;

        private Provider provideReportContentManagerProvider;

        private Provider provideHotelImageServiceProvider;

        private Provider provideContributionServiceProvider;

        private Provider provideContributionConfigCacheProvider;

        private Provider provideContributionConfigManagerProvider;

        private Provider provideNativeAdsService$common_productionReleaseProvider;

        /**
         * Stores the application and then wires all providers; apart from the provider wrappers
         * nothing is built yet, because DoubleCheck providers defer construction until their first
         * get.
         */
        private CommonAppComponentImpl(Application application) {

            this.application = application;
            initialize(application);

        }

        /**
         * Builds a new request builder on every call, from a Gson produced by the module method
         * plus the cached AppConfig and authentication manager; getTopDestinationsRepository is
         * its only caller.
         */
        private HotelsWithOfferRequestBuilder hotelsWithOfferRequestBuilder() {
            return new HotelsWithOfferRequestBuilder(CommonIoModule_ProvideGson$common_productionReleaseFactory.provideGson$common_productionRelease(), (AppConfig) provideAppConfigProvider.get(), (AuthenticationManager) authenticationManagerProvider.get());
        }

        /**
         * Assignment order matters: each factory captures the provider fields passed to it at this
         * moment, so a field must be set before any line that passes it on, or that factory would
         * hold null and fail on its first get. For example, provideAppSettingsProvider is set
         * before provideAppConfigProvider, which is set before the promo deals provider that reads
         * it.
         */
        private void initialize(Application application) {
            // The application was already checked non-null in Factory.create, so wrapping it here
            // cannot fail on a null argument.
            this.applicationProvider = InstanceFactory.create(application);
            this.provideContextProvider = DoubleCheck.provider(CommonAppModule_ProvideContextFactory.create(this.applicationProvider));
            // Left uncached on purpose of the wiring: each get reruns the module method with the
            // cached context, so two readers receive separate results.
            this.provideAppSettingsProvider = CommonAppModule_ProvideAppSettingsFactory.create(this.provideContextProvider);
            // AppConfig is computed once from a single AppSettings read and then reused by the
            // many services below that take the config.
            this.provideAppConfigProvider = DoubleCheck.provider(CommonAppModule_ProvideAppConfigFactory.create(this.provideAppSettingsProvider));
            this.providePromoDealsDomainProvider = DoubleCheck.provider(CommonIoModule_ProvidePromoDealsDomainFactory.create(this.provideContextProvider, this.provideAppConfigProvider));
            this.provideOkHttpClient$common_productionReleaseProvider = DoubleCheck.provider(CommonIoModule_ProvideOkHttpClient$common_productionReleaseFactory.create(this.provideContextProvider));
            // The Gson factory's create() is passed as a provider; since Gson is not cached, each
            // consumer that reads it receives the module method's result at that moment.
            this.provideGraphQlServiceProvider = DoubleCheck.provider(CommonIoModule_ProvideGraphQlServiceFactory.create(this.provideOkHttpClient$common_productionReleaseProvider, CommonIoModule_ProvideGson$common_productionReleaseFactory.create()));
            // The hotel-search client is derived from the base client provider, so requesting it
            // first also builds and caches the base client.
            this.provideHotelSearchOkHttpClient$common_productionReleaseProvider = DoubleCheck.provider(CommonIoModule_ProvideHotelSearchOkHttpClient$common_productionReleaseFactory.create(this.provideOkHttpClient$common_productionReleaseProvider));
            this.provideHotelsWithOfferService$common_productionReleaseProvider = DoubleCheck.provider(CommonIoModule_ProvideHotelsWithOfferService$common_productionReleaseFactory.create(this.provideHotelSearchOkHttpClient$common_productionReleaseProvider));
            // The holder has no inputs and is cached, so the authentication manager below and
            // getAuthStateHolder share one holder.
            this.authStateHolderProvider = DoubleCheck.provider(AuthStateHolder_Factory.create());
            this.authenticationManagerProvider = DoubleCheck.provider(AuthenticationManager_Factory.create(this.provideContextProvider, this.authStateHolderProvider));
            this.provideConditionsCollectorProvider = DoubleCheck.provider(CommonAppModule_ProvideConditionsCollectorFactory.create());
            this.provideProvider = DoubleCheck.provider(AndroidTestModule_ProvideFactory.create());
            // The long-connection client is also derived from the base client, so both share the
            // cached base instance as their starting point.
            this.provideLongConnectionOkHttpClient$common_productionReleaseProvider = DoubleCheck.provider(CommonIoModule_ProvideLongConnectionOkHttpClient$common_productionReleaseFactory.create(this.provideOkHttpClient$common_productionReleaseProvider));
            // The referer-header client needs the config and the context besides the base client,
            // so all three must already be assigned above.
            this.provideOkHttpClientWithRefererHeader$common_productionReleaseProvider = DoubleCheck.provider(CommonIoModule_ProvideOkHttpClientWithRefererHeader$common_productionReleaseFactory.create(this.provideOkHttpClient$common_productionReleaseProvider, this.provideAppConfigProvider, this.provideContextProvider));
            this.provideHiddenSettingsDataStoreProvider = DoubleCheck.provider(CommonAppModule_ProvideHiddenSettingsDataStoreFactory.create(this.provideContextProvider));
            // Hidden settings are built on the cached data store provider assigned just before, so
            // both hold one shared store.
            this.provideHiddenSettingsProvider = DoubleCheck.provider(CommonAppModule_ProvideHiddenSettingsFactory.create(this.provideHiddenSettingsDataStoreProvider));
            this.providePersonalDataSettingsManagerProvider = DoubleCheck.provider(CommonAppModule_ProvidePersonalDataSettingsManagerFactory.create());
            // Consent settings take the cached personal data settings, so they see the same object
            // that getPersonalDataSettingsManager and FilterSettings injection receive.
            this.provideConsentSettingsProvider = DoubleCheck.provider(CommonAppModule_ProvideConsentSettingsFactory.create(this.provideContextProvider, this.providePersonalDataSettingsManagerProvider));
            this.provideUserTravelServiceProvider = DoubleCheck.provider(CommonAppModule_ProvideUserTravelServiceFactory.create(this.provideContextProvider, CommonIoModule_ProvideGson$common_productionReleaseFactory.create()));
            // The authentication provider wraps the same cached authentication manager that
            // getAuthenticationManager returns.
            this.provideAuthenticationProvider$common_productionReleaseProvider = DoubleCheck.provider(AuthModule_ProvideAuthenticationProvider$common_productionReleaseFactory.create(this.authenticationManagerProvider));
            // Separate cached builders for the two sign-in flows; each caller of the matching
            // getter receives the same builder object, so any state set on it is shared with later
            // callers.
            this.provideFacebookWebAuthProviderBuilder$common_productionReleaseProvider = DoubleCheck.provider(AuthModule_ProvideFacebookWebAuthProviderBuilder$common_productionReleaseFactory.create(this.provideContextProvider));
            this.provideGoogleWebAuthProviderBuilder$common_productionReleaseProvider = DoubleCheck.provider(AuthModule_ProvideGoogleWebAuthProviderBuilder$common_productionReleaseFactory.create(this.provideContextProvider));
            this.provideBrivoNoDatabase$common_productionReleaseProvider = DoubleCheck.provider(CommonAppModule_ProvideBrivoNoDatabase$common_productionReleaseFactory.create(this.provideContextProvider));
            this.provideHotelApiService$common_productionReleaseProvider = DoubleCheck.provider(CommonIoModule_ProvideHotelApiService$common_productionReleaseFactory.create(this.provideOkHttpClient$common_productionReleaseProvider));
            // Needs the config, the authentication manager and both hotel services, which is why
            // those four providers are all assigned earlier.
            this.hotelDownloaderProvider = DoubleCheck.provider(HotelDownloader_Factory.create(this.provideAppConfigProvider, this.authenticationManagerProvider, this.provideHotelsWithOfferService$common_productionReleaseProvider, this.provideHotelApiService$common_productionReleaseProvider));
            // The offer list service uses the long-connection client rather than the base one,
            // plus the config and a Gson from the module provider.
            this.provideOfferListRestService$common_productionReleaseProvider = DoubleCheck.provider(CommonIoModule_ProvideOfferListRestService$common_productionReleaseFactory.create(this.provideAppConfigProvider, this.provideLongConnectionOkHttpClient$common_productionReleaseProvider, CommonIoModule_ProvideGson$common_productionReleaseFactory.create()));
            this.provideSuggestedSearchService$common_productionReleaseProvider = DoubleCheck.provider(CommonIoModule_ProvideSuggestedSearchService$common_productionReleaseFactory.create(this.provideOkHttpClient$common_productionReleaseProvider, CommonIoModule_ProvideGson$common_productionReleaseFactory.create()));
            this.provideDestinationService$common_productionReleaseProvider = DoubleCheck.provider(CommonIoModule_ProvideDestinationService$common_productionReleaseFactory.create(this.provideOkHttpClient$common_productionReleaseProvider));
            this.provideMediaApiServiceProvider = DoubleCheck.provider(CommonIoModule_ProvideMediaApiServiceFactory.create(this.provideOkHttpClient$common_productionReleaseProvider));
            // The media metadata service, like the review service below, uses the referer-header
            // client; the other API services in this method use the base client.
            this.provideMediaMetaDataApiServiceProvider = DoubleCheck.provider(CommonIoModule_ProvideMediaMetaDataApiServiceFactory.create(this.provideOkHttpClientWithRefererHeader$common_productionReleaseProvider));
            this.provideCommunityApiServiceProvider = DoubleCheck.provider(CommonIoModule_ProvideCommunityApiServiceFactory.create(this.provideOkHttpClient$common_productionReleaseProvider));
            this.provideReviewServiceProvider = DoubleCheck.provider(CommonIoModule_ProvideReviewServiceFactory.create(this.provideOkHttpClientWithRefererHeader$common_productionReleaseProvider));
            this.provideUserProfileServiceProvider = DoubleCheck.provider(CommonIoModule_ProvideUserProfileServiceFactory.create(this.provideOkHttpClient$common_productionReleaseProvider));
            // ReviewClient combines six cached providers, so every caller shares one client backed
            // by the same services, config and authentication manager.
            this.provideReviewClientProvider = DoubleCheck.provider(CommonIoModule_ProvideReviewClientFactory.create(this.provideReviewServiceProvider, this.provideMediaApiServiceProvider, this.provideCommunityApiServiceProvider, this.provideUserProfileServiceProvider, this.provideAppConfigProvider, this.authenticationManagerProvider));
            this.provideReviewReportApiServiceProvider = DoubleCheck.provider(CommonIoModule_ProvideReviewReportApiServiceFactory.create(this.provideOkHttpClient$common_productionReleaseProvider, CommonIoModule_ProvideGson$common_productionReleaseFactory.create()));
            // Because this provider is cached, the AppSettings it receives from the uncached
            // settings provider is fixed at its first use.
            this.provideWebConfigServiceProvider = DoubleCheck.provider(CommonIoModule_ProvideWebConfigServiceFactory.create(this.provideOkHttpClient$common_productionReleaseProvider, CommonIoModule_ProvideGson$common_productionReleaseFactory.create(), this.provideAppSettingsProvider));
            this.provideDeepLinkStarterProvider = DoubleCheck.provider(CommonAppModule_ProvideDeepLinkStarterFactory.create());
            // The image downloader wraps the base client, and Picasso is built on that downloader,
            // so image loading shares the base client's configuration.
            this.provideOkHttpDownloaderProvider = DoubleCheck.provider(CommonMediaModule_ProvideOkHttpDownloaderFactory.create(this.provideOkHttpClient$common_productionReleaseProvider));
            this.providePicassoProvider = DoubleCheck.provider(CommonMediaModule_ProvidePicassoFactory.create(this.provideContextProvider, this.provideOkHttpDownloaderProvider));
            this.provideWebConfigCacheProvider = DoubleCheck.provider(CommonAppModule_ProvideWebConfigCacheFactory.create(this.provideContextProvider, CommonIoModule_ProvideGson$common_productionReleaseFactory.create()));
            // The web config manager combines the cached web config storage with the cached web
            // config service, so both must be assigned before it.
            this.provideWebConfigManagerProvider = DoubleCheck.provider(CommonAppModule_ProvideWebConfigManagerFactory.create(this.provideWebConfigCacheProvider, this.provideWebConfigServiceProvider));
            this.locationFinderProvider = DoubleCheck.provider(LocationFinder_Factory.create(this.provideContextProvider));
            this.networkMonitorProvider = DoubleCheck.provider(NetworkMonitor_Factory.create(this.provideContextProvider));
            this.provideContributionUpdateTimestampStorageProvider = DoubleCheck.provider(CommonAppModule_ProvideContributionUpdateTimestampStorageFactory.create(this.provideContextProvider));
            // One cached time provider, shared by getTimeProvider and every ContributionUpdateTime
            // built here.
            this.provideTimeProvider = DoubleCheck.provider(CommonAppModule_ProvideTimeProviderFactory.create());
            this.provideSharedPreferencesManagerProvider = DoubleCheck.provider(CommonAppModule_ProvideSharedPreferencesManagerFactory.create(this.provideContextProvider));
            // The preferences manager factory is built from the cached preferences manager, so it
            // must follow that assignment.
            this.provideSharedPreferencesManagerFactoryProvider = DoubleCheck.provider(CommonAppModule_ProvideSharedPreferencesManagerFactoryFactory.create(this.provideSharedPreferencesManagerProvider));
            this.provideNotificationPermissionManagerProvider = DoubleCheck.provider(CommonAppModule_ProvideNotificationPermissionManagerFactory.create(this.provideContextProvider, this.provideAppSettingsProvider));
            this.provideReportContentManagerProvider = DoubleCheck.provider(CommonAppModule_ProvideReportContentManagerFactory.create(this.provideAppConfigProvider));
            this.provideHotelImageServiceProvider = DoubleCheck.provider(CommonAppModule_ProvideHotelImageServiceFactory.create(this.provideOkHttpClient$common_productionReleaseProvider, CommonIoModule_ProvideGson$common_productionReleaseFactory.create()));
            this.provideContributionServiceProvider = DoubleCheck.provider(CommonAppModule_ProvideContributionServiceFactory.create(this.provideOkHttpClient$common_productionReleaseProvider, CommonIoModule_ProvideGson$common_productionReleaseFactory.create()));
            this.provideContributionConfigCacheProvider = DoubleCheck.provider(CommonAppModule_ProvideContributionConfigCacheFactory.create(this.provideContextProvider, CommonIoModule_ProvideGson$common_productionReleaseFactory.create()));
            // The contribution config manager pairs the cached contribution service with its
            // cached storage, both assigned on the two lines above.
            this.provideContributionConfigManagerProvider = DoubleCheck.provider(CommonAppModule_ProvideContributionConfigManagerFactory.create(this.provideContributionServiceProvider, this.provideContributionConfigCacheProvider));
            // Last provider wired; nothing else in initialize reads it, so its place at the end
            // breaks no ordering rule.
            this.provideNativeAdsService$common_productionReleaseProvider = DoubleCheck.provider(CommonIoModule_ProvideNativeAdsService$common_productionReleaseFactory.create(this.provideOkHttpClient$common_productionReleaseProvider, CommonIoModule_ProvideGson$common_productionReleaseFactory.create()));
        }

        @Override
        public PromoDealsDomain getPromoDealsDomain() {
            return (PromoDealsDomain) providePromoDealsDomainProvider.get();
        }

        @Override
        public PrivateProfileCache getPrivateProfileCache() {
            // Builds a new cache object on every call; only the context it receives is shared.
            return new PrivateProfileCache((Context) provideContextProvider.get());
        }

        @Override
        public TopDestinationsRepository getTopDestinationsRepository() {
            // Builds a new repository on each call; the GraphQL service, hotel service and config
            // are shared cached objects, while the request builder is new every time.
            return new TopDestinationsRepository((GraphQlService) provideGraphQlServiceProvider.get(), (HotelsWithOfferService) provideHotelsWithOfferService$common_productionReleaseProvider.get(), hotelsWithOfferRequestBuilder(), (AppConfig) provideAppConfigProvider.get());
        }

        @Override
        public ConditionsCollector getConditionsCollector() {
            return (ConditionsCollector) provideConditionsCollectorProvider.get();
        }

        @Override
        public boolean isPhoneScreenSize() {
            // Evaluated anew from the cached context on every call; no result is stored.
            return CommonAppModule.isPhoneScreenSize((Context) provideContextProvider.get());
        }

        @Override
        public AndroidTestSettings getAndroidTestSettings() {
            return (AndroidTestSettings) provideProvider.get();
        }

        @Override
        public OkHttpClient getOkHttpClient() {
            // The three client getters all return cached objects; two calls to getOkHttpClient
            // yield one instance, and the long-connection and referer clients were derived from
            // that same instance.
            return (OkHttpClient) provideOkHttpClient$common_productionReleaseProvider.get();
        }

        @Override
        public OkHttpClient getLongConnectionOkHttpClient() {
            return (OkHttpClient) provideLongConnectionOkHttpClient$common_productionReleaseProvider.get();
        }

        @Override
        public OkHttpClient getOkHttpClientWithRefererHeader() {
            return (OkHttpClient) provideOkHttpClientWithRefererHeader$common_productionReleaseProvider.get();
        }

        @Override
        public AppConfig getAppConfig() {
            return (AppConfig) provideAppConfigProvider.get();
        }

        @Override
        public AppSettings getAppSettings() {
            // Calls the module method directly rather than through provideAppSettingsProvider;
            // either way nothing is cached, so each call yields a fresh result of the module
            // method.
            return CommonAppModule_ProvideAppSettingsFactory.provideAppSettings((Context) provideContextProvider.get());
        }

        @Override
        public HiddenSettings getHiddenSettings() {
            return (HiddenSettings) provideHiddenSettingsProvider.get();
        }

        @Override
        public ConsentSettings getConsentSettings() {
            return (ConsentSettings) provideConsentSettingsProvider.get();
        }

        @Override
        public UserEngagementCollector userEngagementCollector() {
            // Not cached: each call builds the collector from the context and a Gson from the
            // module method.
            return TrackingModule_ProvideUserEngagementCollectorFactory.provideUserEngagementCollector((Context) provideContextProvider.get(), CommonIoModule_ProvideGson$common_productionReleaseFactory.provideGson$common_productionRelease());
        }

        @Override
        public Gson gson() {
            // Each call invokes the Gson module method, so callers cannot rely on two calls
            // returning the same object.
            return CommonIoModule_ProvideGson$common_productionReleaseFactory.provideGson$common_productionRelease();
        }

        @Override
        public Context getContext() {
            return (Context) provideContextProvider.get();
        }

        @Override
        public UserTravelService getUserTravelService() {
            return (UserTravelService) provideUserTravelServiceProvider.get();
        }

        @Override
        public AuthenticationManager getAuthenticationManager() {
            // Returns the cached manager that the authentication provider, HotelDownloader and
            // ReviewClient were also built with.
            return (AuthenticationManager) authenticationManagerProvider.get();
        }

        @Override
        public AuthenticationProvider getAuthenticationProvider() {
            return (AuthenticationProvider) provideAuthenticationProvider$common_productionReleaseProvider.get();
        }

        @Override
        public AuthStateHolder getAuthStateHolder() {
            return (AuthStateHolder) authStateHolderProvider.get();
        }

        @Override
        public WebAuthProvider.Builder getFacebookWebAuthProviderBuilder() {
            return (WebAuthProvider.Builder) provideFacebookWebAuthProviderBuilder$common_productionReleaseProvider.get();
        }

        @Override
        public WebAuthProvider.Builder getGoogleWebAuthProviderBuilder() {
            return (WebAuthProvider.Builder) provideGoogleWebAuthProviderBuilder$common_productionReleaseProvider.get();
        }

        @Override
        public Application getApplication() {
            // Returns the stored field directly; it is the same object wrapped by
            // applicationProvider.
            return application;
        }

        @Override
        public FilterSettingsLocalDataSource getFilterSettingsLocalDataSource() {
            // The local data sources are not cached themselves; each call runs the module method
            // on the one shared database, so all returned sources work over the same database.
            return CommonAppModule_ProvideFilterSettingsLocalDataSource$common_productionReleaseFactory.provideFilterSettingsLocalDataSource$common_productionRelease((BrivoNoDatabase) provideBrivoNoDatabase$common_productionReleaseProvider.get());
        }

        @Override
        public SearchSuggestionLocalDataSource getSearchSuggestionLocalDataSource() {
            return CommonAppModule_ProvideSearchSuggestionLocalDataSource$common_productionReleaseFactory.provideSearchSuggestionLocalDataSource$common_productionRelease((BrivoNoDatabase) provideBrivoNoDatabase$common_productionReleaseProvider.get());
        }

        @Override
        public ReviewLocalDataSource getReviewLocalDataSource() {
            return CommonAppModule_ProvideReviewLocalDataSource$common_productionReleaseFactory.provideReviewLocalDataSource$common_productionRelease((BrivoNoDatabase) provideBrivoNoDatabase$common_productionReleaseProvider.get());
        }

        @Override
        public HotelLocalDataSource getHotelLocalDataSource() {
            return CommonAppModule_ProvideHotelLocalDataSource$common_productionReleaseFactory.provideHotelLocalDataSource$common_productionRelease((BrivoNoDatabase) provideBrivoNoDatabase$common_productionReleaseProvider.get());
        }

        @Override
        public MediaItemLocalDataSource getMediaItemLocalDataSource() {
            return CommonAppModule_ProvideMediaItemLocalDataSource$common_productionReleaseFactory.provideMediaItemLocalDataSource$common_productionRelease((BrivoNoDatabase) provideBrivoNoDatabase$common_productionReleaseProvider.get());
        }

        @Override
        public HotelApiService getHotelApiService() {
            return (HotelApiService) provideHotelApiService$common_productionReleaseProvider.get();
        }

        @Override
        public HotelSource getHotelSource() {
            // Each call builds a new HotelSource; two calls yield two sources that share one
            // HotelDownloader and the same database, each with its own local data source from
            // getHotelLocalDataSource and the IO dispatcher from the coroutine module.
            return new HotelSource((HotelDownloader) hotelDownloaderProvider.get(), getHotelLocalDataSource(), CommonCoroutineDispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher());
        }

        @Override
        public HotelsWithOfferService getHotelsWithOfferService() {
            return (HotelsWithOfferService) provideHotelsWithOfferService$common_productionReleaseProvider.get();
        }

        @Override
        public OfferListRestService getOfferListRestService() {
            return (OfferListRestService) provideOfferListRestService$common_productionReleaseProvider.get();
        }

        @Override
        public SuggestedSearchService getSuggestedSearchService() {
            return (SuggestedSearchService) provideSuggestedSearchService$common_productionReleaseProvider.get();
        }

        @Override
        public DestinationService getDestinationService() {
            return (DestinationService) provideDestinationService$common_productionReleaseProvider.get();
        }

        @Override
        public MediaApiService getMediaApiService() {
            return (MediaApiService) provideMediaApiServiceProvider.get();
        }

        @Override
        public MediaMetaDataApiService getMediaMetaDataApiService() {
            return (MediaMetaDataApiService) provideMediaMetaDataApiServiceProvider.get();
        }

        @Override
        public CommunityApiService getCommunityApiService() {
            return (CommunityApiService) provideCommunityApiServiceProvider.get();
        }

        @Override
        public ReviewService getReviewService() {
            return (ReviewService) provideReviewServiceProvider.get();
        }

        @Override
        public ReviewClient getReviewClient() {
            // Cached, so every caller shares one ReviewClient and through it the same review,
            // media, community and profile services.
            return (ReviewClient) provideReviewClientProvider.get();
        }

        @Override
        public ReviewReportApiService getReviewReportApiService() {
            return (ReviewReportApiService) provideReviewReportApiServiceProvider.get();
        }

        @Override
        public WebConfigService getWebConfigService() {
            return (WebConfigService) provideWebConfigServiceProvider.get();
        }

        @Override
        public DeepLinkStarter getDeepLinkStarter() {
            return (DeepLinkStarter) provideDeepLinkStarterProvider.get();
        }

        @Override
        public Picasso getPicasso() {
            // The cached Picasso instance, built on the base HTTP client through the image
            // downloader provider.
            return (Picasso) providePicassoProvider.get();
        }

        @Override
        public HotelShareBuilder getHotelShareBuilder() {
            // A new share builder per call, built only from the cached context.
            return new HotelShareBuilder((Context) provideContextProvider.get());
        }

        @Override
        public WebConfigManager getWebConfigManager() {
            return (WebConfigManager) provideWebConfigManagerProvider.get();
        }

        @Override
        public LocationFinder getLocationFinder() {
            return (LocationFinder) locationFinderProvider.get();
        }

        @Override
        public NetworkMonitor getNetworkMonitor() {
            return (NetworkMonitor) networkMonitorProvider.get();
        }

        @Override
        public ContributionUpdateTime getContributionUpdateTime() {
            // New on each call, but every instance is built over the same cached timestamp storage
            // and the same time provider.
            return new ContributionUpdateTime((SingleItemStorage) provideContributionUpdateTimestampStorageProvider.get(), (TimeProvider) provideTimeProvider.get());
        }

        @Override
        public TimeProvider getTimeProvider() {
            return (TimeProvider) provideTimeProvider.get();
        }

        @Override
        public PersonalDataSettings getPersonalDataSettingsManager() {
            // Returns the cached settings object that consent settings and FilterSettings
            // injection share.
            return (PersonalDataSettings) providePersonalDataSettingsManagerProvider.get();
        }

        @Override
        public void inject(FilterSettings settings) {
            // Delegates to the member injector; that method returns the object it was given, so
            // the result is dropped here.
            injectFilterSettings(settings);
        }

        @Override
        public SharedPreferencesManager getSharedPreferencesManager() {
            return (SharedPreferencesManager) provideSharedPreferencesManagerProvider.get();
        }

        @Override
        public SharedPreferencesManager.Factory getSharedPreferencesManagerFactory() {
            return (SharedPreferencesManager.Factory) provideSharedPreferencesManagerFactoryProvider.get();
        }

        @Override
        public NotificationPermissionManager getNotificationPermissionManager() {
            return (NotificationPermissionManager) provideNotificationPermissionManagerProvider.get();
        }

        @Override
        public ReportContentManager getReportContentManager() {
            return (ReportContentManager) provideReportContentManagerProvider.get();
        }

        @Override
        public HotelImageService getHotelImageService() {
            return (HotelImageService) provideHotelImageServiceProvider.get();
        }

        @Override
        public ContributionConfigManager getContributionConfigManager() {
            return (ContributionConfigManager) provideContributionConfigManagerProvider.get();
        }

        @Override
        public ContributionService getContributionService() {
            return (ContributionService) provideContributionServiceProvider.get();
        }

        @Override
        public NativeAdsService getNativeAdsService() {
            return (NativeAdsService) provideNativeAdsService$common_productionReleaseProvider.get();
        }

        @Override
        public DocumentHandler getDocumentHandler() {
            // Calls the module method on every request; the component keeps no DocumentHandler
            // instance.
            return CommonIoModule_ProvideDocumentHandlerFactory.provideDocumentHandler();
        }

        /**
         * Sets the personal data settings and the local data source before calling the setup step,
         * so setup runs with both fields already filled; reordering would run it against unset
         * fields. The object is changed in place and returned to its caller unchanged in identity.
         */
        private FilterSettings injectFilterSettings(FilterSettings settings) {
            FilterSettings_MembersInjector.injectPersonalDataSettings(settings, (PersonalDataSettings) providePersonalDataSettingsManagerProvider.get());
            // The local data source passed in is newly produced by the module method but works
            // over the shared cached database.
            FilterSettings_MembersInjector.injectFilterSettingsLocalDataSource(settings, getFilterSettingsLocalDataSource());
            FilterSettings_MembersInjector.injectSetup(settings);
            return settings;
        }
    }
}
