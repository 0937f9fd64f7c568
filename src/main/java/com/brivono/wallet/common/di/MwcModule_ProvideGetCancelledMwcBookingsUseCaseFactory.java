/*
 * Supplies a GetCancelledMwcBookingsUseCase by passing the MwcRepositoryContract from the stored
 * provider to MwcModule.INSTANCE and rejecting a null result.
 */
package com.brivono.wallet.common.di;

import com.brivono.wallet.common.data.mwc.MwcRepositoryContract;
import com.brivono.wallet.common.domain.mwc.usecase.GetCancelledMwcBookingsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MwcModule_ProvideGetCancelledMwcBookingsUseCaseFactory implements Factory<GetCancelledMwcBookingsUseCase> {
    /**
     * Only dependency; the constructor stores the provider without calling it.
     */
    private final Provider<MwcRepositoryContract> mwcRepositoryProvider;

    public MwcModule_ProvideGetCancelledMwcBookingsUseCaseFactory(Provider<MwcRepositoryContract> provider) {
        this.mwcRepositoryProvider = provider;
    }

    @Override // javax.inject.Provider
    public GetCancelledMwcBookingsUseCase get() {
        // Every call resolves the repository and asks the module again; nothing is cached in this
        // class.
        return provideGetCancelledMwcBookingsUseCase(this.mwcRepositoryProvider.get());
    }

    public static MwcModule_ProvideGetCancelledMwcBookingsUseCaseFactory create(Provider<MwcRepositoryContract> provider) {
        return new MwcModule_ProvideGetCancelledMwcBookingsUseCaseFactory(provider);
    }

    public static GetCancelledMwcBookingsUseCase provideGetCancelledMwcBookingsUseCase(MwcRepositoryContract mwcRepositoryContract) {
        // The module result is null-checked before the cast; a null makes checkNotNullFromProvides
        // throw a NullPointerException.
        return (GetCancelledMwcBookingsUseCase) Preconditions.checkNotNullFromProvides(MwcModule.INSTANCE.provideGetCancelledMwcBookingsUseCase(mwcRepositoryContract));
    }
}
