/*
 * Produces an ArticlesRepositoryContract from a NetworkMonitor and an
 * InspirationalContentRemoteRepository by delegating to InspirationalContentModule.INSTANCE. Its
 * output is the type the ClearInspirationalContentUseCase and GetArticlesForTripUseCase factories
 * take. Its remote-repository input is the type the network repository factory yields. Through
 * these types the inspirational-content factories form a chain from API service to repository to
 * use case.
 */
package com.brivono.wallet.common.di;

import com.brivono.common.network.NetworkMonitor;
import com.brivono.wallet.common.data.inspirationalContent.ArticlesRepositoryContract;
import com.brivono.wallet.common.data.inspirationalContent.network.InspirationalContentRemoteRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InspirationalContentModule_ProvideInspirationContentRepositoryFactory implements Factory<ArticlesRepositoryContract> {
    private final Provider<NetworkMonitor> networkMonitorProvider;
    private final Provider<InspirationalContentRemoteRepository> networkRepositoryProvider;

    public InspirationalContentModule_ProvideInspirationContentRepositoryFactory(Provider<NetworkMonitor> provider, Provider<InspirationalContentRemoteRepository> provider2) {
        this.networkMonitorProvider = provider;
        this.networkRepositoryProvider = provider2;
    }

    @Override // javax.inject.Provider
    public ArticlesRepositoryContract get() {
        // Network monitor first, remote repository second, matching the static method's parameter
        // order.
        return provideInspirationContentRepository(this.networkMonitorProvider.get(), this.networkRepositoryProvider.get());
    }

    public static InspirationalContentModule_ProvideInspirationContentRepositoryFactory create(Provider<NetworkMonitor> provider, Provider<InspirationalContentRemoteRepository> provider2) {
        return new InspirationalContentModule_ProvideInspirationContentRepositoryFactory(provider, provider2);
    }

    /**
     * The module's result passes through checkNotNullFromProvides before the cast, which throws on
     * null, so a null repository never reaches the use-case factories that take this type.
     */
    public static ArticlesRepositoryContract provideInspirationContentRepository(NetworkMonitor networkMonitor, InspirationalContentRemoteRepository inspirationalContentRemoteRepository) {
        return (ArticlesRepositoryContract) Preconditions.checkNotNullFromProvides(InspirationalContentModule.INSTANCE.provideInspirationContentRepository(networkMonitor, inspirationalContentRemoteRepository));
    }
}
