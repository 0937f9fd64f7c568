/*
 * Wraps an InspirationContentService in an InspirationalContentRemoteRepository through
 * InspirationalContentModule.INSTANCE. It sits between two other factories by type: it takes what
 * the API-service factory yields, and it yields what the repository factory pairs with a
 * NetworkMonitor.
 */
package com.brivono.wallet.common.di;

import com.brivono.wallet.common.data.inspirationalContent.network.InspirationalContentRemoteRepository;
import com.brivono.wallet.common.data.inspirationalContent.network.api.InspirationContentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InspirationalContentModule_ProvideNetworkRepositoryFactory implements Factory<InspirationalContentRemoteRepository> {
    private final Provider<InspirationContentService> inspirationContentServiceProvider;

    public InspirationalContentModule_ProvideNetworkRepositoryFactory(Provider<InspirationContentService> provider) {
        this.inspirationContentServiceProvider = provider;
    }

    @Override // javax.inject.Provider
    public InspirationalContentRemoteRepository get() {
        // Because the service is resolved here, the API client is only requested when a repository
        // is asked for, not when this factory is built.
        return provideNetworkRepository(this.inspirationContentServiceProvider.get());
    }

    public static InspirationalContentModule_ProvideNetworkRepositoryFactory create(Provider<InspirationContentService> provider) {
        return new InspirationalContentModule_ProvideNetworkRepositoryFactory(provider);
    }

    /**
     * Returns a non-null repository or throws, since checkNotNullFromProvides rejects a null from
     * the module method.
     */
    public static InspirationalContentRemoteRepository provideNetworkRepository(InspirationContentService inspirationContentService) {
        return (InspirationalContentRemoteRepository) Preconditions.checkNotNullFromProvides(InspirationalContentModule.INSTANCE.provideNetworkRepository(inspirationContentService));
    }
}
