/*
 * Builds the HotelListViewModel.ViewModelFactory for Dagger by collecting nine dependencies from
 * their providers and handing them to the provider method on DestinationModule.INSTANCE. Building
 * this object, through the constructor or through create, only stores the providers, and nothing
 * is resolved until get() runs. get() pulls one value from every provider in a fixed order and
 * forwards them to the static provide method, which rejects a null result from the module. That
 * static method can also be called directly with ready-made arguments, which skips the providers
 * entirely.
 */
package com.brivono.destination.di;

import com.brivono.common.AppConfig;
import com.brivono.common.auth.AuthStateHolder;
import com.brivono.common.auth.AuthenticationManager;
import com.brivono.destination.domain.repository.DestinationRepository;
import com.brivono.destination.domain.repository.FilterSettingsRepository;
import com.brivono.destination.domain.repository.HotelRepository;
import com.brivono.destination.domain.use_case.GetLatestSearchSettingsUseCase;
import com.brivono.destination.domain.use_case.LoadAdRankingHotelUseCase;
import com.brivono.destination.ui.hotellist.HotelListViewModel;
import com.brivono.search.domain.repository.SearchHistoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which is a Provider, so a component can use it anywhere a Provider
 * of the view-model factory is expected. It keeps no cached result, so any sharing of one
 * view-model factory comes from how the component wraps this class.
 */
public final class DestinationModule_ProvideDestinationViewModelFactory$destination_productionReleaseFactory implements Factory<HotelListViewModel.ViewModelFactory> {
  /**
   * The nine provider fields are final and set once in the constructor. They are read only in
   * get(), which calls every one of them once per call.
   */
  private final Provider<AuthStateHolder> authStateHolderProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<LoadAdRankingHotelUseCase> loadAdRankingHotelUseCaseProvider;

  private final Provider<GetLatestSearchSettingsUseCase> getLatestSearchSettingsUseCaseProvider;

  private final Provider<HotelRepository> hotelRepositoryProvider;

  private final Provider<DestinationRepository> destinationRepositoryProvider;

  private final Provider<FilterSettingsRepository> filterSettingsRepositoryProvider;

  private final Provider<SearchHistoryRepository> searchHistoryRepositoryProvider;

  /**
   * Stores the providers without calling them, so creating this object creates none of the
   * dependencies. They are resolved lazily when get() is called.
   */
  public DestinationModule_ProvideDestinationViewModelFactory$destination_productionReleaseFactory(
      Provider<AuthStateHolder> authStateHolderProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<LoadAdRankingHotelUseCase> loadAdRankingHotelUseCaseProvider,
      Provider<GetLatestSearchSettingsUseCase> getLatestSearchSettingsUseCaseProvider,
      Provider<HotelRepository> hotelRepositoryProvider,
      Provider<DestinationRepository> destinationRepositoryProvider,
      Provider<FilterSettingsRepository> filterSettingsRepositoryProvider,
      Provider<SearchHistoryRepository> searchHistoryRepositoryProvider) {
    this.authStateHolderProvider = authStateHolderProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.loadAdRankingHotelUseCaseProvider = loadAdRankingHotelUseCaseProvider;
    this.getLatestSearchSettingsUseCaseProvider = getLatestSearchSettingsUseCaseProvider;
    this.hotelRepositoryProvider = hotelRepositoryProvider;
    this.destinationRepositoryProvider = destinationRepositoryProvider;
    this.filterSettingsRepositoryProvider = filterSettingsRepositoryProvider;
    this.searchHistoryRepositoryProvider = searchHistoryRepositoryProvider;
  }

  /**
   * Resolves all nine providers on every call, in the same order as the static method's
   * parameters, then delegates. Whether a call gets shared or fresh dependencies depends on each
   * provider's own scoping, not on this class.
   */
  @Override
  public HotelListViewModel.ViewModelFactory get() {
    return provideDestinationViewModelFactory$destination_productionRelease(authStateHolderProvider.get(), authenticationManagerProvider.get(), appConfigProvider.get(), loadAdRankingHotelUseCaseProvider.get(), getLatestSearchSettingsUseCaseProvider.get(), hotelRepositoryProvider.get(), destinationRepositoryProvider.get(), filterSettingsRepositoryProvider.get(), searchHistoryRepositoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It adds no checks, so a null provider is
   * only noticed when get() dereferences it and throws a NullPointerException.
   */
  public static DestinationModule_ProvideDestinationViewModelFactory$destination_productionReleaseFactory create(
      Provider<AuthStateHolder> authStateHolderProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<LoadAdRankingHotelUseCase> loadAdRankingHotelUseCaseProvider,
      Provider<GetLatestSearchSettingsUseCase> getLatestSearchSettingsUseCaseProvider,
      Provider<HotelRepository> hotelRepositoryProvider,
      Provider<DestinationRepository> destinationRepositoryProvider,
      Provider<FilterSettingsRepository> filterSettingsRepositoryProvider,
      Provider<SearchHistoryRepository> searchHistoryRepositoryProvider) {
    return new DestinationModule_ProvideDestinationViewModelFactory$destination_productionReleaseFactory(authStateHolderProvider, authenticationManagerProvider, appConfigProvider, loadAdRankingHotelUseCaseProvider, getLatestSearchSettingsUseCaseProvider, hotelRepositoryProvider, destinationRepositoryProvider, filterSettingsRepositoryProvider, searchHistoryRepositoryProvider);
  }

  /**
   * Forwards the resolved arguments unchanged to the module. The result then passes through
   * Preconditions.checkNotNullFromProvides, which throws a NullPointerException if the module
   * returns null, so a null factory never reaches callers.
   */
  public static HotelListViewModel.ViewModelFactory provideDestinationViewModelFactory$destination_productionRelease(
      AuthStateHolder authStateHolder, AuthenticationManager authenticationManager,
      AppConfig appConfig, LoadAdRankingHotelUseCase loadAdRankingHotelUseCase,
      GetLatestSearchSettingsUseCase getLatestSearchSettingsUseCase,
      HotelRepository hotelRepository, DestinationRepository destinationRepository,
      FilterSettingsRepository filterSettingsRepository,
      SearchHistoryRepository searchHistoryRepository) {
    return Preconditions.checkNotNullFromProvides(DestinationModule.INSTANCE.provideDestinationViewModelFactory$destination_productionRelease(authStateHolder, authenticationManager, appConfig, loadAdRankingHotelUseCase, getLatestSearchSettingsUseCase, hotelRepository, destinationRepository, filterSettingsRepository, searchHistoryRepository));
  }
}
