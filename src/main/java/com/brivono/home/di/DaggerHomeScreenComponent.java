/*
 * Builds the home screen's dependency graph on top of a CommonAppComponent, which supplies shared
 * services such as configuration, local data sources, the hotel offer service and authentication.
 * The builder must receive that component before build. The resulting implementation wires a few
 * long-lived providers once in initialize and otherwise constructs sources and use cases afresh on
 * each request. getHomeScreenViewModel assembles the view model from three hotel sources, a
 * last-search source and values from the common component, while inject fills a HomeFragment's
 * fields. Each value taken from CommonAppComponent passes a null check that throws
 * NullPointerException if the component returns null.
 */
package com.brivono.home.di;

import android.app.Application;

import com.google.gson.Gson;
import com.brivono.common.AppConfig;
import com.brivono.common.api.destinations.TopDestinationsRepository;
import com.brivono.common.api.marketing.LoadPromoHotelsUseCase;
import com.brivono.common.api.marketing.PromoDealsDomain;
import com.brivono.common.auth.AuthenticationManager;
import com.brivono.common.condition.MutableCondition;
import com.brivono.common.consent.ConsentSettings;
import com.brivono.common.di.CommonAppComponent;
import com.brivono.common.hotel.share.HotelShareBuilder;
import com.brivono.common.hoteldownload.HotelsWithOfferRequestBuilder;
import com.brivono.common.hoteldownload.HotelsWithOfferService;
import com.brivono.common.local_datasource.filter_settings.FilterSettingsLocalDataSource;
import com.brivono.common.local_datasource.hotel.HotelLocalDataSource;
import com.brivono.common.local_datasource.search_suggestion.SearchSuggestionLocalDataSource;
import com.brivono.common.setting.PersonalDataSettings;
import com.brivono.common.tools.DeepLinkStarter;
import com.brivono.home.HomeFragment;
import com.brivono.home.HomeFragment_MembersInjector;
import com.brivono.home.history.LastSearchSource;
import com.brivono.home.history.api.LoadLastSearchesUseCase;
import com.brivono.home.history.api.LoadLastSeenHotelEntitiesUseCase;
import com.brivono.home.history.api.LoadLastSeenHotelsWithOffersUseCase;
import com.brivono.home.hotels.LastSeenHotelsSource;
import com.brivono.home.hotels.PromoDealHotelsSource;
import com.brivono.home.hotels.RecommendedHotelsHcSource;
import com.brivono.home.presentation.HomeScreenListPresenter_Factory;
import com.brivono.home.presentation.HomeScreenViewModel;
import com.brivono.home.recommendation.domain.LoadHotelsWithOffersUseCase;
import com.brivono.home.recommendation.hc.api.HotelRecommendationHcService;
import com.brivono.home.recommendation.hc.domain.LoadRecommendedHotelsWithOffersUseCase;
import com.brivono.tracking.consent.conditions.BrivoNoTrackingCondition;
import com.brivono.tracking.consent.conditions.BrivoNoTrackingCondition_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerHomeScreenComponent {
  /**
   * Not instantiable; components are obtained only through builder().
   */
  private DaggerHomeScreenComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CommonAppComponent commonAppComponent;

    private Builder() {
    }

    @Deprecated
    public Builder hotelRecommendationIoModule(HotelRecommendationIoModule hotelRecommendationIoModule) {
      Preconditions.checkNotNull(hotelRecommendationIoModule);
      return this;
    }

    public Builder commonAppComponent(CommonAppComponent commonAppComponent) {
      this.commonAppComponent = Preconditions.checkNotNull(commonAppComponent);
      return this;
    }

    public HomeScreenComponent build() {
      // Throws IllegalStateException when commonAppComponent was never set, so
      // commonAppComponent(...) must be called before build().
      Preconditions.checkBuilderRequirement(commonAppComponent, CommonAppComponent.class);
      return new HomeScreenComponentImpl(commonAppComponent);
    }
  }

  private static final class HomeScreenComponentImpl implements HomeScreenComponent {
    private final HomeScreenComponentImpl homeScreenComponentImpl = this;

    /**
     * These providers are assigned once in initialize, which the constructor runs before any
     * factory method below can use them.
     */
    private Provider<ConsentSettings> getConsentSettingsProvider;

    private Provider<MutableCondition> provideBrivoNoTrackingConditionProvider;

    private Provider<BrivoNoTrackingCondition> brivoNoTrackingConditionProvider;

    private Provider<OkHttpClient> getOkHttpClientProvider;

    private Provider<Gson> gsonProvider;

    private Provider<HotelRecommendationHcService> provideHotelRecommendationHcServiceProvider;

    /**
     * Source of every shared dependency. Each factory method reads it at call time instead of
     * caching its values here.
     */
    private final CommonAppComponent commonAppComponent;

    private HomeScreenComponentImpl(CommonAppComponent commonAppComponentParam) {
      this.commonAppComponent = commonAppComponentParam;
      initialize(commonAppComponentParam);
    }

    /**
     * Unscoped: each call builds a new use case, but the HotelRecommendationHcService it receives
     * comes from a DoubleCheck provider and is the same across calls.
     */
    private LoadRecommendedHotelsWithOffersUseCase loadRecommendedHotelsWithOffersUseCase() {
      return new LoadRecommendedHotelsWithOffersUseCase(provideHotelRecommendationHcServiceProvider.get());
    }

    /**
     * Combines the shared no-tracking condition, the app config and a fresh recommendation use
     * case. It is the only place in this component that reads
     * provideBrivoNoTrackingConditionProvider.
     */
    private RecommendedHotelsHcSource recommendedHotelsHcSource() {
      return new RecommendedHotelsHcSource(provideBrivoNoTrackingConditionProvider.get(), Preconditions.checkNotNullFromComponent(commonAppComponent.getAppConfig()), loadRecommendedHotelsWithOffersUseCase());
    }

    private LoadLastSeenHotelEntitiesUseCase loadLastSeenHotelEntitiesUseCase() {
      return new LoadLastSeenHotelEntitiesUseCase(Preconditions.checkNotNullFromComponent(commonAppComponent.getHotelLocalDataSource()));
    }

    /**
     * Called separately by loadHotelsWithOffersUseCase and loadPromoHotelsUseCase, so each view
     * model gets two distinct request builders made from the same gson, config and authentication
     * manager.
     */
    private HotelsWithOfferRequestBuilder hotelsWithOfferRequestBuilder() {
      return new HotelsWithOfferRequestBuilder(Preconditions.checkNotNullFromComponent(commonAppComponent.gson()), Preconditions.checkNotNullFromComponent(commonAppComponent.getAppConfig()), Preconditions.checkNotNullFromComponent(commonAppComponent.getAuthenticationManager()));
    }

    private LoadHotelsWithOffersUseCase loadHotelsWithOffersUseCase() {
      return new LoadHotelsWithOffersUseCase(Preconditions.checkNotNullFromComponent(commonAppComponent.getHotelsWithOfferService()), hotelsWithOfferRequestBuilder());
    }

    /**
     * Chains the local lookup of last-seen hotel entities with an offer lookup.
     * lastSeenHotelsSource then pairs the result with the personal data settings manager.
     */
    private LoadLastSeenHotelsWithOffersUseCase loadLastSeenHotelsWithOffersUseCase() {
      return new LoadLastSeenHotelsWithOffersUseCase(loadLastSeenHotelEntitiesUseCase(), loadHotelsWithOffersUseCase());
    }

    private LastSeenHotelsSource lastSeenHotelsSource() {
      return new LastSeenHotelsSource(loadLastSeenHotelsWithOffersUseCase(), Preconditions.checkNotNullFromComponent(commonAppComponent.getPersonalDataSettingsManager()));
    }

    private LoadLastSearchesUseCase loadLastSearchesUseCase() {
      return new LoadLastSearchesUseCase(Preconditions.checkNotNullFromComponent(commonAppComponent.getSearchSuggestionLocalDataSource()), Preconditions.checkNotNullFromComponent(commonAppComponent.getFilterSettingsLocalDataSource()));
    }

    /**
     * Pairs the last-search use case, built from search suggestion and filter settings storage,
     * with the same personal data settings manager that lastSeenHotelsSource receives.
     */
    private LastSearchSource lastSearchSource() {
      return new LastSearchSource(loadLastSearchesUseCase(), Preconditions.checkNotNullFromComponent(commonAppComponent.getPersonalDataSettingsManager()));
    }

    private LoadPromoHotelsUseCase loadPromoHotelsUseCase() {
      return new LoadPromoHotelsUseCase(Preconditions.checkNotNullFromComponent(commonAppComponent.getHotelsWithOfferService()), hotelsWithOfferRequestBuilder(), Preconditions.checkNotNullFromComponent(commonAppComponent.getPromoDealsDomain()));
    }

    private PromoDealHotelsSource promoDealHotelsSource() {
      return new PromoDealHotelsSource(loadPromoHotelsUseCase());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CommonAppComponent commonAppComponentParam) {
      // Order matters: each provider must be assigned before it is passed to a factory that
      // captures it. So consent settings come before the no-tracking condition, and OkHttp and
      // Gson come before the recommendation service.
      this.getConsentSettingsProvider = new GetConsentSettingsProvider(commonAppComponentParam);
      this.brivoNoTrackingConditionProvider = BrivoNoTrackingCondition_Factory.create(getConsentSettingsProvider);
      // DoubleCheck keeps the first value, so every RecommendedHotelsHcSource from this component
      // shares one BrivoNoTrackingCondition, seen as MutableCondition. The raw cast is needed
      // because Provider types are invariant.
      this.provideBrivoNoTrackingConditionProvider = DoubleCheck.provider((Provider) brivoNoTrackingConditionProvider);
      // These wrappers defer the common component calls until the recommendation service is first
      // requested. The DoubleCheck around its factory then asks for them just that once.
      this.getOkHttpClientProvider = new GetOkHttpClientProvider(commonAppComponentParam);
      this.gsonProvider = new GsonProvider(commonAppComponentParam);
      this.provideHotelRecommendationHcServiceProvider = DoubleCheck.provider((Provider) HotelRecommendationIoModule_ProvideHotelRecommendationHcServiceFactory.create(getOkHttpClientProvider, gsonProvider));
    }

    @Override
    public void inject(HomeFragment homeFragment) {
      injectHomeFragment(homeFragment);
    }

    @Override
    public HomeScreenViewModel getHomeScreenViewModel() {
      // Each call returns a new view model with a new set of sources and use cases. Apart from
      // values the common component supplies, only the recommendation service and the no-tracking
      // condition carry over from earlier calls.
      return new HomeScreenViewModel(Preconditions.checkNotNullFromComponent(commonAppComponent.getApplication()), recommendedHotelsHcSource(), Preconditions.checkNotNullFromComponent(commonAppComponent.getTopDestinationsRepository()), lastSeenHotelsSource(), lastSearchSource(), Preconditions.checkNotNullFromComponent(commonAppComponent.getHotelShareBuilder()), promoDealHotelsSource(), Preconditions.checkNotNullFromComponent(commonAppComponent.getPromoDealsDomain()), Preconditions.checkNotNullFromComponent(commonAppComponent.getAppConfig()));
    }

    @Override
    public AuthenticationManager getAuthenticationManager() {
      return Preconditions.checkNotNullFromComponent(commonAppComponent.getAuthenticationManager());
    }

    private HomeFragment injectHomeFragment(HomeFragment instance) {
      HomeFragment_MembersInjector.injectDeepLinkStarter(instance, Preconditions.checkNotNullFromComponent(commonAppComponent.getDeepLinkStarter()));
      HomeFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(commonAppComponent.getAppConfig()));
      // DoubleCheck.lazy defers creating the presenter until the fragment first calls get, and
      // returns that same instance afterwards. Each injected fragment gets its own Lazy and so its
      // own presenter.
      HomeFragment_MembersInjector.injectHomeScreenListPresenter(instance, DoubleCheck.lazy(HomeScreenListPresenter_Factory.create()));
      HomeFragment_MembersInjector.injectAuthenticationManager(instance, Preconditions.checkNotNullFromComponent(commonAppComponent.getAuthenticationManager()));
      return instance;
    }

    /**
     * Adapts a common component getter to a Provider and holds no cached value itself. It is
     * reached only through factories that the DoubleCheck wrappers in initialize call once.
     */
    private static final class GetConsentSettingsProvider implements Provider<ConsentSettings> {
      private final CommonAppComponent commonAppComponent;

      GetConsentSettingsProvider(CommonAppComponent commonAppComponent) {
        this.commonAppComponent = commonAppComponent;
      }

      @Override
      public ConsentSettings get() {
        return Preconditions.checkNotNullFromComponent(commonAppComponent.getConsentSettings());
      }
    }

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

    private static final class GsonProvider implements Provider<Gson> {
      private final CommonAppComponent commonAppComponent;

      GsonProvider(CommonAppComponent commonAppComponent) {
        this.commonAppComponent = commonAppComponent;
      }

      @Override
      public Gson get() {
        return Preconditions.checkNotNullFromComponent(commonAppComponent.gson());
      }
    }
  }
}
