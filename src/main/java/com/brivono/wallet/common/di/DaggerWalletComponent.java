/*
 * Wires together the wallet feature's objects. A builder takes a CommonAppComponent, and the
 * component's constructor then creates every provider once in initialize. Those providers chain
 * HTTP services into network repositories, repositories into use cases, and use cases into
 * view-model factories. Most providers are wrapped in DoubleCheck, so one component instance keeps
 * a single shared copy of each of those objects. Small adapter classes fetch app-wide objects such
 * as OkHttpClient, Gson, authentication and AppConfig from the parent component each time they are
 * asked. Screens call inject to receive their view-model factory, and other callers can get a few
 * use cases and the feature coroutine scope directly.
 */
package com.brivono.wallet.common.di;

import android.app.Application;

import com.google.gson.Gson;
import com.brivono.common.AppConfig;
import com.brivono.common.auth.AuthenticationManager;
import com.brivono.common.auth.AuthenticationProvider;
import com.brivono.common.cache.profile.PrivateProfileCache;
import com.brivono.common.di.CommonAppComponent;
import com.brivono.common.di.CommonCoroutineDispatcherModule;
import com.brivono.common.di.CommonCoroutineDispatcherModule_ProvideDefaultDispatcherFactory;
import com.brivono.common.di.CommonCoroutineDispatcherModule_ProvideIoDispatcherFactory;
import com.brivono.common.di.FeatureCoroutineScopeModule;
import com.brivono.common.di.FeatureCoroutineScopeModule_ProvideFeatureScopeFactory;
import com.brivono.common.hoteldownload.HotelSource;
import com.brivono.common.network.NetworkMonitor;
import com.brivono.common.review.api.ReviewService;
import com.brivono.common.setting.HiddenSettings;
import com.brivono.loyalty.di.LoyaltyModule;
import com.brivono.loyalty.di.LoyaltyModule_ProvideClubServiceFactory;
import com.brivono.loyalty.di.LoyaltyModule_ProvideHotelReviewClubPointsUseCaseFactory;
import com.brivono.loyalty.di.LoyaltyModule_ProvideLoyaltyRemoteDataSourceFactory;
import com.brivono.loyalty.di.LoyaltyModule_ProvideLoyaltyRepositoryFactory;
import com.brivono.wallet.common.data.trips.TripRepositoryContract;
import com.brivono.wallet.common.domain.mwc.usecase.DeleteMwcDocumentsUseCase;
import com.brivono.wallet.common.domain.mwc.usecase.FetchAllCarRentalsUseCase;
import com.brivono.wallet.common.domain.review.usecase.UpdateReviewStatusUseCase;
import com.brivono.wallet.common.domain.trips.usecase.DeleteTripDocumentsUseCase;
import com.brivono.wallet.common.domain.trips.usecase.FetchAllTripsUseCase;
import com.brivono.wallet.common.domain.trips.usecase.FetchAllTripsUseCase_Factory;
import com.brivono.wallet.mwcBookingDetails.MwcDetailActivityViewModelFactory;
import com.brivono.wallet.mwcBookingDetails.MwcDetailFragmentViewModelFactory;
import com.brivono.wallet.mwcBookingDetails.MwcDetailsActivity;
import com.brivono.wallet.mwcBookingDetails.MwcDetailsActivity_MembersInjector;
import com.brivono.wallet.mwcBookingDetails.MwcDetailsFragment;
import com.brivono.wallet.mwcBookingDetails.MwcDetailsFragment_MembersInjector;
import com.brivono.wallet.myTrips.active.ui.ActiveTripFragment;
import com.brivono.wallet.myTrips.active.ui.ActiveTripFragment_MembersInjector;
import com.brivono.wallet.myTrips.active.viewmodel.ActiveViewModelFactory;
import com.brivono.wallet.myTrips.cancelled.ui.CancelledTripFragment;
import com.brivono.wallet.myTrips.cancelled.ui.CancelledTripFragment_MembersInjector;
import com.brivono.wallet.myTrips.cancelled.viewmodel.CancelledViewModelFactory;
import com.brivono.wallet.myTrips.main.ui.MyTripsFragment;
import com.brivono.wallet.myTrips.main.ui.MyTripsFragment_MembersInjector;
import com.brivono.wallet.myTrips.main.viewmodel.MyTripsViewModelFactory;
import com.brivono.wallet.myTrips.past.ui.PastTripFragment;
import com.brivono.wallet.myTrips.past.ui.PastTripFragment_MembersInjector;
import com.brivono.wallet.myTrips.past.viewmodel.PastViewModelFactory;
import com.brivono.wallet.tripBookingDetails.flight.ui.FlightFragment;
import com.brivono.wallet.tripBookingDetails.flight.ui.FlightFragment_MembersInjector;
import com.brivono.wallet.tripBookingDetails.flight.viewmodel.FlightModelFactory;
import com.brivono.wallet.tripBookingDetails.main.ui.BookingDetailsActivity;
import com.brivono.wallet.tripBookingDetails.main.ui.BookingDetailsActivity_MembersInjector;
import com.brivono.wallet.tripBookingDetails.main.viewmodel.TripsDetailsModelFactory;
import com.brivono.wallet.tripBookingDetails.overview.ui.HotelOverviewFragment;
import com.brivono.wallet.tripBookingDetails.overview.ui.HotelOverviewFragment_MembersInjector;
import com.brivono.wallet.tripBookingDetails.overview.viewmodel.HotelOverviewModelFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

/**
 * Holder for the builder entry point; the private constructor means it is never instantiated.
 */
public final class DaggerWalletComponent {
  private DaggerWalletComponent() {
  }

  /**
   * Every call returns a fresh Builder, and every build on it creates a separate component with
   * its own cached objects.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one dependency the component needs. The module setters only null-check their
   * argument, so they have no effect on the graph.
   */
  public static final class Builder {
    /**
     * Stays null until commonAppComponent is called; build rejects the builder while it is still
     * null.
     */
    private CommonAppComponent commonAppComponent;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder walletModule(WalletModule walletModule) {
      // The null check still runs, so passing null throws NullPointerException even though nothing
      // is stored.
      Preconditions.checkNotNull(walletModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder mwcModule(MwcModule mwcModule) {
      Preconditions.checkNotNull(mwcModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder inspirationalContentModule(InspirationalContentModule inspirationalContentModule) {
      Preconditions.checkNotNull(inspirationalContentModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder reviewModule(ReviewModule reviewModule) {
      Preconditions.checkNotNull(reviewModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder commonCoroutineDispatcherModule(
        CommonCoroutineDispatcherModule commonCoroutineDispatcherModule) {
      Preconditions.checkNotNull(commonCoroutineDispatcherModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder featureCoroutineScopeModule(
        FeatureCoroutineScopeModule featureCoroutineScopeModule) {
      Preconditions.checkNotNull(featureCoroutineScopeModule);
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

    /**
     * Required input. Passing null throws here, rather than later when a provider first reads from
     * the parent component.
     */
    public Builder commonAppComponent(CommonAppComponent commonAppComponent) {
      this.commonAppComponent = Preconditions.checkNotNull(commonAppComponent);
      return this;
    }

    /**
     * Can be called more than once on the same builder; each call yields an independent component
     * whose DoubleCheck caches are not shared with the others.
     */
    public WalletComponent build() {
      // Throws IllegalStateException if commonAppComponent was never set, so a component never
      // exists without its parent.
      Preconditions.checkBuilderRequirement(commonAppComponent, CommonAppComponent.class);
      return new WalletComponentImpl(commonAppComponent);
    }
  }

  /**
   * Holds one provider field per binding. All of them are assigned in initialize, and the inject
   * and accessor methods read them. Because the DoubleCheck caches live in these fields, objects
   * are shared within one instance only.
   */
  private static final class WalletComponentImpl implements WalletComponent {
    /**
     * Kept for injectMwcDetailsFragment, which reads AppConfig straight from the parent component
     * instead of going through getAppConfigProvider.
     */
    private final CommonAppComponent commonAppComponent;

    private final WalletComponentImpl walletComponentImpl = this;

    /**
     * Raw Provider fields return Object from get(), which is why every accessor and inject method
     * below casts the result to its concrete type.
     */
    private Provider provideFeatureScopeProvider;

    private Provider getNetworkMonitorProvider;

    private Provider getOkHttpClientProvider;

    private Provider gsonProvider;

    private Provider provideBookingListServiceProvider;

    private Provider getAuthenticationProvider;

    private Provider provideNetworkRepositoryProvider;

    private Provider getHotelSourceProvider;

    private Provider provideWalletRepositoryProvider;

    private Provider provideFetchAllBookingsWithReviewStateUseCaseProvider;

    private Provider provideMwcApiServiceProvider;

    private Provider provideMwcNetworkRepositoryProvider;

    private Provider provideMwcRepositoryProvider;

    private Provider provideGetActiveMwcBookingsUseCaseProvider;

    private Provider provideGetPastMwcBookingsUseCaseProvider;

    private Provider provideGetCancelledMwcBookingsUseCaseProvider;

    /**
     * Not wrapped in DoubleCheck, so each get() builds a new FetchAllTripsUseCase. All of them
     * still share the one cached wallet repository.
     */
    private Provider fetchAllTripsUseCaseProvider;

    private Provider provideFetchAllBookingsUseCaseProvider;

    private Provider getAuthenticationManagerProvider;

    private Provider provideClearMwcTripServicesUseCaseProvider;

    private Provider provideInspirationalContentApiServiceProvider;

    private Provider provideInspirationalContentNetworkRepositoryProvider;

    private Provider provideInspirationContentRepositoryProvider;

    private Provider provideClearInspirationalContentUseCaseProvider;

    private Provider provideReviewNetworkRepositoryProvider;

    private Provider getReviewServiceProvider;

    private Provider provideClubServiceProvider;

    private Provider provideLoyaltyRemoteDataSourceProvider;

    private Provider getHiddenSettingsProvider;

    private Provider provideLoyaltyRepositoryProvider;

    private Provider provideHotelReviewClubPointsUseCaseProvider;

    private Provider provideReviewRepositoryProvider;

    private Provider provideClearReviewTripServicesUseCaseProvider;

    private Provider provideBookingListViewModelFactoryProvider;

    private Provider provideUpdateHotelImageUrlUseCaseProvider;

    private Provider provideCachedActiveCachedBookingsUseCaseProvider;

    private Provider provideGetArticlesForTripUseCaseProvider;

    private Provider getAppConfigProvider;

    private Provider provideGetStationsAvailabilityUseCaseProvider;

    private Provider provideGetAdditionalFeaturesActiveBookingsProvider;

    private Provider provideGetBookingUrlUseCaseProvider;

    private Provider provideGetPremiumMemberUseCaseProvider;

    private Provider provideActiveViewModelFactoryProvider;

    private Provider provideFetchReviewStatusUseCaseProvider;

    private Provider provideCachedPastCachedBookingsUseCaseProvider;

    private Provider provideFlagReviewCompletedUseCaseProvider;

    private Provider getPrivateProfileCacheProvider;

    private Provider provideGetReviewClubPointsUseCaseProvider;

    private Provider providePastViewModelFactoryProvider;

    private Provider provideGetCancelledBookingsProvider;

    private Provider provideCancelledViewModelFactoryProvider;

    private Provider provideBookingDetailsUseCaseProvider;

    private Provider provideDownloadFileUseCaseProvider;

    private Provider getApplicationProvider;

    private Provider provideHotelOverviewViewModelFactoryProvider;

    private Provider provideTripDetailsViewModelFactoryProvider;

    private Provider provideFlightViewModelFactoryProvider;

    private Provider provideMwcBookingsUseCaseProvider;

    private Provider provideMwcDetailActivityViewModelFactoryProvider;

    private Provider provideDownloadMwcFileUseCaseProvider;

    private Provider provideMwcDetailFragmentViewModelFactoryProvider;

    private Provider provideDeleteTripDocumentsUseCaseProvider;

    private Provider provideDeleteMwcDocumentsUseCaseProvider;

    /**
     * Stores the parent first and then builds the graph, so the providers exist before any inject
     * or accessor call can reach them.
     */
    private WalletComponentImpl(CommonAppComponent commonAppComponentParam) {

      this.commonAppComponent = commonAppComponentParam;
      initialize(commonAppComponentParam);

    }

    /**
     * Order matters. Each factory captures the provider objects it is given when create runs, so
     * every field passed as an argument must already be assigned above it. Moving a line earlier
     * than the field it uses would hand the factory a null provider, and that would only fail when
     * the object is first requested.
     */
    private void initialize(final CommonAppComponent commonAppComponentParam) {
      // One feature coroutine scope per component, built on the IO dispatcher. coroutineScope()
      // hands out this same cached scope, and both the wallet and MWC repositories receive it.
      this.provideFeatureScopeProvider = DoubleCheck.provider(FeatureCoroutineScopeModule_ProvideFeatureScopeFactory.create(CommonCoroutineDispatcherModule_ProvideIoDispatcherFactory.create()));
      // Adapters like this one are not cached: every get() asks the parent component again, and
      // the parent decides whether the same object comes back.
      this.getNetworkMonitorProvider = new GetNetworkMonitorProvider(commonAppComponentParam);
      this.getOkHttpClientProvider = new GetOkHttpClientProvider(commonAppComponentParam);
      this.gsonProvider = new GsonProvider(commonAppComponentParam);
      // The booking list service, the MWC API service, the inspirational content service and the
      // club service all take the same OkHttpClient and Gson providers from the parent.
      this.provideBookingListServiceProvider = DoubleCheck.provider(WalletModule_ProvideBookingListServiceFactory.create(getOkHttpClientProvider, gsonProvider));
      this.getAuthenticationProvider = new GetAuthenticationProviderProvider(commonAppComponentParam);
      this.provideNetworkRepositoryProvider = DoubleCheck.provider(WalletModule_ProvideNetworkRepositoryFactory.create(provideBookingListServiceProvider, getAuthenticationProvider));
      this.getHotelSourceProvider = new GetHotelSourceProvider(commonAppComponentParam);
      // The wallet repository sits at the centre of the graph. It feeds the trip, review,
      // cancelled, detail, download and delete use cases, and it is also an input to the MWC and
      // review repositories, so all of these work with one shared instance.
      this.provideWalletRepositoryProvider = DoubleCheck.provider(WalletModule_ProvideWalletRepositoryFactory.create(getNetworkMonitorProvider, provideNetworkRepositoryProvider, provideFeatureScopeProvider, getHotelSourceProvider, CommonCoroutineDispatcherModule_ProvideIoDispatcherFactory.create()));
      this.provideFetchAllBookingsWithReviewStateUseCaseProvider = DoubleCheck.provider(WalletModule_ProvideFetchAllBookingsWithReviewStateUseCaseFactory.create(provideWalletRepositoryProvider));
      this.provideMwcApiServiceProvider = DoubleCheck.provider(MwcModule_ProvideMwcApiServiceFactory.create(getOkHttpClientProvider, gsonProvider));
      this.provideMwcNetworkRepositoryProvider = DoubleCheck.provider(MwcModule_ProvideNetworkRepositoryFactory.create(provideMwcApiServiceProvider, getAuthenticationProvider, getHotelSourceProvider));
      // The MWC repository depends on the wallet repository built just above, so that line must
      // come first.
      this.provideMwcRepositoryProvider = DoubleCheck.provider(MwcModule_ProvideMwcRepositoryFactory.create(getNetworkMonitorProvider, provideMwcNetworkRepositoryProvider, provideWalletRepositoryProvider, provideFeatureScopeProvider, CommonCoroutineDispatcherModule_ProvideIoDispatcherFactory.create()));
      this.provideGetActiveMwcBookingsUseCaseProvider = DoubleCheck.provider(MwcModule_ProvideGetActiveMwcBookingsUseCaseFactory.create(provideMwcRepositoryProvider));
      this.provideGetPastMwcBookingsUseCaseProvider = DoubleCheck.provider(MwcModule_ProvideGetPastMwcBookingsUseCaseFactory.create(provideMwcRepositoryProvider));
      this.provideGetCancelledMwcBookingsUseCaseProvider = DoubleCheck.provider(MwcModule_ProvideGetCancelledMwcBookingsUseCaseFactory.create(provideMwcRepositoryProvider));
      // Assigned here because the booking list view-model factory at the end of this chain takes
      // it as an argument.
      this.fetchAllTripsUseCaseProvider = FetchAllTripsUseCase_Factory.create(provideWalletRepositoryProvider);
      this.provideFetchAllBookingsUseCaseProvider = DoubleCheck.provider(MwcModule_ProvideFetchAllBookingsUseCaseFactory.create(provideMwcRepositoryProvider));
      this.getAuthenticationManagerProvider = new GetAuthenticationManagerProvider(commonAppComponentParam);
      this.provideClearMwcTripServicesUseCaseProvider = DoubleCheck.provider(MwcModule_ProvideClearMwcTripServicesUseCaseFactory.create(provideMwcRepositoryProvider));
      this.provideInspirationalContentApiServiceProvider = DoubleCheck.provider(InspirationalContentModule_ProvideInspirationalContentApiServiceFactory.create(getOkHttpClientProvider, gsonProvider));
      this.provideInspirationalContentNetworkRepositoryProvider = DoubleCheck.provider(InspirationalContentModule_ProvideNetworkRepositoryFactory.create(provideInspirationalContentApiServiceProvider));
      this.provideInspirationContentRepositoryProvider = DoubleCheck.provider(InspirationalContentModule_ProvideInspirationContentRepositoryFactory.create(getNetworkMonitorProvider, provideInspirationalContentNetworkRepositoryProvider));
      this.provideClearInspirationalContentUseCaseProvider = DoubleCheck.provider(InspirationalContentModule_ProvideClearInspirationalContentUseCaseFactory.create(provideInspirationContentRepositoryProvider));
      // Assigns getReviewServiceProvider inside the argument list, so the field is set just before
      // the review network repository factory captures it.
      this.provideReviewNetworkRepositoryProvider = DoubleCheck.provider(ReviewModule_ProvideNetworkRepositoryFactory.create(getReviewServiceProvider = new GetReviewServiceProvider(commonAppComponentParam), getAuthenticationProvider));
      this.provideClubServiceProvider = DoubleCheck.provider(LoyaltyModule_ProvideClubServiceFactory.create(getOkHttpClientProvider, gsonProvider));
      this.provideLoyaltyRemoteDataSourceProvider = DoubleCheck.provider(LoyaltyModule_ProvideLoyaltyRemoteDataSourceFactory.create(provideClubServiceProvider, getAuthenticationProvider));
      this.getHiddenSettingsProvider = new GetHiddenSettingsProvider(commonAppComponentParam);
      // The loyalty chain (club service, remote data source, repository, club points use case) is
      // built ahead of the review repository, which needs the club points use case.
      this.provideLoyaltyRepositoryProvider = DoubleCheck.provider(LoyaltyModule_ProvideLoyaltyRepositoryFactory.create(getNetworkMonitorProvider, provideLoyaltyRemoteDataSourceProvider, getHiddenSettingsProvider, CommonCoroutineDispatcherModule_ProvideIoDispatcherFactory.create()));
      this.provideHotelReviewClubPointsUseCaseProvider = DoubleCheck.provider(LoyaltyModule_ProvideHotelReviewClubPointsUseCaseFactory.create(provideLoyaltyRepositoryProvider));
      this.provideReviewRepositoryProvider = DoubleCheck.provider(ReviewModule_ProvideReviewRepositoryFactory.create(getNetworkMonitorProvider, provideReviewNetworkRepositoryProvider, provideWalletRepositoryProvider, provideHotelReviewClubPointsUseCaseProvider, CommonCoroutineDispatcherModule_ProvideIoDispatcherFactory.create()));
      this.provideClearReviewTripServicesUseCaseProvider = DoubleCheck.provider(MwcModule_ProvideClearReviewTripServicesUseCaseFactory.create(provideReviewRepositoryProvider));
      // Gathers the ten providers the booking list view-model factory needs. All of them except
      // fetchAllTripsUseCaseProvider and getAuthenticationManagerProvider return cached objects,
      // so the factory shares those use cases with the other screens.
      this.provideBookingListViewModelFactoryProvider = DoubleCheck.provider(WalletModule_ProvideBookingListViewModelFactoryFactory.create(provideFetchAllBookingsWithReviewStateUseCaseProvider, provideGetActiveMwcBookingsUseCaseProvider, provideGetPastMwcBookingsUseCaseProvider, provideGetCancelledMwcBookingsUseCaseProvider, fetchAllTripsUseCaseProvider, provideFetchAllBookingsUseCaseProvider, getAuthenticationManagerProvider, provideClearMwcTripServicesUseCaseProvider, provideClearInspirationalContentUseCaseProvider, provideClearReviewTripServicesUseCaseProvider));
      this.provideUpdateHotelImageUrlUseCaseProvider = DoubleCheck.provider(WalletModule_ProvideUpdateHotelImageUrlUseCaseFactory.create(provideWalletRepositoryProvider));
      this.provideCachedActiveCachedBookingsUseCaseProvider = DoubleCheck.provider(WalletModule_ProvideCachedActiveCachedBookingsUseCaseFactory.create(provideWalletRepositoryProvider));
      this.getAppConfigProvider = new GetAppConfigProvider(commonAppComponentParam);
      this.provideGetArticlesForTripUseCaseProvider = DoubleCheck.provider(InspirationalContentModule_ProvideGetArticlesForTripUseCaseFactory.create(getAppConfigProvider, getHotelSourceProvider, provideInspirationContentRepositoryProvider));
      this.provideGetStationsAvailabilityUseCaseProvider = DoubleCheck.provider(MwcModule_ProvideGetStationsAvailabilityUseCaseFactory.create(provideMwcRepositoryProvider, CommonCoroutineDispatcherModule_ProvideIoDispatcherFactory.create()));
      // Unlike most use cases here, this one is given the default dispatcher rather than the IO
      // dispatcher.
      this.provideGetAdditionalFeaturesActiveBookingsProvider = DoubleCheck.provider(WalletModule_ProvideGetAdditionalFeaturesActiveBookingsFactory.create(provideWalletRepositoryProvider, provideGetArticlesForTripUseCaseProvider, provideGetStationsAvailabilityUseCaseProvider, CommonCoroutineDispatcherModule_ProvideDefaultDispatcherFactory.create()));
      this.provideGetBookingUrlUseCaseProvider = DoubleCheck.provider(MwcModule_ProvideGetBookingUrlUseCaseFactory.create(provideMwcRepositoryProvider));
      // Created with no inputs from this graph; DoubleCheck still keeps one instance per
      // component.
      this.provideGetPremiumMemberUseCaseProvider = DoubleCheck.provider(WalletModule_ProvideGetPremiumMemberUseCase$wallet_productionReleaseFactory.create());
      // The active-trips factory reuses cached use cases that other factories also receive: the
      // active MWC bookings use case appears in the booking list factory too, and the image URL
      // update use case goes to the past and cancelled factories.
      this.provideActiveViewModelFactoryProvider = DoubleCheck.provider(WalletModule_ProvideActiveViewModelFactory$wallet_productionReleaseFactory.create(provideUpdateHotelImageUrlUseCaseProvider, provideCachedActiveCachedBookingsUseCaseProvider, provideGetAdditionalFeaturesActiveBookingsProvider, provideGetActiveMwcBookingsUseCaseProvider, provideFetchAllBookingsUseCaseProvider, provideGetBookingUrlUseCaseProvider, provideGetPremiumMemberUseCaseProvider, getAppConfigProvider));
      this.provideFetchReviewStatusUseCaseProvider = DoubleCheck.provider(ReviewModule_ProvideFetchReviewStatusUseCaseFactory.create(provideReviewRepositoryProvider));
      this.provideCachedPastCachedBookingsUseCaseProvider = DoubleCheck.provider(WalletModule_ProvideCachedPastCachedBookingsUseCaseFactory.create(provideWalletRepositoryProvider));
      this.provideFlagReviewCompletedUseCaseProvider = DoubleCheck.provider(ReviewModule_ProvideFlagReviewCompletedUseCaseFactory.create(provideReviewRepositoryProvider));
      this.getPrivateProfileCacheProvider = new GetPrivateProfileCacheProvider(commonAppComponentParam);
      // Combines the review repository with the private profile cache taken from the parent
      // component.
      this.provideGetReviewClubPointsUseCaseProvider = DoubleCheck.provider(ReviewModule_ProvideGetReviewClubPointsUseCaseFactory.create(provideReviewRepositoryProvider, getPrivateProfileCacheProvider));
      // The flag-review-completed use case passed here is the same cached object that
      // updateReviewStatusUseCase() returns.
      this.providePastViewModelFactoryProvider = DoubleCheck.provider(WalletModule_ProvidePastViewModelFactoryFactory.create(provideUpdateHotelImageUrlUseCaseProvider, provideFetchReviewStatusUseCaseProvider, provideCachedPastCachedBookingsUseCaseProvider, provideGetPastMwcBookingsUseCaseProvider, provideFlagReviewCompletedUseCaseProvider, provideGetReviewClubPointsUseCaseProvider, getAppConfigProvider));
      this.provideGetCancelledBookingsProvider = DoubleCheck.provider(WalletModule_ProvideGetCancelledBookingsFactory.create(provideWalletRepositoryProvider));
      this.provideCancelledViewModelFactoryProvider = DoubleCheck.provider(WalletModule_ProvideCancelledViewModelFactoryFactory.create(provideUpdateHotelImageUrlUseCaseProvider, provideGetCancelledBookingsProvider, provideGetCancelledMwcBookingsUseCaseProvider));
      this.provideBookingDetailsUseCaseProvider = DoubleCheck.provider(WalletModule_ProvideBookingDetailsUseCaseFactory.create(provideWalletRepositoryProvider));
      this.provideTripDetailsViewModelFactoryProvider = DoubleCheck.provider(WalletModule_ProvideTripDetailsViewModelFactoryFactory.create(provideBookingDetailsUseCaseProvider, provideUpdateHotelImageUrlUseCaseProvider));
      this.provideDownloadFileUseCaseProvider = DoubleCheck.provider(WalletModule_ProvideDownloadFileUseCaseFactory.create(provideWalletRepositoryProvider));
      // Only the hotel overview factory uses the Application adapter.
      this.getApplicationProvider = new GetApplicationProvider(commonAppComponentParam);
      this.provideHotelOverviewViewModelFactoryProvider = DoubleCheck.provider(WalletModule_ProvideHotelOverviewViewModelFactoryFactory.create(provideBookingDetailsUseCaseProvider, provideDownloadFileUseCaseProvider, getApplicationProvider));
      this.provideFlightViewModelFactoryProvider = DoubleCheck.provider(WalletModule_ProvideFlightViewModelFactoryFactory.create(provideBookingDetailsUseCaseProvider));
      this.provideMwcBookingsUseCaseProvider = DoubleCheck.provider(MwcModule_ProvideMwcBookingsUseCaseFactory.create(provideMwcRepositoryProvider));
      // The same cached MWC bookings use case feeds both the MWC detail activity factory and the
      // MWC detail fragment factory, so the two screens share it.
      this.provideMwcDetailActivityViewModelFactoryProvider = DoubleCheck.provider(MwcModule_ProvideMwcDetailActivityViewModelFactoryFactory.create(provideMwcBookingsUseCaseProvider, getAppConfigProvider));
      this.provideDownloadMwcFileUseCaseProvider = DoubleCheck.provider(MwcModule_ProvideDownloadMwcFileUseCaseFactory.create(provideMwcRepositoryProvider, CommonCoroutineDispatcherModule_ProvideIoDispatcherFactory.create()));
      this.provideMwcDetailFragmentViewModelFactoryProvider = DoubleCheck.provider(MwcModule_ProvideMwcDetailFragmentViewModelFactoryFactory.create(provideMwcBookingsUseCaseProvider, provideDownloadMwcFileUseCaseProvider));
      // These last two providers are not used by any factory; only deleteTripDocumentsUseCase()
      // and deleteMwcDocumentsUseCase() read them.
      this.provideDeleteTripDocumentsUseCaseProvider = DoubleCheck.provider(WalletModule_ProvideDeleteTripDocumentsUseCaseFactory.create(provideWalletRepositoryProvider));
      this.provideDeleteMwcDocumentsUseCaseProvider = DoubleCheck.provider(MwcModule_ProvideDeleteMwcDocumentsUseCaseFactory.create(provideMwcRepositoryProvider));
    }

    @Override
    public CoroutineScope coroutineScope() {
      // Returns the cached feature scope, so every caller gets the same CoroutineScope instance
      // for as long as this component lives.
      return (CoroutineScope) provideFeatureScopeProvider.get();
    }

    @Override
    public void inject(MyTripsFragment myTripsFragment) {
      // Each inject overload forwards to a private helper that sets the screen's injected members
      // from the cached providers.
      injectMyTripsFragment(myTripsFragment);
    }

    @Override
    public void inject(ActiveTripFragment activeTripFragment) {
      injectActiveTripFragment(activeTripFragment);
    }

    @Override
    public void inject(PastTripFragment pastTripFragment) {
      injectPastTripFragment(pastTripFragment);
    }

    @Override
    public void inject(CancelledTripFragment cancelledTripFragment) {
      injectCancelledTripFragment(cancelledTripFragment);
    }

    @Override
    public void inject(BookingDetailsActivity bookingDetailsActivity) {
      injectBookingDetailsActivity(bookingDetailsActivity);
    }

    @Override
    public void inject(HotelOverviewFragment hotelOverviewFragment) {
      injectHotelOverviewFragment(hotelOverviewFragment);
    }

    @Override
    public void inject(FlightFragment flightFragment) {
      injectFlightFragment(flightFragment);
    }

    @Override
    public void inject(MwcDetailsActivity mwcDetailsActivity) {
      injectMwcDetailsActivity(mwcDetailsActivity);
    }

    @Override
    public void inject(MwcDetailsFragment mwcDetailsFragment) {
      injectMwcDetailsFragment(mwcDetailsFragment);
    }

    @Override
    public DeleteTripDocumentsUseCase deleteTripDocumentsUseCase() {
      // Returns the same cached instance on every call.
      return (DeleteTripDocumentsUseCase) provideDeleteTripDocumentsUseCaseProvider.get();
    }

    @Override
    public DeleteMwcDocumentsUseCase deleteMwcDocumentsUseCase() {
      return (DeleteMwcDocumentsUseCase) provideDeleteMwcDocumentsUseCaseProvider.get();
    }

    @Override
    public FetchAllTripsUseCase fetchAllTripsUseCase() {
      // Builds a new use case on every call, bypassing fetchAllTripsUseCaseProvider, but hands it
      // the shared cached wallet repository cast to TripRepositoryContract.
      return new FetchAllTripsUseCase((TripRepositoryContract) provideWalletRepositoryProvider.get());
    }

    @Override
    public FetchAllCarRentalsUseCase fetchAllCarRentalsUseCase() {
      // The object behind the MWC fetch-all-bookings provider is returned under the
      // FetchAllCarRentalsUseCase type, so it is the same instance the booking list and active
      // view-model factories hold.
      return (FetchAllCarRentalsUseCase) provideFetchAllBookingsUseCaseProvider.get();
    }

    @Override
    public UpdateReviewStatusUseCase updateReviewStatusUseCase() {
      // Returns the flag-review-completed use case, which is typed here as
      // UpdateReviewStatusUseCase.
      return (UpdateReviewStatusUseCase) provideFlagReviewCompletedUseCaseProvider.get();
    }

    private MyTripsFragment injectMyTripsFragment(MyTripsFragment instance) {
      // The fragment receives the cached factory, so repeated injections, for example after the
      // fragment is recreated, get the same factory object.
      MyTripsFragment_MembersInjector.injectBookingListViewModelFactory(instance, (MyTripsViewModelFactory) provideBookingListViewModelFactoryProvider.get());
      return instance;
    }

    private ActiveTripFragment injectActiveTripFragment(ActiveTripFragment instance) {
      ActiveTripFragment_MembersInjector.injectViewModelFactory(instance, (ActiveViewModelFactory) provideActiveViewModelFactoryProvider.get());
      return instance;
    }

    private PastTripFragment injectPastTripFragment(PastTripFragment instance) {
      // Past and cancelled fragments are each given their own factory type, but several of the use
      // cases inside those factories are shared.
      PastTripFragment_MembersInjector.injectViewModelFactory(instance, (PastViewModelFactory) providePastViewModelFactoryProvider.get());
      return instance;
    }

    private CancelledTripFragment injectCancelledTripFragment(CancelledTripFragment instance) {
      CancelledTripFragment_MembersInjector.injectViewModelFactory(instance, (CancelledViewModelFactory) provideCancelledViewModelFactoryProvider.get());
      return instance;
    }

    private BookingDetailsActivity injectBookingDetailsActivity(BookingDetailsActivity instance) {
      // The activity and the flight and hotel overview fragments below are all backed by the same
      // cached booking details use case.
      BookingDetailsActivity_MembersInjector.injectTripDetailsViewModelFactory(instance, (TripsDetailsModelFactory) provideTripDetailsViewModelFactoryProvider.get());
      return instance;
    }

    private HotelOverviewFragment injectHotelOverviewFragment(HotelOverviewFragment instance) {
      HotelOverviewFragment_MembersInjector.injectHotelOverviewModel(instance, (HotelOverviewModelFactory) provideHotelOverviewViewModelFactoryProvider.get());
      return instance;
    }

    private FlightFragment injectFlightFragment(FlightFragment instance) {
      FlightFragment_MembersInjector.injectFlightModelFactory(instance, (FlightModelFactory) provideFlightViewModelFactoryProvider.get());
      return instance;
    }

    private MwcDetailsActivity injectMwcDetailsActivity(MwcDetailsActivity instance) {
      MwcDetailsActivity_MembersInjector.injectViewModelFactory(instance, (MwcDetailActivityViewModelFactory) provideMwcDetailActivityViewModelFactoryProvider.get());
      return instance;
    }

    private MwcDetailsFragment injectMwcDetailsFragment(MwcDetailsFragment instance) {
      // Injects two members, the only helper here that sets more than one.
      MwcDetailsFragment_MembersInjector.injectViewModelFactory(instance, (MwcDetailFragmentViewModelFactory) provideMwcDetailFragmentViewModelFactoryProvider.get());
      // Asks the parent for AppConfig directly. A null from the parent throws NullPointerException
      // at injection time instead of being passed into the fragment.
      MwcDetailsFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(commonAppComponent.getAppConfig()));
      return instance;
    }

    /**
     * Each adapter keeps only the parent component reference and performs the lookup when get() is
     * called, not at construction.
     */
    private static final class GsonProvider implements Provider<Gson> {
      private final CommonAppComponent commonAppComponent;

      GsonProvider(CommonAppComponent commonAppComponent) {
        this.commonAppComponent = commonAppComponent;
      }

      @Override
      public Gson get() {
        // checkNotNullFromComponent throws NullPointerException if the parent returns null, so
        // factories never receive a null Gson.
        return Preconditions.checkNotNullFromComponent(commonAppComponent.gson());
      }
    }

    private static final class GetReviewServiceProvider implements Provider<ReviewService> {
      private final CommonAppComponent commonAppComponent;

      GetReviewServiceProvider(CommonAppComponent commonAppComponent) {
        this.commonAppComponent = commonAppComponent;
      }

      @Override
      public ReviewService get() {
        return Preconditions.checkNotNullFromComponent(commonAppComponent.getReviewService());
      }
    }

    private static final class GetPrivateProfileCacheProvider implements Provider<PrivateProfileCache> {
      private final CommonAppComponent commonAppComponent;

      GetPrivateProfileCacheProvider(CommonAppComponent commonAppComponent) {
        this.commonAppComponent = commonAppComponent;
      }

      @Override
      public PrivateProfileCache get() {
        // Read only by the review club points use case factory.
        return Preconditions.checkNotNullFromComponent(commonAppComponent.getPrivateProfileCache());
      }
    }

    private static final class GetAuthenticationProviderProvider implements Provider<AuthenticationProvider> {
      private final CommonAppComponent commonAppComponent;

      GetAuthenticationProviderProvider(CommonAppComponent commonAppComponent) {
        this.commonAppComponent = commonAppComponent;
      }

      @Override
      public AuthenticationProvider get() {
        // Shared by the booking list, MWC, review and loyalty remote layers, which all take this
        // one adapter.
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
        // Used by the loyalty repository alone.
        return Preconditions.checkNotNullFromComponent(commonAppComponent.getHiddenSettings());
      }
    }

    private static final class GetNetworkMonitorProvider implements Provider<NetworkMonitor> {
      private final CommonAppComponent commonAppComponent;

      GetNetworkMonitorProvider(CommonAppComponent commonAppComponent) {
        this.commonAppComponent = commonAppComponent;
      }

      @Override
      public NetworkMonitor get() {
        // Every repository in the graph (wallet, MWC, inspirational content, loyalty and review)
        // is given this adapter.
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
        // Each get() returns whatever client the parent supplies, so the four HTTP service
        // factories use the parent's client configuration.
        return Preconditions.checkNotNullFromComponent(commonAppComponent.getOkHttpClient());
      }
    }

    private static final class GetHotelSourceProvider implements Provider<HotelSource> {
      private final CommonAppComponent commonAppComponent;

      GetHotelSourceProvider(CommonAppComponent commonAppComponent) {
        this.commonAppComponent = commonAppComponent;
      }

      @Override
      public HotelSource get() {
        // Passed to the wallet repository, the MWC network repository and the articles-for-trip
        // use case.
        return Preconditions.checkNotNullFromComponent(commonAppComponent.getHotelSource());
      }
    }

    private static final class GetAuthenticationManagerProvider implements Provider<AuthenticationManager> {
      private final CommonAppComponent commonAppComponent;

      GetAuthenticationManagerProvider(CommonAppComponent commonAppComponent) {
        this.commonAppComponent = commonAppComponent;
      }

      @Override
      public AuthenticationManager get() {
        // Only the booking list view-model factory takes this adapter.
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
        // Supplies AppConfig to the provider-based factories, while injectMwcDetailsFragment reads
        // the same value straight from the parent component.
        return Preconditions.checkNotNullFromComponent(commonAppComponent.getAppConfig());
      }
    }

    private static final class GetApplicationProvider implements Provider<Application> {
      private final CommonAppComponent commonAppComponent;

      GetApplicationProvider(CommonAppComponent commonAppComponent) {
        this.commonAppComponent = commonAppComponent;
      }

      /**
       * Provides the Application object to the hotel overview factory, and, like every adapter
       * here, throws if the parent returns null.
       */
      @Override
      public Application get() {
        return Preconditions.checkNotNullFromComponent(commonAppComponent.getApplication());
      }
    }
  }
}
