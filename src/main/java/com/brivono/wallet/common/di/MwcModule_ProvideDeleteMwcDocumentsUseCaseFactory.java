/*
 * Supplies a DeleteMwcDocumentsUseCase by passing the MwcRepositoryContract from the stored
 * provider to MwcModule.INSTANCE and null-checking the result.
 */
package com.brivono.wallet.common.di;

import com.brivono.wallet.common.data.mwc.MwcRepositoryContract;
import com.brivono.wallet.common.domain.mwc.usecase.DeleteMwcDocumentsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MwcModule_ProvideDeleteMwcDocumentsUseCaseFactory implements Factory<DeleteMwcDocumentsUseCase> {
    /**
     * The single input, read lazily in get().
     */
    private final Provider<MwcRepositoryContract> mwcRepositoryProvider;

    public MwcModule_ProvideDeleteMwcDocumentsUseCaseFactory(Provider<MwcRepositoryContract> provider) {
        this.mwcRepositoryProvider = provider;
    }

    @Override // javax.inject.Provider
    public DeleteMwcDocumentsUseCase get() {
        // The provider is asked again on every call, and the module builds again each time.
        return provideDeleteMwcDocumentsUseCase(this.mwcRepositoryProvider.get());
    }

    public static MwcModule_ProvideDeleteMwcDocumentsUseCaseFactory create(Provider<MwcRepositoryContract> provider) {
        return new MwcModule_ProvideDeleteMwcDocumentsUseCaseFactory(provider);
    }

    /**
     * Static entry point for callers that already have a repository; it throws instead of
     * returning null when the module yields nothing.
     */
    public static DeleteMwcDocumentsUseCase provideDeleteMwcDocumentsUseCase(MwcRepositoryContract mwcRepositoryContract) {
        return (DeleteMwcDocumentsUseCase) Preconditions.checkNotNullFromProvides(MwcModule.INSTANCE.provideDeleteMwcDocumentsUseCase(mwcRepositoryContract));
    }
}
