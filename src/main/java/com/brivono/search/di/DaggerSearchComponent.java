/*
 * Assembles the search feature's object graph on top of a CommonAppComponent and uses it to fill
 * in a SearchActivity. The Builder takes the common component, and build() creates
 * SearchComponentImpl, whose constructor wires every provider once in initialize. After that,
 * inject hands the activity a ViewModelFactoryProvider and a deep-link starter. Objects owned by
 * the common component are reached through small Provider adapters that call it on every get().
 * Services, repositories and the ViewModelFactoryProvider are wrapped in DoubleCheck, so each is
 * built once per component and shared, while use cases and view-model factories are made anew each
 * time they are requested.
 */
package com.brivono.search.di;

import com.google.gson.Gson;
import com.brivono.common.AppConfig;
import com.brivono.common.cache.profile.PrivateProfileCache;
import com.brivono.common.di.CommonAppComponent;
import com.brivono.common.di.CommonCoroutineDispatcherModule;
import com.brivono.common.di.CommonCoroutineDispatcherModule_ProvideIoDispatcherFactory;
import com.brivono.common.local_datasource.filter_settings.FilterSettingsLocalDataSource;
import com.brivono.common.local_datasource.search_suggestion.SearchSuggestionLocalDataSource;
import com.brivono.search.domain.repository.CarRentalRepository;
import com.brivono.search.domain.repository.PossibleCountriesOfResidenceRepository;
import com.brivono.search.domain.repository.SearchHistoryRepository;
import com.brivono.search.domain.repository.SearchSuggestionsRepository;
import com.brivono.search.domain.repository.SearchValuesRepository;
import com.brivono.search.domain.use_case.GetCarRentalDestinationsUseCase;
import com.brivono.search.domain.use_case.GetCarRentalDestinationsUseCase_Factory;
import com.brivono.search.domain.use_case.GetCarRentalWebViewUrlUseCase;
import com.brivono.search.domain.use_case.GetCarRentalWebViewUrlUseCase_Factory;
import com.brivono.search.domain.use_case.GetPossibleCountriesOfResidenceUseCase;
import com.brivono.search.domain.use_case.GetPossibleCountriesOfResidenceUseCase_Factory;
import com.brivono.search.domain.use_case.GetSearchHistoryUseCase;
import com.brivono.search.domain.use_case.GetSearchHistoryUseCase_Factory;
import com.brivono.search.domain.use_case.GetSearchValuesUseCase;
import com.brivono.search.domain.use_case.GetSearchValuesUseCase_Factory;
import com.brivono.search.domain.use_case.SaveSearchValuesUseCase;
import com.brivono.search.domain.use_case.SaveSearchValuesUseCase_Factory;
import com.brivono.search.domain.use_case.SearchSuggestionsUseCase;
import com.brivono.search.domain.use_case.SearchSuggestionsUseCase_Factory;
import com.brivono.search.domain.use_case.UpdateSelectedSearchCategoryUseCase;
import com.brivono.search.domain.use_case.UpdateSelectedSearchCategoryUseCase_Factory;
import com.brivono.search.network.CarRentalService;
import com.brivono.search.network.CountriesOfResidenceService;
import com.brivono.search.presentation.SearchActivity;
import com.brivono.search.presentation.SearchActivity_MembersInjector;
import com.brivono.search.presentation.screen.destination_picker.car_rental.CarRentalDestinationViewModelFactory;
import com.brivono.search.presentation.screen.destination_picker.car_rental.CarRentalDestinationViewModelFactory_Factory;
import com.brivono.search.presentation.screen.destination_picker.travel.TravelDestinationPickerViewModelFactory;
import com.brivono.search.presentation.screen.destination_picker.travel.TravelDestinationPickerViewModelFactory_Factory;
import com.brivono.search.presentation.viewmodel.SearchSharedViewModelFactory;
import com.brivono.search.presentation.viewmodel.SearchSharedViewModelFactory_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings("unchecked")
public final class DaggerSearchComponent {
  private DaggerSearchComponent() {
  }

  /**
   * Each call returns a fresh Builder, and each build() yields a separate component with its own
   * DoubleCheck singletons, so two components never share a repository or service instance.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CommonAppComponent commonAppComponent;

    private Builder() {
    }

    /**
     * Rejects null but keeps nothing: the module factories reach SearchModule through its
     * INSTANCE, so no module object has to be carried into the component.
     */
    @Deprecated
    public Builder searchModule(SearchModule searchModule) {
      Preconditions.checkNotNull(searchModule);
      return this;
    }

    /**
     * Only null-checked, because the IO dispatcher is obtained from
     * CommonCoroutineDispatcherModule_ProvideIoDispatcherFactory.create() without any module
     * instance.
     */
    @Deprecated
    public Builder commonCoroutineDispatcherModule(
        CommonCoroutineDispatcherModule commonCoroutineDispatcherModule) {
      Preconditions.checkNotNull(commonCoroutineDispatcherModule);
      return this;
    }

    /**
     * This is the one required input; a null argument throws NullPointerException here, at the
     * call, rather than later at build().
     */
    public Builder commonAppComponent(CommonAppComponent commonAppComponent) {
      this.commonAppComponent = Preconditions.checkNotNull(commonAppComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if commonAppComponent was never set, so no component can exist
     * without its parent graph.
     */
    public SearchComponent build() {
      Preconditions.checkBuilderRequirement(commonAppComponent, CommonAppComponent.class);
      return new SearchComponentImpl(commonAppComponent);
    }
  }

  /**
   * Keeps the wired providers; every provider field is assigned only in initialize, and the
   * component is then used for injection.
   */
  private static final class SearchComponentImpl implements SearchComponent {
    private final CommonAppComponent commonAppComponent;

    private final SearchComponentImpl searchComponentImpl = this;

    private Provider<FilterSettingsLocalDataSource> getFilterSettingsLocalDataSourceProvider;

    private Provider<AppConfig> getAppConfigProvider;

    private Provider<PrivateProfileCache> getPrivateProfileCacheProvider;

    /**
     * Wrapped in DoubleCheck, so this single repository is shared by the get, update-category and
     * save search-values use cases, and any state it holds is seen by all three.
     */
    private Provider<SearchValuesRepository> provideSearchValuesRepositoryProvider;

    private Provider<GetSearchValuesUseCase> getSearchValuesUseCaseProvider;

    private Provider<OkHttpClient> getOkHttpClientProvider;

    private Provider<Gson> gsonProvider;

    private Provider<CountriesOfResidenceService> provideCountriesOfResidenceService$search_productionReleaseProvider;

    private Provider<PossibleCountriesOfResidenceRepository> providePossibleCountriesOfResidenceRepository$search_productionReleaseProvider;

    private Provider<GetPossibleCountriesOfResidenceUseCase> getPossibleCountriesOfResidenceUseCaseProvider;

    private Provider<UpdateSelectedSearchCategoryUseCase> updateSelectedSearchCategoryUseCaseProvider;

    private Provider<SaveSearchValuesUseCase> saveSearchValuesUseCaseProvider;

    private Provider<CarRentalService> provideCarRentalService$search_productionReleaseProvider;

    private Provider<CarRentalRepository> provideCarRentalRepository$search_productionReleaseProvider;

    private Provider<GetCarRentalWebViewUrlUseCase> getCarRentalWebViewUrlUseCaseProvider;

    private Provider<SearchSharedViewModelFactory> searchSharedViewModelFactoryProvider;

    private Provider<SearchSuggestionLocalDataSource> getSearchSuggestionLocalDataSourceProvider;

    private Provider<SearchHistoryRepository> provideSearchHistoryRepository$search_productionReleaseProvider;

    private Provider<GetSearchHistoryUseCase> getSearchHistoryUseCaseProvider;

    private Provider<SearchSuggestionsRepository> provideSearchSuggestionsRepository$search_productionReleaseProvider;

    private Provider<SearchSuggestionsUseCase> searchSuggestionsUseCaseProvider;

    private Provider<TravelDestinationPickerViewModelFactory> travelDestinationPickerViewModelFactoryProvider;

    private Provider<GetCarRentalDestinationsUseCase> getCarRentalDestinationsUseCaseProvider;

    private Provider<CarRentalDestinationViewModelFactory> carRentalDestinationViewModelFactoryProvider;

    private Provider<ViewModelFactoryProvider> provideViewModelFactoryProvider$search_productionReleaseProvider;

    /**
     * commonAppComponent is stored in a field as well as passed to initialize, because
     * injectSearchActivity calls it directly for the deep-link starter.
     */
    private SearchComponentImpl(CommonAppComponent commonAppComponent) {
      this.commonAppComponent = commonAppComponent;
      initialize(commonAppComponent);
    }

    /**
     * Order matters: each create() call captures the current value of the provider fields it is
     * given. Moving a line above the one that assigns its input would pass null, and the failure
     * would only show at the first get(). Nothing is built here; each object is created lazily on
     * its first get().
     */
    private void initialize(final CommonAppComponent commonAppComponent) {
      this.getFilterSettingsLocalDataSourceProvider = new GetFilterSettingsLocalDataSourceProvider(commonAppComponent);
      this.getAppConfigProvider = new GetAppConfigProvider(commonAppComponent);
      this.getPrivateProfileCacheProvider = new GetPrivateProfileCacheProvider(commonAppComponent);
      // The three adapters are passed in the parameter order of the module method: filter
      // settings, app config, profile cache.
      this.provideSearchValuesRepositoryProvider = DoubleCheck.provider(SearchModule_ProvideSearchValuesRepositoryFactory.create(getFilterSettingsLocalDataSourceProvider, getAppConfigProvider, getPrivateProfileCacheProvider));
      // Not wrapped, so each get() yields a new use case, but every one of them receives the one
      // shared search-values repository.
      this.getSearchValuesUseCaseProvider = GetSearchValuesUseCase_Factory.create(provideSearchValuesRepositoryProvider);
      // The client and Gson adapters each feed both the countries-of-residence service and the
      // car-rental service. Both services are DoubleCheck-wrapped, so the common component is
      // asked at most once per service.
      this.getOkHttpClientProvider = new GetOkHttpClientProvider(commonAppComponent);
      this.gsonProvider = new GsonProvider(commonAppComponent);
      this.provideCountriesOfResidenceService$search_productionReleaseProvider = DoubleCheck.provider(SearchModule_ProvideCountriesOfResidenceService$search_productionReleaseFactory.create(getOkHttpClientProvider, gsonProvider));
      this.providePossibleCountriesOfResidenceRepository$search_productionReleaseProvider = DoubleCheck.provider(SearchModule_ProvidePossibleCountriesOfResidenceRepository$search_productionReleaseFactory.create(provideCountriesOfResidenceService$search_productionReleaseProvider));
      this.getPossibleCountriesOfResidenceUseCaseProvider = GetPossibleCountriesOfResidenceUseCase_Factory.create(providePossibleCountriesOfResidenceRepository$search_productionReleaseProvider);
      this.updateSelectedSearchCategoryUseCaseProvider = UpdateSelectedSearchCategoryUseCase_Factory.create(provideSearchValuesRepositoryProvider);
      this.saveSearchValuesUseCaseProvider = SaveSearchValuesUseCase_Factory.create(provideSearchValuesRepositoryProvider);
      // This service and the repository built on it are shared by the web-view URL use case here
      // and the car-rental destinations use case further down.
      this.provideCarRentalService$search_productionReleaseProvider = DoubleCheck.provider(SearchModule_ProvideCarRentalService$search_productionReleaseFactory.create(getOkHttpClientProvider, gsonProvider));
      this.provideCarRentalRepository$search_productionReleaseProvider = DoubleCheck.provider(SearchModule_ProvideCarRentalRepository$search_productionReleaseFactory.create(provideCarRentalService$search_productionReleaseProvider));
      this.getCarRentalWebViewUrlUseCaseProvider = GetCarRentalWebViewUrlUseCase_Factory.create(provideCarRentalRepository$search_productionReleaseProvider);
      // Only providers are passed, so the shared view-model factory is built when something calls
      // get() on this provider, not during initialize.
      this.searchSharedViewModelFactoryProvider = SearchSharedViewModelFactory_Factory.create(getSearchValuesUseCaseProvider, getPossibleCountriesOfResidenceUseCaseProvider, updateSelectedSearchCategoryUseCaseProvider, saveSearchValuesUseCaseProvider, getCarRentalWebViewUrlUseCaseProvider);
      // The suggestion local data source feeds the search history repository; the suggestions
      // repository below needs only a dispatcher.
      this.getSearchSuggestionLocalDataSourceProvider = new GetSearchSuggestionLocalDataSourceProvider(commonAppComponent);
      this.provideSearchHistoryRepository$search_productionReleaseProvider = DoubleCheck.provider(SearchModule_ProvideSearchHistoryRepository$search_productionReleaseFactory.create(getSearchSuggestionLocalDataSourceProvider));
      this.getSearchHistoryUseCaseProvider = GetSearchHistoryUseCase_Factory.create(provideSearchHistoryRepository$search_productionReleaseProvider);
      // The IO dispatcher comes straight from the dispatcher module's factory rather than through
      // commonAppComponent.
      this.provideSearchSuggestionsRepository$search_productionReleaseProvider = DoubleCheck.provider(SearchModule_ProvideSearchSuggestionsRepository$search_productionReleaseFactory.create(CommonCoroutineDispatcherModule_ProvideIoDispatcherFactory.create()));
      this.searchSuggestionsUseCaseProvider = SearchSuggestionsUseCase_Factory.create(provideSearchSuggestionsRepository$search_productionReleaseProvider);
      this.travelDestinationPickerViewModelFactoryProvider = TravelDestinationPickerViewModelFactory_Factory.create(getSearchHistoryUseCaseProvider, searchSuggestionsUseCaseProvider);
      this.getCarRentalDestinationsUseCaseProvider = GetCarRentalDestinationsUseCase_Factory.create(provideCarRentalRepository$search_productionReleaseProvider);
      this.carRentalDestinationViewModelFactoryProvider = CarRentalDestinationViewModelFactory_Factory.create(getCarRentalDestinationsUseCaseProvider);
      // At the top of the graph; DoubleCheck makes later injections through this component reuse
      // the first ViewModelFactoryProvider built.
      this.provideViewModelFactoryProvider$search_productionReleaseProvider = DoubleCheck.provider(SearchModule_ProvideViewModelFactoryProvider$search_productionReleaseFactory.create(searchSharedViewModelFactoryProvider, travelDestinationPickerViewModelFactoryProvider, carRentalDestinationViewModelFactoryProvider));
    }

    /**
     * May be called for many activity instances; each gets the same ViewModelFactoryProvider, but
     * a deep-link starter fetched again from the common component.
     */
    @Override
    public void inject(SearchActivity searchActivity) {
      injectSearchActivity(searchActivity);
    }

    private SearchActivity injectSearchActivity(SearchActivity instance) {
      SearchActivity_MembersInjector.injectViewModelFactoryProvider(instance, provideViewModelFactoryProvider$search_productionReleaseProvider.get());
      // Throws NullPointerException if the common component returns null, before the activity
      // receives a null starter.
      SearchActivity_MembersInjector.injectDeepLinkStarter(instance, Preconditions.checkNotNullFromComponent(commonAppComponent.getDeepLinkStarter()));
      return instance;
    }

    /**
     * Same pattern as the five adapters below: hold the common component and forward get() to one
     * accessor with no caching. Each throws NullPointerException if that accessor returns null;
     * caching happens only where a DoubleCheck consumes the adapter.
     */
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

    /**
     * Forwards to gson(); the same Gson provider is handed to both network service factories.
     */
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

    /**
     * Consumed only by the search history repository provider, whose DoubleCheck limits this call
     * to once per component.
     */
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
