/*
 * Supplies a ClearInspirationalContentUseCase on request: get() pulls an
 * ArticlesRepositoryContract from the stored provider and passes it to the static provide method.
 * That method asks InspirationalContentModule.INSTANCE to build the use case and rejects a null
 * result.
 */
package com.brivono.wallet.common.di;

import com.brivono.wallet.common.data.inspirationalContent.ArticlesRepositoryContract;
import com.brivono.wallet.common.domain.inspirationalContent.usecase.ClearInspirationalContentUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InspirationalContentModule_ProvideClearInspirationalContentUseCaseFactory implements Factory<ClearInspirationalContentUseCase> {
    /**
     * The repository is resolved only inside get(), so building this factory asks the provider for
     * nothing.
     */
    private final Provider<ArticlesRepositoryContract> inspirationContentRepositoryProvider;

    public InspirationalContentModule_ProvideClearInspirationalContentUseCaseFactory(Provider<ArticlesRepositoryContract> provider) {
        this.inspirationContentRepositoryProvider = provider;
    }

    @Override // javax.inject.Provider
    public ClearInspirationalContentUseCase get() {
        // Each call asks the provider again and calls the module again; this class keeps no built
        // instance between calls.
        return provideClearInspirationalContentUseCase(this.inspirationContentRepositoryProvider.get());
    }

    public static InspirationalContentModule_ProvideClearInspirationalContentUseCaseFactory create(Provider<ArticlesRepositoryContract> provider) {
        return new InspirationalContentModule_ProvideClearInspirationalContentUseCaseFactory(provider);
    }

    /**
     * Usable without a factory when a repository is already at hand; checkNotNullFromProvides
     * throws a NullPointerException if the module method returns null, so callers never receive
     * null.
     */
    public static ClearInspirationalContentUseCase provideClearInspirationalContentUseCase(ArticlesRepositoryContract articlesRepositoryContract) {
        return (ClearInspirationalContentUseCase) Preconditions.checkNotNullFromProvides(InspirationalContentModule.INSTANCE.provideClearInspirationalContentUseCase(articlesRepositoryContract));
    }
}
