/*
 * Supplies OfferListRepository instances under Dagger's Factory contract. The factory holds six
 * Provider references, and each get() asks every provider for a value and hands the six values to
 * the repository constructor through newInstance. The static create method builds the factory from
 * providers, while newInstance builds a repository directly from dependencies that are already in
 * hand. The factory caches nothing, so whether dependencies are shared between repositories
 * depends entirely on the providers passed in.
 */
package com.brivono.offerlist.data;

import com.brivono.common.AppConfig;
import com.brivono.common.auth.AuthenticationManager;
import com.brivono.offerlist.api.OfferShareService;
import com.brivono.offerlist.data.service.OfferListService;
import com.brivono.offerlist.data.usecase.GetClubPointsForOfferUseCase;
import com.brivono.offerlist.data.util.OfferListApiRequestBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfferListRepository_Factory implements Factory<OfferListRepository> {
    private final Provider<AppConfig> appConfigProvider;
    private final Provider<AuthenticationManager> authenticationManagerProvider;
    private final Provider<GetClubPointsForOfferUseCase> getClubPointsForOfferUseCaseProvider;
    private final Provider<OfferListService> offerListServiceProvider;
    private final Provider<OfferShareService> offerShareServiceProvider;
    private final Provider<OfferListApiRequestBuilder> requestBuilderProvider;

    /**
     * The parameter order here (config, authentication, list service, request builder, share
     * service, club points use case) is the same order that create and newInstance use and that
     * the OfferListRepository constructor expects. The fields are assigned by name, so their
     * declaration order above does not matter.
     */
    public OfferListRepository_Factory(Provider<AppConfig> appConfigProvider, Provider<AuthenticationManager> authenticationManagerProvider, Provider<OfferListService> offerListServiceProvider, Provider<OfferListApiRequestBuilder> requestBuilderProvider, Provider<OfferShareService> offerShareServiceProvider, Provider<GetClubPointsForOfferUseCase> getClubPointsForOfferUseCaseProvider) {
        this.appConfigProvider = appConfigProvider;
        this.authenticationManagerProvider = authenticationManagerProvider;
        this.offerListServiceProvider = offerListServiceProvider;
        this.requestBuilderProvider = requestBuilderProvider;
        this.offerShareServiceProvider = offerShareServiceProvider;
        this.getClubPointsForOfferUseCaseProvider = getClubPointsForOfferUseCaseProvider;
    }

    @Override
    public OfferListRepository get() {
        // Each call resolves all six providers again, in left-to-right argument order, and builds
        // a new repository, so no repository instance is reused between calls.
        return newInstance(this.appConfigProvider.get(), this.authenticationManagerProvider.get(), this.offerListServiceProvider.get(), this.requestBuilderProvider.get(), this.offerShareServiceProvider.get(), this.getClubPointsForOfferUseCaseProvider.get());
    }

    public static OfferListRepository_Factory create(Provider<AppConfig> appConfigProvider, Provider<AuthenticationManager> authenticationManagerProvider, Provider<OfferListService> offerListServiceProvider, Provider<OfferListApiRequestBuilder> requestBuilderProvider, Provider<OfferShareService> offerShareServiceProvider, Provider<GetClubPointsForOfferUseCase> getClubPointsForOfferUseCaseProvider) {
        return new OfferListRepository_Factory(appConfigProvider, authenticationManagerProvider, offerListServiceProvider, requestBuilderProvider, offerShareServiceProvider, getClubPointsForOfferUseCaseProvider);
    }

    /**
     * Passes its arguments unchanged, in the same order, to the OfferListRepository constructor,
     * without going through any provider.
     */
    public static OfferListRepository newInstance(AppConfig appConfig, AuthenticationManager authenticationManager, OfferListService offerListService, OfferListApiRequestBuilder requestBuilder, OfferShareService offerShareService, GetClubPointsForOfferUseCase getClubPointsForOfferUseCase) {
        return new OfferListRepository(appConfig, authenticationManager, offerListService, requestBuilder, offerShareService, getClubPointsForOfferUseCase);
    }
}
