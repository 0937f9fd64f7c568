/*
 * Assembles the destination feature's object graph on top of a CommonAppComponent. The builder
 * takes that parent component, and the component implementation wires providers that either
 * forward to the parent or build API clients, repositories, use cases and a view model factory
 * from those forwarded values. All providers are created once in initialize, in dependency order,
 * and are then read by destinationPageProvider and by inject, which fills a HotelListActivity.
 * Providers wrapped in DoubleCheck hand out one shared instance per component after their first
 * get, while the forwarding providers ask the parent again on every call.
 */
package com.brivono.destination.di;

import android.content.Context;

import com.brivono.common.AppConfig;
import com.brivono.common.api.advertisement.NativeAdsService;
import com.brivono.common.api.destinations.TopDestinationsRepository;
import com.brivono.common.api.search.DestinationService;
import com.brivono.common.auth.AuthStateHolder;
import com.brivono.common.auth.AuthenticationManager;
import com.brivono.common.cache.profile.PrivateProfileCache;
import com.brivono.common.di.CommonAppComponent;
import com.brivono.common.hotel.share.HotelShareBuilder;
import com.brivono.common.hoteldownload.HotelSource;
import com.brivono.common.hoteldownload.HotelsWithOfferService;
import com.brivono.common.io.DocumentHandler;
import com.brivono.common.local_datasource.filter_settings.FilterSettingsLocalDataSource;
import com.brivono.common.local_datasource.search_suggestion.SearchSuggestionLocalDataSource;
import com.brivono.common.setting.AppSettings;
import com.brivono.common.ui.di.CommonUiModule;
import com.brivono.common.ui.di.CommonUiModule_ProvideHotelOfferFormatterFactory;
import com.brivono.common.ui.tools.offer.format.HotelOfferFormatterVariantTotalWithInfo_Factory;
import com.brivono.destination.api.AwayApiClient;
import com.brivono.destination.api.DestinationPageApiClient;
import com.brivono.destination.api.DestinationPageProvider;
import com.brivono.destination.api.ForumApiClient;
import com.brivono.destination.api.PoiApiClient;
import com.brivono.destination.domain.use_case.GetLatestSearchSettingsUseCase_Factory;
import com.brivono.destination.domain.use_case.LoadAdRankingHotelUseCase_Factory;
import com.brivono.destination.ui.hotellist.HotelListActivity;
import com.brivono.destination.ui.hotellist.HotelListActivity_MembersInjector;
import com.brivono.destination.ui.hotellist.HotelListViewModel;
import com.brivono.search.di.SearchModule;
import com.brivono.search.di.SearchModule_ProvideSearchHistoryRepository$search_productionReleaseFactory;
import com.brivono.search.di.SearchModule_ProvideSearchValuesRepositoryFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Only reachable through builder(), since the constructor is private; it holds no state of its
 * own.
 */
public final class DaggerDestinationComponent {
  private DaggerDestinationComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one required dependency, the parent component. Each call to build() makes a
   * separate component with its own cached instances, so building twice yields, for example, two
   * independent API clients of each kind.
   */
  public static final class Builder {
    private CommonAppComponent commonAppComponent;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder destinationModule(DestinationModule destinationModule) {
      // Even though the module argument is discarded, null is still rejected with a
      // NullPointerException, so callers must pass a real instance.
      Preconditions.checkNotNull(destinationModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder searchModule(SearchModule searchModule) {
      Preconditions.checkNotNull(searchModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder commonUiModule(CommonUiModule commonUiModule) {
      Preconditions.checkNotNull(commonUiModule);
      return this;
    }

    public Builder commonAppComponent(CommonAppComponent commonAppComponent) {
      // A null argument fails here with a NullPointerException rather than later in build();
      // calling this again replaces the earlier parent.
      this.commonAppComponent = Preconditions.checkNotNull(commonAppComponent);
      return this;
    }

    public DestinationComponent build() {
      // Throws IllegalStateException if commonAppComponent was never set, so build() cannot
      // produce a component without a parent to forward to.
      Preconditions.checkBuilderRequirement(commonAppComponent, CommonAppComponent.class);
      return new DestinationComponentImpl(commonAppComponent);
    }
  }

  /**
   * Holds the parent component and every provider. The parent reference serves both the forwarding
   * providers and the direct lookups in getTopDestinationsRepository, destinationPageProvider and
   * injectHotelListActivity.
   */
  private static final class DestinationComponentImpl implements DestinationComponent {
    private final CommonAppComponent commonAppComponent;

    private final DestinationComponentImpl destinationComponentImpl = this;

    /**
     * These provider fields are not final because initialize assigns them; nothing reassigns them
     * afterwards.
     */
    private Provider<OkHttpClient> getOkHttpClientProvider;

    private Provider<DestinationPageApiClient> provideDestinationPageApiClient$destination_productionReleaseProvider;

    private Provider<PoiApiClient> providePoiApiClient$destination_productionReleaseProvider;

    private Provider<ForumApiClient> provideForumApiClient$destination_productionReleaseProvider;

    private Provider<AwayApiClient> provideAwayApiClient$destination_productionReleaseProvider;

    private Provider<AuthStateHolder> getAuthStateHolderProvider;

    private Provider<AuthenticationManager> getAuthenticationManagerProvider;

    private Provider<AppConfig> getAppConfigProvider;

    private Provider<NativeAdsService> getNativeAdsServiceProvider;

    private Provider<HotelSource> getHotelSourceProvider;

    private Provider loadAdRankingHotelUseCaseProvider;

    private Provider<FilterSettingsLocalDataSource> getFilterSettingsLocalDataSourceProvider;

    private Provider<PrivateProfileCache> getPrivateProfileCacheProvider;

    private Provider provideSearchValuesRepositoryProvider;

    private Provider getLatestSearchSettingsUseCaseProvider;

    private Provider provideFilterSettingsRepository$destination_productionReleaseProvider;

    private Provider<Context> getContextProvider;

    private Provider hotelOfferFormatterVariantTotalWithInfoProvider;

    private Provider provideHotelOfferFormatterProvider;

    private Provider<HotelsWithOfferService> getHotelsWithOfferServiceProvider;

    private Provider<AppSettings> getAppSettingsProvider;

    private Provider provideHotelRepository$destination_productionReleaseProvider;

    private Provider<DestinationService> getDestinationServiceProvider;

    private Provider provideDestinationRepository$destination_productionReleaseProvider;

    private Provider<SearchSuggestionLocalDataSource> getSearchSuggestionLocalDataSourceProvider;

    private Provider provideSearchHistoryRepository$search_productionReleaseProvider;

    private Provider<HotelListViewModel.ViewModelFactory> provideDestinationViewModelFactory$destination_productionReleaseProvider;

    /**
     * The parent is stored before initialize runs, though initialize itself reads only the
     * parameter.
     */
    private DestinationComponentImpl(CommonAppComponent commonAppComponentParam) {
      this.commonAppComponent = commonAppComponentParam;
      initialize(commonAppComponentParam);

    }

    /**
     * Assignment order matters here. Each factory receives the provider fields as they are at that
     * moment, so a provider must be assigned before any line that passes it on; otherwise a null
     * provider would be captured and fail only when first used. The view model factory provider
     * therefore comes last, after all nine of its inputs.
     */
    private void initialize(final CommonAppComponent commonAppComponentParam) {
      // One forwarding provider feeds all four API client factories. Each of them calls it once
      // when its client is first built, so the parent's getOkHttpClient is asked up to four times,
      // and the parent decides whether those calls return the same client.
      this.getOkHttpClientProvider = new GetOkHttpClientProvider(commonAppComponentParam);
      this.provideDestinationPageApiClient$destination_productionReleaseProvider = DoubleCheck.provider(DestinationModule_ProvideDestinationPageApiClient$destination_productionReleaseFactory.create(getOkHttpClientProvider));
      this.providePoiApiClient$destination_productionReleaseProvider = DoubleCheck.provider(DestinationModule_ProvidePoiApiClient$destination_productionReleaseFactory.create(getOkHttpClientProvider));
      this.provideForumApiClient$destination_productionReleaseProvider = DoubleCheck.provider(DestinationModule_ProvideForumApiClient$destination_productionReleaseFactory.create(getOkHttpClientProvider));
      this.provideAwayApiClient$destination_productionReleaseProvider = DoubleCheck.provider(DestinationModule_ProvideAwayApiClient$destination_productionReleaseFactory.create(getOkHttpClientProvider));
      this.getAuthStateHolderProvider = new GetAuthStateHolderProvider(commonAppComponentParam);
      this.getAuthenticationManagerProvider = new GetAuthenticationManagerProvider(commonAppComponentParam);
      this.getAppConfigProvider = new GetAppConfigProvider(commonAppComponentParam);
      this.getNativeAdsServiceProvider = new GetNativeAdsServiceProvider(commonAppComponentParam);
      this.getHotelSourceProvider = new GetHotelSourceProvider(commonAppComponentParam);
      // Not wrapped in DoubleCheck, so nothing in this component caches the use case it produces;
      // the same holds for the latest search settings use case and the offer formatter variant
      // below.
      this.loadAdRankingHotelUseCaseProvider = LoadAdRankingHotelUseCase_Factory.create(getNativeAdsServiceProvider, getHotelSourceProvider);
      this.getFilterSettingsLocalDataSourceProvider = new GetFilterSettingsLocalDataSourceProvider(commonAppComponentParam);
      // The filter settings repository is cached per component and shared by two consumers: the
      // latest search settings use case and the view model factory.
      this.provideFilterSettingsRepository$destination_productionReleaseProvider = DoubleCheck.provider(DestinationModule_ProvideFilterSettingsRepository$destination_productionReleaseFactory.create(getFilterSettingsLocalDataSourceProvider));
      this.getPrivateProfileCacheProvider = new GetPrivateProfileCacheProvider(commonAppComponentParam);
      // Cached and built from three parent values (filter settings data source, app config and
      // private profile cache); its only consumer here is the latest search settings use case.
      this.provideSearchValuesRepositoryProvider = DoubleCheck.provider(SearchModule_ProvideSearchValuesRepositoryFactory.create(getFilterSettingsLocalDataSourceProvider, getAppConfigProvider, getPrivateProfileCacheProvider));
      this.getLatestSearchSettingsUseCaseProvider = GetLatestSearchSettingsUseCase_Factory.create(provideFilterSettingsRepository$destination_productionReleaseProvider, provideSearchValuesRepositoryProvider);
      this.getContextProvider = new GetContextProvider(commonAppComponentParam);
      this.hotelOfferFormatterVariantTotalWithInfoProvider = HotelOfferFormatterVariantTotalWithInfo_Factory.create(getContextProvider);
      // The formatter is cached, while the variant provider it receives is not wrapped, so caching
      // happens at the formatter level.
      this.provideHotelOfferFormatterProvider = DoubleCheck.provider(CommonUiModule_ProvideHotelOfferFormatterFactory.create(hotelOfferFormatterVariantTotalWithInfoProvider));
      this.getHotelsWithOfferServiceProvider = new GetHotelsWithOfferServiceProvider(commonAppComponentParam);
      this.getAppSettingsProvider = new GetAppSettingsProvider(commonAppComponentParam);
      // Combines two parent services, the cached formatter and the authentication manager; the
      // repository is created on first get and then reused for the component's lifetime.
      this.provideHotelRepository$destination_productionReleaseProvider = DoubleCheck.provider(DestinationModule_ProvideHotelRepository$destination_productionReleaseFactory.create(getHotelsWithOfferServiceProvider, getAppSettingsProvider, provideHotelOfferFormatterProvider, getAuthenticationManagerProvider));
      this.getDestinationServiceProvider = new GetDestinationServiceProvider(commonAppComponentParam);
      // The destination repository and the search history repository below are each cached and
      // each passed only to the view model factory.
      this.provideDestinationRepository$destination_productionReleaseProvider = DoubleCheck.provider(DestinationModule_ProvideDestinationRepository$destination_productionReleaseFactory.create(getDestinationServiceProvider));
      this.getSearchSuggestionLocalDataSourceProvider = new GetSearchSuggestionLocalDataSourceProvider(commonAppComponentParam);
      this.provideSearchHistoryRepository$search_productionReleaseProvider = DoubleCheck.provider(SearchModule_ProvideSearchHistoryRepository$search_productionReleaseFactory.create(getSearchSuggestionLocalDataSourceProvider));
      // Caching this provider means every HotelListActivity injected by the same component
      // receives the same view model factory instance.
      this.provideDestinationViewModelFactory$destination_productionReleaseProvider = DoubleCheck.provider(DestinationModule_ProvideDestinationViewModelFactory$destination_productionReleaseFactory.create(getAuthStateHolderProvider, getAuthenticationManagerProvider, getAppConfigProvider, loadAdRankingHotelUseCaseProvider, getLatestSearchSettingsUseCaseProvider, provideHotelRepository$destination_productionReleaseProvider, provideDestinationRepository$destination_productionReleaseProvider, provideFilterSettingsRepository$destination_productionReleaseProvider, provideSearchHistoryRepository$search_productionReleaseProvider));
    }

    /**
     * Forwards straight to the parent without caching; a null from the parent raises a
     * NullPointerException here.
     */
    @Override
    public TopDestinationsRepository getTopDestinationsRepository() {
      return Preconditions.checkNotNullFromComponent(commonAppComponent.getTopDestinationsRepository());
    }

    /**
     * Builds a new DestinationPageProvider on each call but reuses the four cached API clients, so
     * three calls create three page providers sharing one client of each kind. The destination
     * service is fetched from the parent on each call rather than through
     * getDestinationServiceProvider.
     */
    @Override
    public DestinationPageProvider destinationPageProvider() {
      return new DestinationPageProvider(provideDestinationPageApiClient$destination_productionReleaseProvider.get(), providePoiApiClient$destination_productionReleaseProvider.get(), provideForumApiClient$destination_productionReleaseProvider.get(), provideAwayApiClient$destination_productionReleaseProvider.get(), Preconditions.checkNotNullFromComponent(commonAppComponent.getDestinationService()));
    }

    /**
     * Delegates to injectHotelListActivity and ignores its return value, since the activity is
     * filled in place.
     */
    @Override
    public void inject(HotelListActivity activity) {
      injectHotelListActivity(activity);
    }

    /**
     * Sets four members one after another. The view model factory comes from the cached provider,
     * while the share builder, app config and document handler are fetched from the parent on each
     * injection. A null from the parent aborts injection partway with a NullPointerException,
     * leaving the members set before it in place.
     */
    private HotelListActivity injectHotelListActivity(HotelListActivity instance) {
      HotelListActivity_MembersInjector.injectViewModelFactory(instance, provideDestinationViewModelFactory$destination_productionReleaseProvider.get());
      HotelListActivity_MembersInjector.injectHotelShareBuilder(instance, Preconditions.checkNotNullFromComponent(commonAppComponent.getHotelShareBuilder()));
      HotelListActivity_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(commonAppComponent.getAppConfig()));
      HotelListActivity_MembersInjector.injectDocumentHandler(instance, Preconditions.checkNotNullFromComponent(commonAppComponent.getDocumentHandler()));
      return instance;
    }

    /**
     * Forwards each get() to the parent's getOkHttpClient without caching, so a null result throws
     * NullPointerException at call time rather than at construction. The other forwarding provider
     * classes below follow the same pattern, each with its own parent accessor.
     */
    private static final class GetOkHttpClientProvider implements Provider<OkHttpClient> {
      private final CommonAppComponent commonAppComponent;

      GetOkHttpClientProvider(CommonAppComponent commonAppComponent) {
        this.commonAppComponent = commonAppComponent;
      }

      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNullFromComponent(commonAppComponent.getOkHttpClient());
      }
    }

    private static final class GetAuthStateHolderProvider implements Provider<AuthStateHolder> {
      private final CommonAppComponent commonAppComponent;

      GetAuthStateHolderProvider(CommonAppComponent commonAppComponent) {
        this.commonAppComponent = commonAppComponent;
      }

      @Override
      public AuthStateHolder get() {
        return Preconditions.checkNotNullFromComponent(commonAppComponent.getAuthStateHolder());
      }
    }

    private static final class GetAuthenticationManagerProvider implements Provider<AuthenticationManager> {
      private final CommonAppComponent commonAppComponent;

      GetAuthenticationManagerProvider(CommonAppComponent commonAppComponent) {
        this.commonAppComponent = commonAppComponent;
      }

      @Override
      public AuthenticationManager get() {
        return Preconditions.checkNotNullFromComponent(commonAppComponent.getAuthenticationManager());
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

    private static final class GetNativeAdsServiceProvider implements Provider<NativeAdsService> {
      private final CommonAppComponent commonAppComponent;

      GetNativeAdsServiceProvider(CommonAppComponent commonAppComponent) {
        this.commonAppComponent = commonAppComponent;
      }

      @Override
      public NativeAdsService get() {
        return Preconditions.checkNotNullFromComponent(commonAppComponent.getNativeAdsService());
      }
    }

    private static final class GetHotelSourceProvider implements Provider<HotelSource> {
      private final CommonAppComponent commonAppComponent;

      GetHotelSourceProvider(CommonAppComponent commonAppComponent) {
        this.commonAppComponent = commonAppComponent;
      }

      @Override
      public HotelSource get() {
        return Preconditions.checkNotNullFromComponent(commonAppComponent.getHotelSource());
      }
    }

    private static final class GetFilterSettingsLocalDataSourceProvider implements Provider<FilterSettingsLocalDataSource> {
      private final CommonAppComponent commonAppComponent;

      GetFilterSettingsLocalDataSourceProvider(CommonAppComponent commonAppComponent) {
        this.commonAppComponent = commonAppComponent;
      }

      @Override
      public FilterSettingsLocalDataSource get() {
        return Preconditions.checkNotNullFromComponent(commonAppComponent.getFilterSettingsLocalDataSource());
      }
    }

    private static final class GetPrivateProfileCacheProvider implements Provider<PrivateProfileCache> {
      private final CommonAppComponent commonAppComponent;

      GetPrivateProfileCacheProvider(CommonAppComponent commonAppComponent) {
        this.commonAppComponent = commonAppComponent;
      }

      @Override
      public PrivateProfileCache get() {
        return Preconditions.checkNotNullFromComponent(commonAppComponent.getPrivateProfileCache());
      }
    }

    private static final class GetContextProvider implements Provider<Context> {
      private final CommonAppComponent commonAppComponent;

      GetContextProvider(CommonAppComponent commonAppComponent) {
        this.commonAppComponent = commonAppComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(commonAppComponent.getContext());
      }
    }

    private static final class GetHotelsWithOfferServiceProvider implements Provider<HotelsWithOfferService> {
      private final CommonAppComponent commonAppComponent;

      GetHotelsWithOfferServiceProvider(CommonAppComponent commonAppComponent) {
        this.commonAppComponent = commonAppComponent;
      }

      @Override
      public HotelsWithOfferService get() {
        return Preconditions.checkNotNullFromComponent(commonAppComponent.getHotelsWithOfferService());
      }
    }

    private static final class GetAppSettingsProvider implements Provider<AppSettings> {
      private final CommonAppComponent commonAppComponent;

      GetAppSettingsProvider(CommonAppComponent commonAppComponent) {
        this.commonAppComponent = commonAppComponent;
      }

      @Override
      public AppSettings get() {
        return Preconditions.checkNotNullFromComponent(commonAppComponent.getAppSettings());
      }
    }

    private static final class GetDestinationServiceProvider implements Provider<DestinationService> {
      private final CommonAppComponent commonAppComponent;

      GetDestinationServiceProvider(CommonAppComponent commonAppComponent) {
        this.commonAppComponent = commonAppComponent;
      }

      @Override
      public DestinationService get() {
        return Preconditions.checkNotNullFromComponent(commonAppComponent.getDestinationService());
      }
    }

    private static final class GetSearchSuggestionLocalDataSourceProvider implements Provider<SearchSuggestionLocalDataSource> {
      private final CommonAppComponent commonAppComponent;

      GetSearchSuggestionLocalDataSourceProvider(CommonAppComponent commonAppComponent) {
        this.commonAppComponent = commonAppComponent;
      }

      @Override
      public SearchSuggestionLocalDataSource get() {
        return Preconditions.checkNotNullFromComponent(commonAppComponent.getSearchSuggestionLocalDataSource());
      }
    }
  }
}
