/*
 * Builds a GetStationsAvailabilityUseCase from an MwcRepositoryContract and a CoroutineDispatcher.
 * get() resolves both providers on each call and passes them to MwcModule.INSTANCE through the
 * static method, which rejects a null result.
 */
package com.brivono.wallet.common.di;

import com.brivono.wallet.common.data.mwc.MwcRepositoryContract;
import com.brivono.wallet.common.domain.mwc.usecase.GetStationsAvailabilityUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MwcModule_ProvideGetStationsAvailabilityUseCaseFactory implements Factory<GetStationsAvailabilityUseCase> {
    /**
     * Declared first, but every constructor and method here takes the repository before the
     * dispatcher; create(repo, dispatcher) must keep that order.
     */
    private final Provider<CoroutineDispatcher> ioDispatcherProvider;
    private final Provider<MwcRepositoryContract> mwcRepositoryProvider;

    public MwcModule_ProvideGetStationsAvailabilityUseCaseFactory(Provider<MwcRepositoryContract> provider, Provider<CoroutineDispatcher> provider2) {
        this.mwcRepositoryProvider = provider;
        this.ioDispatcherProvider = provider2;
    }

    @Override // javax.inject.Provider
    public GetStationsAvailabilityUseCase get() {
        // The repository provider is called before the dispatcher provider, so an exception from
        // it means the dispatcher is never requested.
        return provideGetStationsAvailabilityUseCase(this.mwcRepositoryProvider.get(), this.ioDispatcherProvider.get());
    }

    public static MwcModule_ProvideGetStationsAvailabilityUseCaseFactory create(Provider<MwcRepositoryContract> provider, Provider<CoroutineDispatcher> provider2) {
        // The two parameters differ in type argument, so passing them in the wrong order is a
        // compile error, not a silent mix-up.
        return new MwcModule_ProvideGetStationsAvailabilityUseCaseFactory(provider, provider2);
    }

    public static GetStationsAvailabilityUseCase provideGetStationsAvailabilityUseCase(MwcRepositoryContract mwcRepositoryContract, CoroutineDispatcher coroutineDispatcher) {
        // checkNotNullFromProvides throws if the module returns null, so the returned use case is
        // always non-null.
        return (GetStationsAvailabilityUseCase) Preconditions.checkNotNullFromProvides(MwcModule.INSTANCE.provideGetStationsAvailabilityUseCase(mwcRepositoryContract, coroutineDispatcher));
    }
}
