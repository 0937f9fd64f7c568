/*
 * Supplies a GetPastMwcBookingsUseCase by handing the MwcRepositoryContract from its provider to
 * MwcModule.INSTANCE and null-checking the result.
 */
package com.brivono.wallet.common.di;

import com.brivono.wallet.common.data.mwc.MwcRepositoryContract;
import com.brivono.wallet.common.domain.mwc.usecase.GetPastMwcBookingsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MwcModule_ProvideGetPastMwcBookingsUseCaseFactory implements Factory<GetPastMwcBookingsUseCase> {
    /**
     * Stored unresolved; get() is the only place it is called.
     */
    private final Provider<MwcRepositoryContract> mwcRepositoryProvider;

    public MwcModule_ProvideGetPastMwcBookingsUseCaseFactory(Provider<MwcRepositoryContract> provider) {
        this.mwcRepositoryProvider = provider;
    }

    @Override // javax.inject.Provider
    public GetPastMwcBookingsUseCase get() {
        // A new provider lookup and module call each time this runs.
        return provideGetPastMwcBookingsUseCase(this.mwcRepositoryProvider.get());
    }

    public static MwcModule_ProvideGetPastMwcBookingsUseCaseFactory create(Provider<MwcRepositoryContract> provider) {
        return new MwcModule_ProvideGetPastMwcBookingsUseCaseFactory(provider);
    }

    public static GetPastMwcBookingsUseCase provideGetPastMwcBookingsUseCase(MwcRepositoryContract mwcRepositoryContract) {
        // Static path for callers that already hold a repository; it never returns null, because
        // checkNotNullFromProvides throws first.
        return (GetPastMwcBookingsUseCase) Preconditions.checkNotNullFromProvides(MwcModule.INSTANCE.provideGetPastMwcBookingsUseCase(mwcRepositoryContract));
    }
}
