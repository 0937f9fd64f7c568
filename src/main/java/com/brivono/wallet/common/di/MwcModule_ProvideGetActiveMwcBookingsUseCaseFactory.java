/*
 * Supplies a GetActiveMwcBookingsUseCase by handing the MwcRepositoryContract from its provider to
 * MwcModule.INSTANCE and null-checking what comes back.
 */
package com.brivono.wallet.common.di;

import com.brivono.wallet.common.data.mwc.MwcRepositoryContract;
import com.brivono.wallet.common.domain.mwc.usecase.GetActiveMwcBookingsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MwcModule_ProvideGetActiveMwcBookingsUseCaseFactory implements Factory<GetActiveMwcBookingsUseCase> {
    /**
     * The only dependency; nothing is read from it until get() runs.
     */
    private final Provider<MwcRepositoryContract> mwcRepositoryProvider;

    public MwcModule_ProvideGetActiveMwcBookingsUseCaseFactory(Provider<MwcRepositoryContract> provider) {
        this.mwcRepositoryProvider = provider;
    }

    @Override // javax.inject.Provider
    public GetActiveMwcBookingsUseCase get() {
        // This class holds no built instance, so each call goes through the provider and the
        // module again.
        return provideGetActiveMwcBookingsUseCase(this.mwcRepositoryProvider.get());
    }

    public static MwcModule_ProvideGetActiveMwcBookingsUseCaseFactory create(Provider<MwcRepositoryContract> provider) {
        return new MwcModule_ProvideGetActiveMwcBookingsUseCaseFactory(provider);
    }

    /**
     * Callable directly with a repository; checkNotNullFromProvides throws if the module returns
     * null, so callers can rely on a non-null use case.
     */
    public static GetActiveMwcBookingsUseCase provideGetActiveMwcBookingsUseCase(MwcRepositoryContract mwcRepositoryContract) {
        return (GetActiveMwcBookingsUseCase) Preconditions.checkNotNullFromProvides(MwcModule.INSTANCE.provideGetActiveMwcBookingsUseCase(mwcRepositoryContract));
    }
}
