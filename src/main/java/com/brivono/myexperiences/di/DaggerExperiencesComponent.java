/*
 * Builds the experiences feature's object graph on top of a CommonAppComponent. The Builder takes
 * that parent, and build checks it is set before constructing ExperiencesComponentImpl, whose
 * constructor runs initialize once to set up the loyalty provider chain. Use cases and the
 * repository are created fresh on each request by private factory methods that pull shared
 * services from the parent, while the loyalty objects are memoized per component instance.
 * Fragments get their fields through inject. Each value taken from the parent is null-checked
 * where it is used, so a null from the parent throws at that point.
 */
package com.brivono.myexperiences.di;

import com.google.gson.Gson;
import com.brivono.common.AppConfig;
import com.brivono.common.api.MediaApiService;
import com.brivono.common.auth.AuthenticationProvider;
import com.brivono.common.cache.SharedPreferencesManager;
import com.brivono.common.cache.profile.PrivateProfileCache;
import com.brivono.common.contributions.ContributionUpdateTime;
import com.brivono.common.di.CommonAppComponent;
import com.brivono.common.di.CommonCoroutineDispatcherModule;
import com.brivono.common.di.CommonCoroutineDispatcherModule_ProvideIoDispatcherFactory;
import com.brivono.common.hoteldownload.HotelApiService;
import com.brivono.common.local_datasource.review.ReviewLocalDataSource;
import com.brivono.common.network.NetworkMonitor;
import com.brivono.common.review.api.ReviewClient;
import com.brivono.common.review.api.ReviewService;
import com.brivono.common.setting.HiddenSettings;
import com.brivono.loyalty.di.LoyaltyModule;
import com.brivono.loyalty.di.LoyaltyModule_ProvideClubServiceFactory;
import com.brivono.loyalty.di.LoyaltyModule_ProvideGenericReviewClubPointsUseCaseFactory;
import com.brivono.loyalty.di.LoyaltyModule_ProvideLoyaltyRemoteDataSourceFactory;
import com.brivono.loyalty.di.LoyaltyModule_ProvideLoyaltyRepositoryFactory;
import com.brivono.loyalty.domain.GetGenericReviewClubPointsUseCase;
import com.brivono.myexperiences.ExperiencesFragment;
import com.brivono.myexperiences.ExperiencesFragment_MembersInjector;
import com.brivono.myexperiences.model.ExperiencesRepository;
import com.brivono.mypictures.api.LoadReviewPicturesUseCase;
import com.brivono.mypictures.api.LoadUnpublishedPicturesUseCase;
import com.brivono.mypictures.api.LoadUsersPublicPicturesUseCase;
import com.brivono.mypictures.di.MyPicturesModule;
import com.brivono.myreviews.di.MyReviewsModule;
import com.brivono.myreviews.drafts.api.DeleteDraftUseCase;
import com.brivono.myreviews.drafts.api.LoadDraftsUseCase;
import com.brivono.myreviews.drafts.api.UndoableDeleteDraftUseCase;
import com.brivono.myreviews.reviews.api.DeleteUsersPublicReviewUseCase;
import com.brivono.myreviews.reviews.api.LoadHotelInfoForReviewsUseCase;
import com.brivono.myreviews.reviews.api.LoadRemoteReviewsWithMediaUseCase;
import com.brivono.myreviews.reviews.api.LoadUnpublishedApiReviewsUseCase;
import com.brivono.myreviews.reviews.api.LoadUsersPublicApiReviewsUseCase;
import com.brivono.myreviews.reviews.api.WithReviewHotelInfoUseCase;
import com.brivono.myreviews.reviews.api.WithReviewMediaUseCase;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerExperiencesComponent {
  private DaggerExperiencesComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  // Collects the one required dependency; setters may be called in any order, and a second
  // commonAppComponent call replaces the first.
  public static final class Builder {
    private CommonAppComponent commonAppComponent;

    private Builder() {
    }

    /**
     * The module setters only null-check their argument and return the builder; the module is
     * never stored, so passing one has no effect on the graph.
     */
    @Deprecated
    public Builder myPicturesModule(MyPicturesModule myPicturesModule) {
      Preconditions.checkNotNull(myPicturesModule);
      return this;
    }

    @Deprecated
    public Builder myReviewsModule(MyReviewsModule myReviewsModule) {
      Preconditions.checkNotNull(myReviewsModule);
      return this;
    }

    @Deprecated
    public Builder commonCoroutineDispatcherModule(
        CommonCoroutineDispatcherModule commonCoroutineDispatcherModule) {
      Preconditions.checkNotNull(commonCoroutineDispatcherModule);
      return this;
    }

    @Deprecated
    public Builder loyaltyModule(LoyaltyModule loyaltyModule) {
      Preconditions.checkNotNull(loyaltyModule);
      return this;
    }

    /**
     * Null is rejected here with a NullPointerException, so build's requirement check fires only
     * when this setter was never called.
     */
    public Builder commonAppComponent(CommonAppComponent commonAppComponent) {
      this.commonAppComponent = Preconditions.checkNotNull(commonAppComponent);
      return this;
    }

    public ExperiencesComponent build() {
      // Throws an IllegalStateException when commonAppComponent is unset, before any provider is
      // created.
      Preconditions.checkBuilderRequirement(commonAppComponent, CommonAppComponent.class);
      return new ExperiencesComponentImpl(commonAppComponent);
    }
  }

  // Keeps the parent component for the life of this graph; every service not created here is
  // fetched from it on demand.
  private static final class ExperiencesComponentImpl implements ExperiencesComponent {
    private final CommonAppComponent commonAppComponent;

    private final ExperiencesComponentImpl experiencesComponentImpl = this;

    private Provider<NetworkMonitor> getNetworkMonitorProvider;

    private Provider<OkHttpClient> getOkHttpClientProvider;

    private Provider<Gson> gsonProvider;

    /**
     * This field and the other DoubleCheck-wrapped provider fields are assigned in initialize and
     * cache their first result, so each loyalty object is created once per component instance.
     */
    private Provider provideClubServiceProvider;

    private Provider<AuthenticationProvider> getAuthenticationProvider;

    private Provider provideLoyaltyRemoteDataSourceProvider;

    private Provider<HiddenSettings> getHiddenSettingsProvider;

    private Provider provideLoyaltyRepositoryProvider;

    private Provider<GetGenericReviewClubPointsUseCase> provideGenericReviewClubPointsUseCaseProvider;

    /**
     * The field is set before initialize runs; the factory methods read the field while initialize
     * uses the parameter, and both refer to the same object.
     */
    private ExperiencesComponentImpl(CommonAppComponent commonAppComponentParam) {
      this.commonAppComponent = commonAppComponentParam;
      initialize(commonAppComponentParam);
    }

    /**
     * Each call builds a new use case and nothing here is cached, so every repository request gets
     * its own draft loader.
     */
    private LoadDraftsUseCase loadDraftsUseCase() {
      return new LoadDraftsUseCase(Preconditions.checkNotNullFromComponent(commonAppComponent.getReviewLocalDataSource()));
    }

    private DeleteUsersPublicReviewUseCase deleteUsersPublicReviewUseCase() {
      return new DeleteUsersPublicReviewUseCase(Preconditions.checkNotNullFromComponent(commonAppComponent.getReviewClient()));
    }

    private DeleteDraftUseCase deleteDraftUseCase() {
      return new DeleteDraftUseCase(Preconditions.checkNotNullFromComponent(commonAppComponent.getReviewLocalDataSource()), Preconditions.checkNotNullFromComponent(commonAppComponent.getContributionUpdateTime()));
    }

    private UndoableDeleteDraftUseCase undoableDeleteDraftUseCase() {
      // Gets a freshly built DeleteDraftUseCase made from the same parent accessors as this
      // wrapper's data source.
      return new UndoableDeleteDraftUseCase(Preconditions.checkNotNullFromComponent(commonAppComponent.getReviewLocalDataSource()), deleteDraftUseCase());
    }

    private LoadUsersPublicApiReviewsUseCase loadUsersPublicApiReviewsUseCase() {
      return new LoadUsersPublicApiReviewsUseCase(Preconditions.checkNotNullFromComponent(commonAppComponent.getReviewService()));
    }

    private LoadUnpublishedApiReviewsUseCase loadUnpublishedApiReviewsUseCase() {
      return new LoadUnpublishedApiReviewsUseCase(Preconditions.checkNotNullFromComponent(commonAppComponent.getReviewService()));
    }

    private LoadHotelInfoForReviewsUseCase loadHotelInfoForReviewsUseCase() {
      return new LoadHotelInfoForReviewsUseCase(Preconditions.checkNotNullFromComponent(commonAppComponent.getHotelApiService()));
    }

    private WithReviewHotelInfoUseCase withReviewHotelInfoUseCase() {
      return new WithReviewHotelInfoUseCase(loadHotelInfoForReviewsUseCase());
    }

    private LoadReviewPicturesUseCase loadReviewPicturesUseCase() {
      return new LoadReviewPicturesUseCase(Preconditions.checkNotNullFromComponent(commonAppComponent.getMediaApiService()));
    }

    private WithReviewMediaUseCase withReviewMediaUseCase() {
      return new WithReviewMediaUseCase(loadReviewPicturesUseCase());
    }

    private LoadRemoteReviewsWithMediaUseCase loadRemoteReviewsWithMediaUseCase() {
      // Composes four freshly built use cases: the public and unpublished review loaders over the
      // review service, then the hotel-info and media enrichers, each of which wraps its own
      // loader over the hotel or media API service.
      return new LoadRemoteReviewsWithMediaUseCase(loadUsersPublicApiReviewsUseCase(), loadUnpublishedApiReviewsUseCase(), withReviewHotelInfoUseCase(), withReviewMediaUseCase());
    }

    private LoadUsersPublicPicturesUseCase loadUsersPublicPicturesUseCase() {
      // The public and unpublished picture loaders, like loadReviewPicturesUseCase, ask the parent
      // for the media API service on every call.
      return new LoadUsersPublicPicturesUseCase(Preconditions.checkNotNullFromComponent(commonAppComponent.getMediaApiService()));
    }

    private LoadUnpublishedPicturesUseCase loadUnpublishedPicturesUseCase() {
      return new LoadUnpublishedPicturesUseCase(Preconditions.checkNotNullFromComponent(commonAppComponent.getMediaApiService()));
    }

    /**
     * Assignment order follows dependencies, because each DoubleCheck provider is built from
     * providers already assigned: the club service needs OkHttp and Gson, the remote data source
     * needs the club service and authentication, the repository needs the network monitor, remote
     * data source, hidden settings and an IO dispatcher, and the club points use case needs the
     * repository. Nothing is instantiated yet; objects are created on the first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CommonAppComponent commonAppComponentParam) {
      this.getNetworkMonitorProvider = new GetNetworkMonitorProvider(commonAppComponentParam);
      this.getOkHttpClientProvider = new GetOkHttpClientProvider(commonAppComponentParam);
      this.gsonProvider = new GsonProvider(commonAppComponentParam);
      // DoubleCheck memoizes with double-checked locking, so concurrent first calls still produce
      // a single club service.
      this.provideClubServiceProvider = DoubleCheck.provider(LoyaltyModule_ProvideClubServiceFactory.create(getOkHttpClientProvider, gsonProvider));
      this.getAuthenticationProvider = new GetAuthenticationProviderProvider(commonAppComponentParam);
      this.provideLoyaltyRemoteDataSourceProvider = DoubleCheck.provider(LoyaltyModule_ProvideLoyaltyRemoteDataSourceFactory.create(provideClubServiceProvider, getAuthenticationProvider));
      this.getHiddenSettingsProvider = new GetHiddenSettingsProvider(commonAppComponentParam);
      // The IO dispatcher comes straight from its module factory rather than from the parent
      // component.
      this.provideLoyaltyRepositoryProvider = DoubleCheck.provider(LoyaltyModule_ProvideLoyaltyRepositoryFactory.create(getNetworkMonitorProvider, provideLoyaltyRemoteDataSourceProvider, getHiddenSettingsProvider, CommonCoroutineDispatcherModule_ProvideIoDispatcherFactory.create()));
      this.provideGenericReviewClubPointsUseCaseProvider = DoubleCheck.provider(LoyaltyModule_ProvideGenericReviewClubPointsUseCaseFactory.create(provideLoyaltyRepositoryProvider));
    }

    /**
     * Returns a new repository on every call, built from a fresh set of use cases; only the club
     * points use case is shared across calls because its provider is memoized. A null from any
     * parent accessor throws a NullPointerException while the arguments are evaluated, before the
     * constructor runs.
     */
    @Override
    public ExperiencesRepository getExperiencesRepository() {
      return new ExperiencesRepository(Preconditions.checkNotNullFromComponent(commonAppComponent.getAppConfig()), Preconditions.checkNotNullFromComponent(commonAppComponent.getAuthenticationProvider()), loadDraftsUseCase(), deleteUsersPublicReviewUseCase(), undoableDeleteDraftUseCase(), loadRemoteReviewsWithMediaUseCase(), loadUsersPublicPicturesUseCase(), loadUnpublishedPicturesUseCase(), provideGenericReviewClubPointsUseCaseProvider.get(), Preconditions.checkNotNullFromComponent(commonAppComponent.getPrivateProfileCache()));
    }

    /**
     * Only the sharedPrefs member is injected, and the instance returned by the helper is
     * discarded.
     */
    @Override
    public void inject(ExperiencesFragment experiencesFragment) {
      injectExperiencesFragment(experiencesFragment);
    }

    private ExperiencesFragment injectExperiencesFragment(ExperiencesFragment instance) {
      // The preferences manager is fetched from the parent on each injection, so each fragment
      // gets whatever the parent returns at that moment.
      ExperiencesFragment_MembersInjector.injectSharedPrefs(instance, Preconditions.checkNotNullFromComponent(commonAppComponent.getSharedPreferencesManager()));
      return instance;
    }

    /**
     * Adapts one parent accessor to a Provider; get() does not cache, so each call re-queries the
     * parent and null-checks the result. The other adapter classes below work the same way for
     * their own accessors.
     */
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

    private static final class GetOkHttpClientProvider implements Provider<OkHttpClient> {
      private final CommonAppComponent commonAppComponent;

      GetOkHttpClientProvider(CommonAppComponent commonAppComponent) {
        this.commonAppComponent = commonAppComponent;
      }

      @Override
      public OkHttpClient get() {
        // Through the DoubleCheck club service provider, this runs at most once per component.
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

    private static final class GetAuthenticationProviderProvider implements Provider<AuthenticationProvider> {
      private final CommonAppComponent commonAppComponent;

      GetAuthenticationProviderProvider(CommonAppComponent commonAppComponent) {
        this.commonAppComponent = commonAppComponent;
      }

      @Override
      public AuthenticationProvider get() {
        // Feeds only the loyalty remote data source; getExperiencesRepository calls the parent
        // accessor directly instead.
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
        // Read when the loyalty repository is first created, which the DoubleCheck wrapper limits
        // to once per component.
        return Preconditions.checkNotNullFromComponent(commonAppComponent.getHiddenSettings());
      }
    }
  }
}
