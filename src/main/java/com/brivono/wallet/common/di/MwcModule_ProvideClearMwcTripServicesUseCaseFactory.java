/*
 * Supplies a ClearMwcTripServicesUseCase built by MwcModule.INSTANCE from the
 * MwcRepositoryContract that the stored provider yields.
 */
package com.brivono.wallet.common.di;

import com.brivono.wallet.common.data.mwc.MwcRepositoryContract;
import com.brivono.wallet.common.domain.mwc.usecase.ClearMwcTripServicesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MwcModule_ProvideClearMwcTripServicesUseCaseFactory implements Factory<ClearMwcTripServicesUseCase> {
    /**
     * The only dependency, resolved on each get() rather than in the constructor.
     */
    private final Provider<MwcRepositoryContract> mwcRepositoryProvider;

    public MwcModule_ProvideClearMwcTripServicesUseCaseFactory(Provider<MwcRepositoryContract> provider) {
        this.mwcRepositoryProvider = provider;
    }

    @Override // javax.inject.Provider
    public ClearMwcTripServicesUseCase get() {
        // Each call makes a fresh module call; this class caches nothing.
        return provideClearMwcTripServicesUseCase(this.mwcRepositoryProvider.get());
    }

    public static MwcModule_ProvideClearMwcTripServicesUseCaseFactory create(Provider<MwcRepositoryContract> provider) {
        return new MwcModule_ProvideClearMwcTripServicesUseCaseFactory(provider);
    }

    /**
     * Static so a caller already holding a repository can build the use case without a factory; a
     * null module result makes checkNotNullFromProvides throw.
     */
    public static ClearMwcTripServicesUseCase provideClearMwcTripServicesUseCase(MwcRepositoryContract mwcRepositoryContract) {
        return (ClearMwcTripServicesUseCase) Preconditions.checkNotNullFromProvides(MwcModule.INSTANCE.provideClearMwcTripServicesUseCase(mwcRepositoryContract));
    }
}
