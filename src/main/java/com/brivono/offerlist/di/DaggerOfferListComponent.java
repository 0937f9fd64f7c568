/*
 * Wires the offer-list feature's object graph on top of a CommonAppComponent. The Builder takes
 * the parent component, and build creates OfferListComponentImpl. Its initialize step links
 * providers that fetch shared objects from the parent to factories for the list and share
 * services, the request builder, the club-points use case, the repository and finally the
 * view-model factory. Callers reach that factory through getOfferListViewModelFactory. inject
 * fills OfferListResultsFragment's DocumentHandler straight from the parent. The two network
 * services are memoized per component, while the other factories build a new object on each get.
 */
package com.brivono.offerlist.di;

import android.content.Context;

import com.google.gson.Gson;
import com.brivono.common.AppConfig;
import com.brivono.common.api.advertisement.NativeAdsService;
import com.brivono.common.api.marketing.PromoDealsDomain;
import com.brivono.common.auth.AuthStateHolder;
import com.brivono.common.auth.AuthenticationManager;
import com.brivono.common.auth.AuthenticationProvider;
import com.brivono.common.di.CommonAppComponent;
import com.brivono.common.hoteldownload.HotelSource;
import com.brivono.common.io.DocumentHandler;
import com.brivono.offerlist.data.OfferListRepository_Factory;
import com.brivono.offerlist.data.usecase.GetClubPointsForOfferUseCase_Factory;
import com.brivono.offerlist.data.util.OfferListApiRequestBuilder_Factory;
import com.brivono.offerlist.di.module.OfferListModule;
import com.brivono.offerlist.di.module.OfferListModule_ProvideOfferListServiceFactory;
import com.brivono.offerlist.di.module.OfferListModule_ProvideOfferShareServiceFactory;
import com.brivono.offerlist.ui.OfferListActivity;
import com.brivono.offerlist.ui.OfferListViewModel;
import com.brivono.offerlist.ui.OfferListViewModel_Factory;
import com.brivono.offerlist.ui.OfferListViewModel_Factory_Impl;
import com.brivono.offerlist.ui.results.OfferListResultsFragment;
import com.brivono.offerlist.ui.results.OfferListResultsFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Silences warnings from the raw Provider fields below, which are stored and passed on without
 * type arguments.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerOfferListComponent {
  // Private so a component can only be obtained through builder().
  private DaggerOfferListComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Required: build() refuses to run until this is set.
     */
    private CommonAppComponent commonAppComponent;

    private Builder() {
    }

    @Deprecated
    public Builder offerListModule(OfferListModule offerListModule) {
      // The module is only checked for null; nothing from it is stored, and build() depends on
      // commonAppComponent alone.
      Preconditions.checkNotNull(offerListModule);
      return this;
    }

    public Builder commonAppComponent(CommonAppComponent commonAppComponent) {
      // Rejects null when set, so a null parent fails here instead of in build().
      this.commonAppComponent = Preconditions.checkNotNull(commonAppComponent);
      return this;
    }

    public OfferListComponent build() {
      // Throws IllegalStateException naming CommonAppComponent if commonAppComponent(...) was
      // never called.
      Preconditions.checkBuilderRequirement(commonAppComponent, CommonAppComponent.class);
      return new OfferListComponentImpl(commonAppComponent);
    }
  }

  private static final class OfferListComponentImpl implements OfferListComponent {
    private final OfferListComponentImpl offerListComponentImpl = this;

    /**
     * Last link of the chain built in initialize; getOfferListViewModelFactory reads it.
     */
    private Provider<OfferListViewModel.Factory> factoryProvider;

    private Provider<AuthStateHolder> getAuthStateHolderProvider;

    private Provider<AuthenticationProvider> getAuthenticationProvider;

    private Provider<Context> getContextProvider;

    private Provider<OkHttpClient> getOkHttpClientProvider;

    private OfferListViewModel_Factory offerListViewModelProvider;

    private Provider<HotelSource> getHotelSourceProvider;

    private Provider<PromoDealsDomain> getPromoDealsDomainProvider;

    private Provider<NativeAdsService> getNativeAdsServiceProvider;

    private Provider getClubPointsForOfferUseCaseProvider;

    private Provider<Gson> gsonProvider;

    private Provider<AppConfig> getAppConfigProvider;

    private Provider<AuthenticationManager> getAuthenticationManagerProvider;

    private Provider<OkHttpClient> getLongConnectionOkHttpClientProvider;

    private Provider provideOfferListServiceProvider;

    private Provider offerListApiRequestBuilderProvider;

    private Provider provideOfferShareServiceProvider;

    private Provider offerListRepositoryProvider;

    /**
     * Kept for member injection, which asks the parent directly instead of going through a
     * provider field.
     */
    private final CommonAppComponent commonAppComponent;

    private OfferListComponentImpl(CommonAppComponent commonAppComponentParam) {
      this.commonAppComponent = commonAppComponentParam;
      // Every provider field is filled here, once, before the component is returned from build, so
      // the accessors can assume they are non-null.
      initialize(commonAppComponentParam);
    }

    /**
     * Order matters because each factory captures the provider objects it is given at create time.
     * A field read before it is assigned would be captured as null. For example,
     * getAppConfigProvider, getLongConnectionOkHttpClientProvider and gsonProvider are set first
     * because the list service factory takes all three.
     */
    private void initialize(final CommonAppComponent commonAppComponentParam) {
      this.getAppConfigProvider = new GetAppConfigProvider(commonAppComponentParam);
      this.getAuthenticationManagerProvider = new GetAuthenticationManagerProvider(commonAppComponentParam);
      this.getLongConnectionOkHttpClientProvider = new GetLongConnectionOkHttpClientProvider(commonAppComponentParam);
      this.gsonProvider = new GsonProvider(commonAppComponentParam);
      // DoubleCheck keeps the first service it creates, so the club-points use case and the
      // repository share one list service instance per component.
      this.provideOfferListServiceProvider = DoubleCheck.provider(OfferListModule_ProvideOfferListServiceFactory.create(getAppConfigProvider, getLongConnectionOkHttpClientProvider, gsonProvider));
      // Not wrapped in DoubleCheck, so each get builds a fresh request builder.
      this.offerListApiRequestBuilderProvider = OfferListApiRequestBuilder_Factory.create(getAppConfigProvider, getAuthenticationManagerProvider);
      this.getOkHttpClientProvider = new GetOkHttpClientProvider(commonAppComponentParam);
      // Built on the regular OkHttpClient, while the list service above uses the long-connection
      // client. Both services share the same Gson provider.
      this.provideOfferShareServiceProvider = DoubleCheck.provider(OfferListModule_ProvideOfferShareServiceFactory.create(getOkHttpClientProvider, gsonProvider));
      this.getAuthenticationProvider = new GetAuthenticationProviderProvider(commonAppComponentParam);
      this.getClubPointsForOfferUseCaseProvider = GetClubPointsForOfferUseCase_Factory.create(getAppConfigProvider, getAuthenticationProvider, provideOfferListServiceProvider);
      // The repository takes both the memoized list service and the club-points use case, which
      // wraps that same service instance.
      this.offerListRepositoryProvider = OfferListRepository_Factory.create(getAppConfigProvider, getAuthenticationManagerProvider, provideOfferListServiceProvider, offerListApiRequestBuilderProvider, provideOfferShareServiceProvider, getClubPointsForOfferUseCaseProvider);
      this.getHotelSourceProvider = new GetHotelSourceProvider(commonAppComponentParam);
      this.getPromoDealsDomainProvider = new GetPromoDealsDomainProvider(commonAppComponentParam);
      this.getNativeAdsServiceProvider = new GetNativeAdsServiceProvider(commonAppComponentParam);
      this.getContextProvider = new GetContextProvider(commonAppComponentParam);
      this.getAuthStateHolderProvider = new GetAuthStateHolderProvider(commonAppComponentParam);
      // The factory keeps these providers and draws from them each time a view model is made.
      this.offerListViewModelProvider = OfferListViewModel_Factory.create(offerListRepositoryProvider, getHotelSourceProvider, getAppConfigProvider, getPromoDealsDomainProvider, getNativeAdsServiceProvider, getContextProvider, getAuthStateHolderProvider);
      // Wraps the view-model factory in the OfferListViewModel.Factory type that callers see.
      this.factoryProvider = OfferListViewModel_Factory_Impl.create(offerListViewModelProvider);
    }

    @Override
    public void inject(OfferListActivity activity) {
    }

    @Override
    public void inject(OfferListResultsFragment fragment) {
      injectOfferListResultsFragment(fragment);
    }

    @Override
    public OfferListViewModel.Factory getOfferListViewModelFactory() {
      // Returns whatever factoryProvider yields; no caching is added at this level.
      return factoryProvider.get();
    }

    private OfferListResultsFragment injectOfferListResultsFragment(OfferListResultsFragment instance) {
      // DocumentHandler is read from the parent at injection time, and checkNotNullFromComponent
      // throws a NullPointerException if the parent returns null.
      OfferListResultsFragment_MembersInjector.injectDocumentHandler(instance, (DocumentHandler) Preconditions.checkNotNullFromComponent(commonAppComponent.getDocumentHandler()));
      return instance;
    }

    /**
     * Each Get*Provider below forwards every get to one CommonAppComponent accessor, adds no
     * caching of its own, and turns a null result into a NullPointerException.
     */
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

    /**
     * Feeds the request builder and the repository.
     */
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

    /**
     * Used only by the view-model factory; the repository path relies on AuthenticationManager
     * instead.
     */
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

    /**
     * Used only by the club-points use case.
     */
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

    /**
     * Consumed only by the view-model factory, as are the ad service, promo domain and Context
     * providers below.
     */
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

    private static final class GetPromoDealsDomainProvider implements Provider<PromoDealsDomain> {
      private final CommonAppComponent commonAppComponent;

      GetPromoDealsDomainProvider(CommonAppComponent commonAppComponent) {
        this.commonAppComponent = commonAppComponent;
      }

      @Override
      public PromoDealsDomain get() {
        return Preconditions.checkNotNullFromComponent(commonAppComponent.getPromoDealsDomain());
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
     * Distinct from GetOkHttpClientProvider: it reads getLongConnectionOkHttpClient, the client
     * the list service is built on.
     */
    private static final class GetLongConnectionOkHttpClientProvider implements Provider<OkHttpClient> {
      private final CommonAppComponent commonAppComponent;

      GetLongConnectionOkHttpClientProvider(CommonAppComponent commonAppComponent) {
        this.commonAppComponent = commonAppComponent;
      }

      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNullFromComponent(commonAppComponent.getLongConnectionOkHttpClient());
      }
    }

    /**
     * Shared by both service factories, so they read Gson from the same parent accessor.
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
  }
}
