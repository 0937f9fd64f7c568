/*
 * Builds a GetArticlesForTripUseCase from three dependencies: an AppConfig, a HotelSource and an
 * ArticlesRepositoryContract. The constructor and create() take their providers in that order.
 * get() resolves each one on every call, and the static method hands the three values to
 * InspirationalContentModule.INSTANCE and null-checks what comes back.
 */
package com.brivono.wallet.common.di;

import com.brivono.common.AppConfig;
import com.brivono.common.hoteldownload.HotelSource;
import com.brivono.wallet.common.data.inspirationalContent.ArticlesRepositoryContract;
import com.brivono.wallet.common.domain.inspirationalContent.usecase.GetArticlesForTripUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InspirationalContentModule_ProvideGetArticlesForTripUseCaseFactory implements Factory<GetArticlesForTripUseCase> {
    private final Provider<AppConfig> appConfigProvider;
    private final Provider<HotelSource> hotelSourceProvider;
    private final Provider<ArticlesRepositoryContract> inspirationContentRepositoryProvider;

    public InspirationalContentModule_ProvideGetArticlesForTripUseCaseFactory(Provider<AppConfig> provider, Provider<HotelSource> provider2, Provider<ArticlesRepositoryContract> provider3) {
        this.appConfigProvider = provider;
        this.hotelSourceProvider = provider2;
        this.inspirationContentRepositoryProvider = provider3;
    }

    @Override // javax.inject.Provider
    public GetArticlesForTripUseCase get() {
        // The providers are called left to right, so the AppConfig is resolved before the
        // HotelSource and the repository; an exception from an earlier provider means the later
        // ones are never asked.
        return provideGetArticlesForTripUseCase(this.appConfigProvider.get(), this.hotelSourceProvider.get(), this.inspirationContentRepositoryProvider.get());
    }

    /**
     * Argument order must match the constructor: AppConfig first, HotelSource second, repository
     * third; the three types differ, so a swap fails to compile rather than mixing them up.
     */
    public static InspirationalContentModule_ProvideGetArticlesForTripUseCaseFactory create(Provider<AppConfig> provider, Provider<HotelSource> provider2, Provider<ArticlesRepositoryContract> provider3) {
        return new InspirationalContentModule_ProvideGetArticlesForTripUseCaseFactory(provider, provider2, provider3);
    }

    /**
     * A null from the module method makes checkNotNullFromProvides throw instead of returning.
     */
    public static GetArticlesForTripUseCase provideGetArticlesForTripUseCase(AppConfig appConfig, HotelSource hotelSource, ArticlesRepositoryContract articlesRepositoryContract) {
        return (GetArticlesForTripUseCase) Preconditions.checkNotNullFromProvides(InspirationalContentModule.INSTANCE.provideGetArticlesForTripUseCase(appConfig, hotelSource, articlesRepositoryContract));
    }
}
