/*
 * Builds the app's dependency graph from three parent components, CommonAppComponent,
 * LoyaltyComponent and CommonUiComponent, using Dagger's runtime helpers. A caller gets a Builder,
 * supplies all three parents and calls build(), which creates AppComponentImpl and wires its
 * providers once in initialize(). Most getters pass straight through to CommonAppComponent and
 * null-check the result on every call. A few services (facility, availability check, aesthetic
 * API, hotel detail pictures, destination page client) are built from IoModule factories and
 * memoized per component instance. The inject methods fill fields of activities, fragments and
 * other objects, and some of them use view-model factories that are assembled from both kinds of
 * source.
 */
package com.brivono.di.component;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.auth0.android.provider.WebAuthProvider;
import com.google.gson.Gson;
import com.brivono.auth.AccountUpdateService;
import com.brivono.auth.AccountUpdateService_MembersInjector;
import com.brivono.common.AppConfig;
import com.brivono.common.api.MediaApiService;
import com.brivono.common.api.MediaMetaDataApiService;
import com.brivono.common.api.advertisement.NativeAdsService;
import com.brivono.common.api.destinations.TopDestinationsRepository;
import com.brivono.common.api.marketing.PromoDealsDomain;
import com.brivono.common.api.media.HotelImageService;
import com.brivono.common.api.media.LoadHotelPicturesUseCase;
import com.brivono.common.api.media.ReviewReportApiService;
import com.brivono.common.api.mpg.OfferListRestService;
import com.brivono.common.api.review.ContributionConfigManager;
import com.brivono.common.api.review.ContributionService;
import com.brivono.common.api.search.DestinationService;
import com.brivono.common.api.search.SuggestedSearchService;
import com.brivono.common.app.AndroidTestSettings;
import com.brivono.common.auth.AuthStateHolder;
import com.brivono.common.auth.AuthenticationManager;
import com.brivono.common.auth.AuthenticationProvider;
import com.brivono.common.cache.SharedPreferencesManager;
import com.brivono.common.cache.profile.PrivateProfileCache;
import com.brivono.common.condition.ConditionsCollector;
import com.brivono.common.consent.ConsentSettings;
import com.brivono.common.contributions.ContributionUpdateTime;
import com.brivono.common.countdown.UserTravelService;
import com.brivono.common.data.config.WebConfigManager;
import com.brivono.common.data.config.WebConfigService;
import com.brivono.common.di.CommonAppComponent;
import com.brivono.common.hotel.share.HotelShareBuilder;
import com.brivono.common.hoteldownload.HotelApiService;
import com.brivono.common.hoteldownload.HotelSource;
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
import com.brivono.common.network.NetworkMonitor;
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
import com.brivono.common.ui.di.CommonUiComponent;
import com.brivono.common.ui.marketing.CleverPushManager;
import com.brivono.destination.api.DestinationPageApiClient;
import com.brivono.di.module.IoModule;
import com.brivono.di.module.IoModule_ProvideAestheticApiServiceFactory;
import com.brivono.di.module.IoModule_ProvideAvailabilityCheckFactory;
import com.brivono.di.module.IoModule_ProvideDestinationPageClientFactory;
import com.brivono.di.module.IoModule_ProvideFacilityServiceFactory;
import com.brivono.di.module.IoModule_ProvideHotelDetailPicturesProviderFactory;
import com.brivono.di.util.DaggerViewModelFactory;
import com.brivono.favorites.di.FavoritesModule;
import com.brivono.hoteldetails.HotelDataViewModel;
import com.brivono.hoteldetails.HotelDetailActivity;
import com.brivono.hoteldetails.HotelDetailActivity_MembersInjector;
import com.brivono.hoteldetails.HotelDetailBaseActivity;
import com.brivono.hoteldetails.HotelDetailBaseActivity_MembersInjector;
import com.brivono.hoteldetails.api.FacilityApiService;
import com.brivono.hoteldetails.pictures.HotelDetailPicturesProvider;
import com.brivono.loyalty.di.LoyaltyComponent;
import com.brivono.loyalty.domain.GetHotelReviewClubPointsUseCase;
import com.brivono.review.funnel.ContributionFunnelActivity_MembersInjector;
import com.brivono.review.funnel.MediaFunnelActivity;
import com.brivono.settings.HelpAndFeedbackFragment;
import com.brivono.settings.PersonalDataFragment;
import com.brivono.settings.PersonalDataFragment_MembersInjector;
import com.brivono.settings.SettingsFragment;
import com.brivono.settings.hidden.settings.HiddenSettingsActivity;
import com.brivono.settings.hidden.settings.HiddenSettingsActivity_MembersInjector;
import com.brivono.settings.hidden.settings.HiddenSettingsViewModel;
import com.brivono.settings.hidden.settings.HiddenSettingsViewModel_Factory;
import com.brivono.splash.SplashViewModel;
import com.brivono.splash.SplashViewModel_Factory;
import com.brivono.ui.BookingManagerActivity;
import com.brivono.ui.ClubPointsFragment;
import com.brivono.ui.ClubPointsFragment_MembersInjector;
import com.brivono.ui.ReviewFunnelWebViewActivity;
import com.brivono.ui.ReviewFunnelWebViewActivity_MembersInjector;
import com.brivono.ui.ReviewFunnelWebViewViewModelFactory;
import com.squareup.picasso.Picasso;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Holds only the static builder() entry point; the private constructor stops anyone from creating
 * an instance.
 */
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  /**
   * Each call returns a fresh Builder with all three parent components unset, so a builder is not
   * shared between component instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Accumulates the parent components that build() needs. Setters return this so calls can be
   * chained, and a later call to the same setter replaces the earlier value.
   */
  public static final class Builder {
    /**
     * Stays null until commonAppComponent(...) is called; build() refuses to proceed while it is
     * null.
     */
    private CommonAppComponent commonAppComponent;

    private LoyaltyComponent loyaltyComponent;

    private CommonUiComponent commonUiComponent;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder ioModule(IoModule ioModule) {
      // The argument is still null-checked, so passing null throws a NullPointerException even
      // though the module is otherwise ignored.
      Preconditions.checkNotNull(ioModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder favoritesModule(FavoritesModule favoritesModule) {
      // As with ioModule, null throws, while a non-null module is discarded without being stored.
      Preconditions.checkNotNull(favoritesModule);
      return this;
    }

    /**
     * A null argument throws a NullPointerException here, at the call site, not later in build().
     */
    public Builder commonAppComponent(CommonAppComponent commonAppComponent) {
      this.commonAppComponent = Preconditions.checkNotNull(commonAppComponent);
      return this;
    }

    public Builder loyaltyComponent(LoyaltyComponent loyaltyComponent) {
      this.loyaltyComponent = Preconditions.checkNotNull(loyaltyComponent);
      return this;
    }

    public Builder commonUiComponent(CommonUiComponent commonUiComponent) {
      this.commonUiComponent = Preconditions.checkNotNull(commonUiComponent);
      return this;
    }

    /**
     * Checks the three parents in a fixed order: common app, then loyalty, then common UI. It
     * throws IllegalStateException for the first one that was never set, so a builder missing both
     * loyalty and UI reports only the loyalty component.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(commonAppComponent, CommonAppComponent.class);
      Preconditions.checkBuilderRequirement(loyaltyComponent, LoyaltyComponent.class);
      Preconditions.checkBuilderRequirement(commonUiComponent, CommonUiComponent.class);
      // The builder's fields are passed by reference, so calling build() twice on one builder
      // yields two separate graphs that share the same parent components but not memoized
      // providers.
      return new AppComponentImpl(commonAppComponent, loyaltyComponent, commonUiComponent);
    }
  }

  /**
   * Implements AppComponent on top of the three parent components. Provider fields are assigned
   * once in initialize() and never reassigned, and memoized ones are scoped to this instance only.
   */
  private static final class AppComponentImpl implements AppComponent {
    private final CommonAppComponent commonAppComponent;

    private final LoyaltyComponent loyaltyComponent;

    private final CommonUiComponent commonUiComponent;

    private final AppComponentImpl appComponentImpl = this;

    /**
     * Wrapped in DoubleCheck, so the first get() creates the FacilityApiService and every later
     * get() on this component returns that same object.
     */
    private Provider<FacilityApiService> provideFacilityServiceProvider;

    /**
     * An adapter that is not memoized: each get() calls commonAppComponent.getOkHttpClient()
     * again. Memoized consumers read it only once, when they themselves are first built.
     */
    private Provider<OkHttpClient> getOkHttpClientProvider;

    private Provider<AppConfig> getAppConfigProvider;

    /**
     * Declared as a raw Provider, so its value reaches the hotel pictures factory without a
     * compile-time type check here.
     */
    private Provider provideAvailabilityCheckProvider;

    private Provider<MediaApiService> getMediaApiServiceProvider;

    private Provider provideAestheticApiServiceProvider;

    private Provider<HotelDetailPicturesProvider> provideHotelDetailPicturesProvider;

    private Provider<DestinationPageApiClient> provideDestinationPageClientProvider;

    /**
     * Used only to feed a Lazy into MediaFunnelActivity, so the collector is fetched from the
     * parent when the activity first reads it, not at injection time.
     */
    private Provider<UserEngagementCollector> userEngagementCollectorProvider;

    private Provider<ContributionConfigManager> getContributionConfigManagerProvider;

    private Provider<WebConfigManager> getWebConfigManagerProvider;

    /**
     * Not memoized: each get() goes through SplashViewModel_Factory and returns a new
     * SplashViewModel that is built from the current web config and contribution config managers.
     */
    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<HiddenSettings> getHiddenSettingsProvider;

    private Provider<HiddenSettingsViewModel> hiddenSettingsViewModelProvider;

    /**
     * Stores the parents before calling initialize(). The private helpers and getters read these
     * fields, while initialize() works from its parameters, which hold the same objects.
     */
    private AppComponentImpl(CommonAppComponent commonAppComponentParam,
        LoyaltyComponent loyaltyComponentParam, CommonUiComponent commonUiComponentParam) {
      this.commonAppComponent = commonAppComponentParam;
      this.loyaltyComponent = loyaltyComponentParam;
      this.commonUiComponent = commonUiComponentParam;
      initialize(commonAppComponentParam, loyaltyComponentParam, commonUiComponentParam);

    }

    /**
     * Creates a new use case on every call, wrapping the HotelImageService that the common
     * component returns at that moment.
     */
    private LoadHotelPicturesUseCase loadHotelPicturesUseCase() {
      return new LoadHotelPicturesUseCase((HotelImageService) Preconditions.checkNotNullFromComponent(commonAppComponent.getHotelImageService()));
    }

    /**
     * Builds a new HotelDataViewModel.ViewModelFactory on every call. Five of its arguments come
     * fresh from commonAppComponent or from loadHotelPicturesUseCase(), while the facility
     * service, pictures provider and destination page client come from memoized providers, so
     * every factory shares those three objects.
     */
    private HotelDataViewModel.ViewModelFactory viewModelFactory() {
      // Argument order must match the ViewModelFactory constructor: app config, hotel source,
      // facility service, review client, pictures provider, pictures use case, destination page
      // client, destination service, promo deals. Any null from the common component throws a
      // NullPointerException before the factory is created.
      return new HotelDataViewModel.ViewModelFactory((AppConfig) Preconditions.checkNotNullFromComponent(commonAppComponent.getAppConfig()), (HotelSource) Preconditions.checkNotNullFromComponent(commonAppComponent.getHotelSource()), provideFacilityServiceProvider.get(), (ReviewClient) Preconditions.checkNotNullFromComponent(commonAppComponent.getReviewClient()), provideHotelDetailPicturesProvider.get(), loadHotelPicturesUseCase(), provideDestinationPageClientProvider.get(), (DestinationService) Preconditions.checkNotNullFromComponent(commonAppComponent.getDestinationService()), (PromoDealsDomain) Preconditions.checkNotNullFromComponent(commonAppComponent.getPromoDealsDomain()));
    }

    /**
     * The one place where loyaltyComponent is read. It combines the private profile cache from the
     * common component with the loyalty club-points use case into a new factory on every call.
     */
    private ReviewFunnelWebViewViewModelFactory reviewFunnelWebViewViewModelFactory() {
      return new ReviewFunnelWebViewViewModelFactory((PrivateProfileCache) Preconditions.checkNotNullFromComponent(commonAppComponent.getPrivateProfileCache()), (GetHotelReviewClubPointsUseCase) Preconditions.checkNotNullFromComponent(loyaltyComponent.getHotelReviewClubPointsUseCase()));
    }

    /**
     * Maps each supported ViewModel class to its provider. Only SplashViewModel and
     * HiddenSettingsViewModel are registered, so a lookup for any other class finds no entry in
     * this map.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The capacity hint 2 matches the two put calls. Each provider is cast to a raw Provider
      // because Provider<SplashViewModel> cannot be assigned to Provider<ViewModel>, and a new map
      // is built on every call.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(SplashViewModel.class, (Provider) splashViewModelProvider).put(HiddenSettingsViewModel.class, (Provider) hiddenSettingsViewModelProvider).build();
    }

    /**
     * Assigns every provider field. No service is created here: the DoubleCheck and factory
     * wrappers only capture their dependency providers and build on the first get().
     */
    private void initialize(final CommonAppComponent commonAppComponentParam,
        final LoyaltyComponent loyaltyComponentParam,
        final CommonUiComponent commonUiComponentParam) {
      // Must run before the three IoModule factories that take getOkHttpClientProvider. Each
      // factory captures the reference it is given, so creating one earlier would capture null and
      // fail on its first get().
      this.getOkHttpClientProvider = new GetOkHttpClientProvider(commonAppComponentParam);
      // Wrapping in DoubleCheck means the OkHttpClient is read from the parent once, when the
      // facility service is first requested, and is not read again for that service.
      this.provideFacilityServiceProvider = DoubleCheck.provider(IoModule_ProvideFacilityServiceFactory.create(getOkHttpClientProvider));
      this.getAppConfigProvider = new GetAppConfigProvider(commonAppComponentParam);
      // This factory takes no inputs, so it has no ordering constraint with the other providers.
      this.provideAvailabilityCheckProvider = DoubleCheck.provider(IoModule_ProvideAvailabilityCheckFactory.create());
      this.getMediaApiServiceProvider = new GetMediaApiServiceProvider(commonAppComponentParam);
      this.provideAestheticApiServiceProvider = DoubleCheck.provider(IoModule_ProvideAestheticApiServiceFactory.create(getOkHttpClientProvider));
      // Depends on the four providers assigned just above (app config, availability check, media
      // API and aesthetic API), so all four must be set before this line. Reordering them below it
      // would hand null providers to the factory.
      this.provideHotelDetailPicturesProvider = DoubleCheck.provider(IoModule_ProvideHotelDetailPicturesProviderFactory.create(getAppConfigProvider, provideAvailabilityCheckProvider, getMediaApiServiceProvider, provideAestheticApiServiceProvider));
      this.provideDestinationPageClientProvider = DoubleCheck.provider(IoModule_ProvideDestinationPageClientFactory.create(getOkHttpClientProvider));
      this.userEngagementCollectorProvider = new UserEngagementCollectorProvider(commonAppComponentParam);
      this.getContributionConfigManagerProvider = new GetContributionConfigManagerProvider(commonAppComponentParam);
      this.getWebConfigManagerProvider = new GetWebConfigManagerProvider(commonAppComponentParam);
      // The web config and contribution config providers are created on the two lines above. The
      // factory holds them and asks the parent for both managers each time a SplashViewModel is
      // built.
      this.splashViewModelProvider = SplashViewModel_Factory.create(getWebConfigManagerProvider, getContributionConfigManagerProvider);
      this.getHiddenSettingsProvider = new GetHiddenSettingsProvider(commonAppComponentParam);
      // Like the splash view model, this one is not memoized, so each request yields a new
      // HiddenSettingsViewModel that reads HiddenSettings from the parent.
      this.hiddenSettingsViewModelProvider = HiddenSettingsViewModel_Factory.create(getHiddenSettingsProvider);
    }

    /**
     * This and the similar getters below delegate to commonAppComponent on every call, with no
     * caching here. A null return throws a NullPointerException with Dagger's non-null component
     * message.
     */
    @Override
    public FilterSettingsLocalDataSource getFilterSettingsLocalDataSource() {
      return (FilterSettingsLocalDataSource) Preconditions.checkNotNullFromComponent(commonAppComponent.getFilterSettingsLocalDataSource());
    }

    @Override
    public SearchSuggestionLocalDataSource getSearchSuggestionLocalDataSource() {
      return (SearchSuggestionLocalDataSource) Preconditions.checkNotNullFromComponent(commonAppComponent.getSearchSuggestionLocalDataSource());
    }

    @Override
    public ReviewLocalDataSource getReviewLocalDataSource() {
      return (ReviewLocalDataSource) Preconditions.checkNotNullFromComponent(commonAppComponent.getReviewLocalDataSource());
    }

    @Override
    public HotelLocalDataSource getHotelLocalDataSource() {
      return (HotelLocalDataSource) Preconditions.checkNotNullFromComponent(commonAppComponent.getHotelLocalDataSource());
    }

    @Override
    public MediaItemLocalDataSource getMediaItemLocalDataSource() {
      return (MediaItemLocalDataSource) Preconditions.checkNotNullFromComponent(commonAppComponent.getMediaItemLocalDataSource());
    }

    @Override
    public HotelApiService getHotelApiService() {
      return (HotelApiService) Preconditions.checkNotNullFromComponent(commonAppComponent.getHotelApiService());
    }

    /**
     * Returns whatever the common component hands out; whether repeated calls give the same
     * HotelSource depends on that component, not on this class.
     */
    @Override
    public HotelSource getHotelSource() {
      return (HotelSource) Preconditions.checkNotNullFromComponent(commonAppComponent.getHotelSource());
    }

    @Override
    public HotelsWithOfferService getHotelsWithOfferService() {
      return (HotelsWithOfferService) Preconditions.checkNotNullFromComponent(commonAppComponent.getHotelsWithOfferService());
    }

    @Override
    public OfferListRestService getOfferListRestService() {
      return (OfferListRestService) Preconditions.checkNotNullFromComponent(commonAppComponent.getOfferListRestService());
    }

    @Override
    public PromoDealsDomain getPromoDealsDomain() {
      return (PromoDealsDomain) Preconditions.checkNotNullFromComponent(commonAppComponent.getPromoDealsDomain());
    }

    @Override
    public SuggestedSearchService getSuggestedSearchService() {
      return (SuggestedSearchService) Preconditions.checkNotNullFromComponent(commonAppComponent.getSuggestedSearchService());
    }

    @Override
    public DestinationService getDestinationService() {
      return (DestinationService) Preconditions.checkNotNullFromComponent(commonAppComponent.getDestinationService());
    }

    @Override
    public PrivateProfileCache getPrivateProfileCache() {
      return (PrivateProfileCache) Preconditions.checkNotNullFromComponent(commonAppComponent.getPrivateProfileCache());
    }

    @Override
    public MediaApiService getMediaApiService() {
      return (MediaApiService) Preconditions.checkNotNullFromComponent(commonAppComponent.getMediaApiService());
    }

    @Override
    public MediaMetaDataApiService getMediaMetaDataApiService() {
      return (MediaMetaDataApiService) Preconditions.checkNotNullFromComponent(commonAppComponent.getMediaMetaDataApiService());
    }

    @Override
    public CommunityApiService getCommunityApiService() {
      return (CommunityApiService) Preconditions.checkNotNullFromComponent(commonAppComponent.getCommunityApiService());
    }

    @Override
    public ReviewService getReviewService() {
      return (ReviewService) Preconditions.checkNotNullFromComponent(commonAppComponent.getReviewService());
    }

    @Override
    public ReviewClient getReviewClient() {
      return (ReviewClient) Preconditions.checkNotNullFromComponent(commonAppComponent.getReviewClient());
    }

    @Override
    public ReviewReportApiService getReviewReportApiService() {
      return (ReviewReportApiService) Preconditions.checkNotNullFromComponent(commonAppComponent.getReviewReportApiService());
    }

    @Override
    public WebConfigService getWebConfigService() {
      return (WebConfigService) Preconditions.checkNotNullFromComponent(commonAppComponent.getWebConfigService());
    }

    @Override
    public TopDestinationsRepository getTopDestinationsRepository() {
      return (TopDestinationsRepository) Preconditions.checkNotNullFromComponent(commonAppComponent.getTopDestinationsRepository());
    }

    @Override
    public ConditionsCollector getConditionsCollector() {
      return (ConditionsCollector) Preconditions.checkNotNullFromComponent(commonAppComponent.getConditionsCollector());
    }

    @Override
    public DeepLinkStarter getDeepLinkStarter() {
      return (DeepLinkStarter) Preconditions.checkNotNullFromComponent(commonAppComponent.getDeepLinkStarter());
    }

    @Override
    public Picasso getPicasso() {
      return (Picasso) Preconditions.checkNotNullFromComponent(commonAppComponent.getPicasso());
    }

    @Override
    public HotelShareBuilder getHotelShareBuilder() {
      return (HotelShareBuilder) Preconditions.checkNotNullFromComponent(commonAppComponent.getHotelShareBuilder());
    }

    @Override
    public WebConfigManager getWebConfigManager() {
      return (WebConfigManager) Preconditions.checkNotNullFromComponent(commonAppComponent.getWebConfigManager());
    }

    @Override
    public LocationFinder getLocationFinder() {
      return (LocationFinder) Preconditions.checkNotNullFromComponent(commonAppComponent.getLocationFinder());
    }

    @Override
    public NetworkMonitor getNetworkMonitor() {
      return (NetworkMonitor) Preconditions.checkNotNullFromComponent(commonAppComponent.getNetworkMonitor());
    }

    @Override
    public ContributionUpdateTime getContributionUpdateTime() {
      return (ContributionUpdateTime) Preconditions.checkNotNullFromComponent(commonAppComponent.getContributionUpdateTime());
    }

    @Override
    public TimeProvider getTimeProvider() {
      return (TimeProvider) Preconditions.checkNotNullFromComponent(commonAppComponent.getTimeProvider());
    }

    @Override
    public PersonalDataSettings getPersonalDataSettingsManager() {
      return (PersonalDataSettings) Preconditions.checkNotNullFromComponent(commonAppComponent.getPersonalDataSettingsManager());
    }

    /**
     * Returns a primitive boolean, so this is the one getter with nothing to null-check; it is
     * passed straight through from the parent.
     */
    @Override
    public boolean isPhoneScreenSize() {
      return commonAppComponent.isPhoneScreenSize();
    }

    @Override
    public AndroidTestSettings getAndroidTestSettings() {
      return (AndroidTestSettings) Preconditions.checkNotNullFromComponent(commonAppComponent.getAndroidTestSettings());
    }

    /**
     * Three distinct OkHttpClient getters each map to their own parent method. Callers must pick
     * the right one, because only getOkHttpClient() feeds the IoModule services in this component.
     */
    @Override
    public OkHttpClient getOkHttpClient() {
      return (OkHttpClient) Preconditions.checkNotNullFromComponent(commonAppComponent.getOkHttpClient());
    }

    @Override
    public OkHttpClient getLongConnectionOkHttpClient() {
      return (OkHttpClient) Preconditions.checkNotNullFromComponent(commonAppComponent.getLongConnectionOkHttpClient());
    }

    @Override
    public OkHttpClient getOkHttpClientWithRefererHeader() {
      return (OkHttpClient) Preconditions.checkNotNullFromComponent(commonAppComponent.getOkHttpClientWithRefererHeader());
    }

    @Override
    public AppConfig getAppConfig() {
      return (AppConfig) Preconditions.checkNotNullFromComponent(commonAppComponent.getAppConfig());
    }

    @Override
    public AppSettings getAppSettings() {
      return (AppSettings) Preconditions.checkNotNullFromComponent(commonAppComponent.getAppSettings());
    }

    @Override
    public HiddenSettings getHiddenSettings() {
      return (HiddenSettings) Preconditions.checkNotNullFromComponent(commonAppComponent.getHiddenSettings());
    }

    @Override
    public ConsentSettings getConsentSettings() {
      return (ConsentSettings) Preconditions.checkNotNullFromComponent(commonAppComponent.getConsentSettings());
    }

    @Override
    public UserEngagementCollector userEngagementCollector() {
      return (UserEngagementCollector) Preconditions.checkNotNullFromComponent(commonAppComponent.userEngagementCollector());
    }

    @Override
    public Gson gson() {
      return (Gson) Preconditions.checkNotNullFromComponent(commonAppComponent.gson());
    }

    @Override
    public Context getContext() {
      return (Context) Preconditions.checkNotNullFromComponent(commonAppComponent.getContext());
    }

    @Override
    public UserTravelService getUserTravelService() {
      return (UserTravelService) Preconditions.checkNotNullFromComponent(commonAppComponent.getUserTravelService());
    }

    @Override
    public AuthenticationManager getAuthenticationManager() {
      return (AuthenticationManager) Preconditions.checkNotNullFromComponent(commonAppComponent.getAuthenticationManager());
    }

    @Override
    public AuthenticationProvider getAuthenticationProvider() {
      return (AuthenticationProvider) Preconditions.checkNotNullFromComponent(commonAppComponent.getAuthenticationProvider());
    }

    @Override
    public AuthStateHolder getAuthStateHolder() {
      return (AuthStateHolder) Preconditions.checkNotNullFromComponent(commonAppComponent.getAuthStateHolder());
    }

    @Override
    public WebAuthProvider.Builder getFacebookWebAuthProviderBuilder() {
      return (WebAuthProvider.Builder) Preconditions.checkNotNullFromComponent(commonAppComponent.getFacebookWebAuthProviderBuilder());
    }

    @Override
    public WebAuthProvider.Builder getGoogleWebAuthProviderBuilder() {
      return (WebAuthProvider.Builder) Preconditions.checkNotNullFromComponent(commonAppComponent.getGoogleWebAuthProviderBuilder());
    }

    @Override
    public Application getApplication() {
      return (Application) Preconditions.checkNotNullFromComponent(commonAppComponent.getApplication());
    }

    @Override
    public SharedPreferencesManager getSharedPreferencesManager() {
      return (SharedPreferencesManager) Preconditions.checkNotNullFromComponent(commonAppComponent.getSharedPreferencesManager());
    }

    @Override
    public SharedPreferencesManager.Factory getSharedPreferencesManagerFactory() {
      return (SharedPreferencesManager.Factory) Preconditions.checkNotNullFromComponent(commonAppComponent.getSharedPreferencesManagerFactory());
    }

    @Override
    public NotificationPermissionManager getNotificationPermissionManager() {
      return (NotificationPermissionManager) Preconditions.checkNotNullFromComponent(commonAppComponent.getNotificationPermissionManager());
    }

    @Override
    public ReportContentManager getReportContentManager() {
      return (ReportContentManager) Preconditions.checkNotNullFromComponent(commonAppComponent.getReportContentManager());
    }

    @Override
    public HotelImageService getHotelImageService() {
      return (HotelImageService) Preconditions.checkNotNullFromComponent(commonAppComponent.getHotelImageService());
    }

    @Override
    public ContributionConfigManager getContributionConfigManager() {
      return (ContributionConfigManager) Preconditions.checkNotNullFromComponent(commonAppComponent.getContributionConfigManager());
    }

    @Override
    public ContributionService getContributionService() {
      return (ContributionService) Preconditions.checkNotNullFromComponent(commonAppComponent.getContributionService());
    }

    @Override
    public NativeAdsService getNativeAdsService() {
      return (NativeAdsService) Preconditions.checkNotNullFromComponent(commonAppComponent.getNativeAdsService());
    }

    @Override
    public DocumentHandler getDocumentHandler() {
      return (DocumentHandler) Preconditions.checkNotNullFromComponent(commonAppComponent.getDocumentHandler());
    }

    /**
     * Builds a new DaggerViewModelFactory around a freshly built two-entry map on every call. The
     * map holds providers rather than instances, so view models are created only when the factory
     * asks the providers for them.
     */
    @Override
    public DaggerViewModelFactory getDaggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(FilterSettings filterSettings) {
      injectFilterSettings(filterSettings);
    }

    @Override
    public void inject(HotelDetailActivity target) {
      injectHotelDetailActivity(target);
    }

    @Override
    public void inject(HotelDetailBaseActivity hotelDetailBaseActivity) {
      injectHotelDetailBaseActivity(hotelDetailBaseActivity);
    }

    /**
     * Empty: this component supplies nothing to BookingManagerActivity, so a call returns without
     * touching the target.
     */
    @Override
    public void inject(BookingManagerActivity bookingManagerActivity) {
    }

    /**
     * Empty as well; SettingsFragment and HelpAndFeedbackFragment below receive no members from
     * this component.
     */
    @Override
    public void inject(SettingsFragment settingsFragment) {
    }

    @Override
    public void inject(HelpAndFeedbackFragment helpAndFeedbackFragment) {
    }

    @Override
    public void inject(PersonalDataFragment personalDataFragment) {
      injectPersonalDataFragment(personalDataFragment);
    }

    @Override
    public void inject(MediaFunnelActivity mediaFunnelActivity) {
      injectMediaFunnelActivity(mediaFunnelActivity);
    }

    @Override
    public void inject(ReviewFunnelWebViewActivity reviewFunnelWebViewActivity) {
      injectReviewFunnelWebViewActivity(reviewFunnelWebViewActivity);
    }

    @Override
    public void inject(HiddenSettingsActivity hiddenSettingsActivity) {
      injectHiddenSettingsActivity(hiddenSettingsActivity);
    }

    @Override
    public void inject(AccountUpdateService accountUpdateService) {
      injectAccountUpdateService(accountUpdateService);
    }

    @Override
    public void inject(ClubPointsFragment clubPointsFragment) {
      injectClubPointsFragment(clubPointsFragment);
    }

    /**
     * Sets the two data fields first and then calls the injected setup method, following Dagger's
     * rule that fields are set before injected methods run. Setup can therefore rely on both
     * fields being present.
     */
    private FilterSettings injectFilterSettings(FilterSettings instance) {
      FilterSettings_MembersInjector.injectPersonalDataSettings(instance, (PersonalDataSettings) Preconditions.checkNotNullFromComponent(commonAppComponent.getPersonalDataSettingsManager()));
      FilterSettings_MembersInjector.injectFilterSettingsLocalDataSource(instance, (FilterSettingsLocalDataSource) Preconditions.checkNotNullFromComponent(commonAppComponent.getFilterSettingsLocalDataSource()));
      // Runs after both field injections on purpose; moving it above them would call setup before
      // its collaborators are set.
      FilterSettings_MembersInjector.injectSetup(instance);
      return instance;
    }

    /**
     * Injects the HotelDetailBaseActivity member first and then the subclass's own members, the
     * same supertype-first order Dagger uses. The view-model factory is built fresh for each
     * activity instance.
     */
    private HotelDetailActivity injectHotelDetailActivity(HotelDetailActivity instance) {
      HotelDetailBaseActivity_MembersInjector.injectHotelShareBuilder(instance, (HotelShareBuilder) Preconditions.checkNotNullFromComponent(commonAppComponent.getHotelShareBuilder()));
      HotelDetailActivity_MembersInjector.injectAppConfig(instance, (AppConfig) Preconditions.checkNotNullFromComponent(commonAppComponent.getAppConfig()));
      HotelDetailActivity_MembersInjector.injectSharedPreferencesManager(instance, (SharedPreferencesManager) Preconditions.checkNotNullFromComponent(commonAppComponent.getSharedPreferencesManager()));
      // Calls viewModelFactory(), so each HotelDetailActivity gets its own factory object that
      // still shares the memoized facility, pictures and destination page services.
      HotelDetailActivity_MembersInjector.injectHotelDataVMFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Covers only the base-class member, for callers that hold the base type; a
     * HotelDetailActivity passed here would miss its subclass fields.
     */
    private HotelDetailBaseActivity injectHotelDetailBaseActivity(HotelDetailBaseActivity instance) {
      HotelDetailBaseActivity_MembersInjector.injectHotelShareBuilder(instance, (HotelShareBuilder) Preconditions.checkNotNullFromComponent(commonAppComponent.getHotelShareBuilder()));
      return instance;
    }

    /**
     * All four fields come from the common component, and personal data settings are read through
     * getPersonalDataSettingsManager().
     */
    private PersonalDataFragment injectPersonalDataFragment(PersonalDataFragment instance) {
      PersonalDataFragment_MembersInjector.injectAppSettings(instance, (AppSettings) Preconditions.checkNotNullFromComponent(commonAppComponent.getAppSettings()));
      PersonalDataFragment_MembersInjector.injectUserTravelService(instance, (UserTravelService) Preconditions.checkNotNullFromComponent(commonAppComponent.getUserTravelService()));
      PersonalDataFragment_MembersInjector.injectPersonalDataSettings(instance, (PersonalDataSettings) Preconditions.checkNotNullFromComponent(commonAppComponent.getPersonalDataSettingsManager()));
      PersonalDataFragment_MembersInjector.injectSharedPreferencesManager(instance, (SharedPreferencesManager) Preconditions.checkNotNullFromComponent(commonAppComponent.getSharedPreferencesManager()));
      return instance;
    }

    /**
     * Both members are declared on ContributionFunnelActivity and are reached through its members
     * injector, so MediaFunnelActivity receives the fields of that type.
     */
    private MediaFunnelActivity injectMediaFunnelActivity(MediaFunnelActivity instance) {
      ContributionFunnelActivity_MembersInjector.injectAppConfig(instance, (AppConfig) Preconditions.checkNotNullFromComponent(commonAppComponent.getAppConfig()));
      // DoubleCheck.lazy gives this activity its own Lazy. The first get() asks the parent for the
      // collector and later calls return that cached value, while another activity gets a separate
      // Lazy.
      ContributionFunnelActivity_MembersInjector.injectUserEngagementCollector(instance, DoubleCheck.lazy(userEngagementCollectorProvider));
      return instance;
    }

    /**
     * The view-model factory is created anew for each activity and combines the profile cache with
     * the loyalty club-points use case.
     */
    private ReviewFunnelWebViewActivity injectReviewFunnelWebViewActivity(
        ReviewFunnelWebViewActivity instance) {
      ReviewFunnelWebViewActivity_MembersInjector.injectViewModelFactory(instance, reviewFunnelWebViewViewModelFactory());
      return instance;
    }

    /**
     * Combines sources from two parents: the view-model factory is built here and can produce
     * splash and hidden-settings view models, while CleverPushManager comes from
     * commonUiComponent.
     */
    private HiddenSettingsActivity injectHiddenSettingsActivity(HiddenSettingsActivity instance) {
      HiddenSettingsActivity_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      // The only read of commonUiComponent in this component; a null return throws a
      // NullPointerException during injection.
      HiddenSettingsActivity_MembersInjector.injectCleverPushManager(instance, (CleverPushManager) Preconditions.checkNotNullFromComponent(commonUiComponent.getCleverPushManager()));
      return instance;
    }

    /**
     * Sets five fields from the common component, in order: hidden settings, app settings, media
     * item store, review store and authentication manager. Any null return stops injection partway
     * through, leaving the later fields unset.
     */
    private AccountUpdateService injectAccountUpdateService(AccountUpdateService instance) {
      AccountUpdateService_MembersInjector.injectHiddenSettings(instance, (HiddenSettings) Preconditions.checkNotNullFromComponent(commonAppComponent.getHiddenSettings()));
      AccountUpdateService_MembersInjector.injectAppSettings(instance, (AppSettings) Preconditions.checkNotNullFromComponent(commonAppComponent.getAppSettings()));
      AccountUpdateService_MembersInjector.injectMediaItemLocalDataSource(instance, (MediaItemLocalDataSource) Preconditions.checkNotNullFromComponent(commonAppComponent.getMediaItemLocalDataSource()));
      AccountUpdateService_MembersInjector.injectReviewLocalDataSource(instance, (ReviewLocalDataSource) Preconditions.checkNotNullFromComponent(commonAppComponent.getReviewLocalDataSource()));
      AccountUpdateService_MembersInjector.injectAuthenticationManager(instance, (AuthenticationManager) Preconditions.checkNotNullFromComponent(commonAppComponent.getAuthenticationManager()));
      return instance;
    }

    /**
     * Injects only AppConfig; the fragment gets nothing from the loyalty component through this
     * path.
     */
    private ClubPointsFragment injectClubPointsFragment(ClubPointsFragment instance) {
      ClubPointsFragment_MembersInjector.injectAppConfig(instance, (AppConfig) Preconditions.checkNotNullFromComponent(commonAppComponent.getAppConfig()));
      return instance;
    }

    /**
     * Adapts the parent's getOkHttpClient() to the Provider interface so IoModule factories can
     * take it. It keeps no cache, so every get() calls the parent again and null-checks the
     * result.
     */
    private static final class GetOkHttpClientProvider implements Provider<OkHttpClient> {
      private final CommonAppComponent commonAppComponent;

      GetOkHttpClientProvider(CommonAppComponent commonAppComponent) {
        this.commonAppComponent = commonAppComponent;
      }

      /**
       * A null from the parent throws a NullPointerException here, at the moment a dependent
       * service is first built, not when the component is created.
       */
      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNullFromComponent(commonAppComponent.getOkHttpClient());
      }
    }

    private static final class GetAppConfigProvider implements Provider<AppConfig> {
      private final CommonAppComponent commonAppComponent;

      GetAppConfigProvider(CommonAppComponent commonAppComponent) {
        this.commonAppComponent = commonAppComponent;
      }

      @Override
      public AppConfig get() {
        return Preconditions.checkNotNullFromComponent(commonAppComponent.getAppConfig());
      }
    }

    private static final class GetMediaApiServiceProvider implements Provider<MediaApiService> {
      private final CommonAppComponent commonAppComponent;

      GetMediaApiServiceProvider(CommonAppComponent commonAppComponent) {
        this.commonAppComponent = commonAppComponent;
      }

      @Override
      public MediaApiService get() {
        return Preconditions.checkNotNullFromComponent(commonAppComponent.getMediaApiService());
      }
    }

    /**
     * Same adapter pattern for the engagement collector. Combined with DoubleCheck.lazy in
     * injectMediaFunnelActivity, the parent is asked at most once per injected activity.
     */
    private static final class UserEngagementCollectorProvider implements Provider<UserEngagementCollector> {
      private final CommonAppComponent commonAppComponent;

      UserEngagementCollectorProvider(CommonAppComponent commonAppComponent) {
        this.commonAppComponent = commonAppComponent;
      }

      @Override
      public UserEngagementCollector get() {
        // Calls userEngagementCollector(), the only parent method used here without a get prefix,
        // so a rename on the parent side must be matched here.
        return Preconditions.checkNotNullFromComponent(commonAppComponent.userEngagementCollector());
      }
    }

    private static final class GetContributionConfigManagerProvider implements Provider<ContributionConfigManager> {
      private final CommonAppComponent commonAppComponent;

      GetContributionConfigManagerProvider(CommonAppComponent commonAppComponent) {
        this.commonAppComponent = commonAppComponent;
      }

      @Override
      public ContributionConfigManager get() {
        return Preconditions.checkNotNullFromComponent(commonAppComponent.getContributionConfigManager());
      }
    }

    /**
     * Feeds SplashViewModel_Factory. Because this adapter does not memoize, each new
     * SplashViewModel triggers a fresh parent call.
     */
    private static final class GetWebConfigManagerProvider implements Provider<WebConfigManager> {
      private final CommonAppComponent commonAppComponent;

      GetWebConfigManagerProvider(CommonAppComponent commonAppComponent) {
        this.commonAppComponent = commonAppComponent;
      }

      @Override
      public WebConfigManager get() {
        return Preconditions.checkNotNullFromComponent(commonAppComponent.getWebConfigManager());
      }
    }

    /**
     * Feeds HiddenSettingsViewModel_Factory, and, like the splash adapter, it calls the parent
     * once for each view model built.
     */
    private static final class GetHiddenSettingsProvider implements Provider<HiddenSettings> {
      private final CommonAppComponent commonAppComponent;

      GetHiddenSettingsProvider(CommonAppComponent commonAppComponent) {
        this.commonAppComponent = commonAppComponent;
      }

      @Override
      public HiddenSettings get() {
        return Preconditions.checkNotNullFromComponent(commonAppComponent.getHiddenSettings());
      }
    }
  }
}
