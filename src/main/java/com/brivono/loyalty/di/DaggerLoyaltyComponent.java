/*
 * Builds the loyalty feature's object graph on top of a CommonAppComponent and hands out the two
 * review club-points use cases. The Builder takes the CommonAppComponent, and build() checks that
 * it is set before creating LoyaltyComponentImpl, whose initialize() wires one Provider per
 * dependency. OkHttpClient, Gson, NetworkMonitor, AuthenticationProvider and HiddenSettings are
 * read lazily from the CommonAppComponent through small adapter providers. ClubService, the remote
 * data source, the repository and both use cases are each wrapped in DoubleCheck, so each is made
 * once per component on first request. Nothing is created until a use-case getter is called.
 */
package com.brivono.loyalty.di;

import com.google.gson.Gson;
import com.brivono.common.auth.AuthenticationProvider;
import com.brivono.common.di.CommonAppComponent;
import com.brivono.common.di.CommonCoroutineDispatcherModule;
import com.brivono.common.di.CommonCoroutineDispatcherModule_ProvideIoDispatcherFactory;
import com.brivono.common.network.NetworkMonitor;
import com.brivono.common.setting.HiddenSettings;
import com.brivono.loyalty.data.ClubService;
import com.brivono.loyalty.data.LoyaltyRemoteDataSource;
import com.brivono.loyalty.data.LoyaltyRepository;
import com.brivono.loyalty.domain.GetGenericReviewClubPointsUseCase;
import com.brivono.loyalty.domain.GetHotelReviewClubPointsUseCase;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerLoyaltyComponent {
  private DaggerLoyaltyComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CommonAppComponent commonAppComponent;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder commonCoroutineDispatcherModule(CommonCoroutineDispatcherModule commonCoroutineDispatcherModule) {
      // The argument is still checked, so passing null throws NullPointerException even though the
      // module is then dropped.
      Preconditions.checkNotNull(commonCoroutineDispatcherModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder loyaltyModule(LoyaltyModule loyaltyModule) {
      Preconditions.checkNotNull(loyaltyModule);
      return this;
    }

    public Builder commonAppComponent(CommonAppComponent commonAppComponent) {
      // This is the only required input, and a null argument fails here with NullPointerException
      // rather than later in build().
      this.commonAppComponent = Preconditions.checkNotNull(commonAppComponent);
      return this;
    }

    public LoyaltyComponent build() {
      // Throws IllegalStateException if commonAppComponent(...) was never called, so a component
      // cannot be built without its parent dependencies.
      Preconditions.checkBuilderRequirement(commonAppComponent, CommonAppComponent.class);
      return new LoyaltyComponentImpl(commonAppComponent);
    }
  }

  /**
   * Each instance owns its own set of memoized providers. Two components built from the same
   * CommonAppComponent therefore hold separate ClubService, repository and use-case instances.
   */
  private static final class LoyaltyComponentImpl implements LoyaltyComponent {
    private final LoyaltyComponentImpl loyaltyComponentImpl = this;

    private Provider<OkHttpClient> getOkHttpClientProvider;

    private Provider<Gson> gsonProvider;

    private Provider<ClubService> provideClubServiceProvider;

    private Provider<NetworkMonitor> getNetworkMonitorProvider;

    private Provider<AuthenticationProvider> getAuthenticationProvider;

    private Provider<LoyaltyRemoteDataSource> provideLoyaltyRemoteDataSourceProvider;

    private Provider<HiddenSettings> getHiddenSettingsProvider;

    private Provider<LoyaltyRepository> provideLoyaltyRepositoryProvider;

    private Provider<GetHotelReviewClubPointsUseCase> provideHotelReviewClubPointsUseCaseProvider;

    private Provider<GetGenericReviewClubPointsUseCase> provideGenericReviewClubPointsUseCaseProvider;

    private LoyaltyComponentImpl(CommonAppComponent commonAppComponentParam) {

      initialize(commonAppComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final CommonAppComponent commonAppComponentParam) {
      this.getNetworkMonitorProvider = new GetNetworkMonitorProvider(commonAppComponentParam);
      this.getOkHttpClientProvider = new GetOkHttpClientProvider(commonAppComponentParam);
      this.gsonProvider = new GsonProvider(commonAppComponentParam);
      // DoubleCheck memoizes the factory: the first get() builds ClubService from the OkHttpClient
      // and Gson, and later calls return that same object.
      this.provideClubServiceProvider = DoubleCheck.provider(LoyaltyModule_ProvideClubServiceFactory.create(getOkHttpClientProvider, gsonProvider));
      this.getAuthenticationProvider = new GetAuthenticationProviderProvider(commonAppComponentParam);
      this.provideLoyaltyRemoteDataSourceProvider = DoubleCheck.provider(LoyaltyModule_ProvideLoyaltyRemoteDataSourceFactory.create(provideClubServiceProvider, getAuthenticationProvider));
      this.getHiddenSettingsProvider = new GetHiddenSettingsProvider(commonAppComponentParam);
      // The repository draws on network state, the remote data source, HiddenSettings and an IO
      // dispatcher. The dispatcher factory is not memoized on its own, but because the repository
      // is, it is asked only once per component.
      this.provideLoyaltyRepositoryProvider = DoubleCheck.provider(LoyaltyModule_ProvideLoyaltyRepositoryFactory.create(getNetworkMonitorProvider, provideLoyaltyRemoteDataSourceProvider, getHiddenSettingsProvider, CommonCoroutineDispatcherModule_ProvideIoDispatcherFactory.create()));
      // Both use-case providers share the one memoized repository. Requesting the hotel use case
      // first builds ClubService, the remote data source, the repository and then the use case, in
      // that order. A later request for the generic use case builds only the generic use case.
      this.provideHotelReviewClubPointsUseCaseProvider = DoubleCheck.provider(LoyaltyModule_ProvideHotelReviewClubPointsUseCaseFactory.create(provideLoyaltyRepositoryProvider));
      this.provideGenericReviewClubPointsUseCaseProvider = DoubleCheck.provider(LoyaltyModule_ProvideGenericReviewClubPointsUseCaseFactory.create(provideLoyaltyRepositoryProvider));
    }

    @Override
    public GetHotelReviewClubPointsUseCase getHotelReviewClubPointsUseCase() {
      // Repeated calls return the same use-case instance for this component.
      return provideHotelReviewClubPointsUseCaseProvider.get();
    }

    @Override
    public GetGenericReviewClubPointsUseCase getGenericReviewClubPointsUseCase() {
      return provideGenericReviewClubPointsUseCaseProvider.get();
    }

    /**
     * Adapts a CommonAppComponent getter to a Provider, and each get() asks the parent again. In
     * this component these adapters are read only from inside memoized providers.
     */
    private static final class GetOkHttpClientProvider implements Provider<OkHttpClient> {
      private final CommonAppComponent commonAppComponent;

      GetOkHttpClientProvider(CommonAppComponent commonAppComponent) {
        this.commonAppComponent = commonAppComponent;
      }

      @Override
      public OkHttpClient get() {
        // checkNotNullFromComponent throws NullPointerException if the parent component returns
        // null, so a missing dependency fails where it is fetched rather than deep inside
        // LoyaltyModule.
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

    private static final class GetNetworkMonitorProvider implements Provider<NetworkMonitor> {
      private final CommonAppComponent commonAppComponent;

      GetNetworkMonitorProvider(CommonAppComponent commonAppComponent) {
        this.commonAppComponent = commonAppComponent;
      }

      @Override
      public NetworkMonitor get() {
        return Preconditions.checkNotNullFromComponent(commonAppComponent.getNetworkMonitor());
      }
    }

    private static final class GetAuthenticationProviderProvider implements Provider<AuthenticationProvider> {
      private final CommonAppComponent commonAppComponent;

      GetAuthenticationProviderProvider(CommonAppComponent commonAppComponent) {
        this.commonAppComponent = commonAppComponent;
      }

      @Override
      public AuthenticationProvider get() {
        return Preconditions.checkNotNullFromComponent(commonAppComponent.getAuthenticationProvider());
      }
    }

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
