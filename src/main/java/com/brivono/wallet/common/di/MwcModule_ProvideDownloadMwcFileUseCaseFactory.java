/*
 * Builds a DownloadMwcFileUseCase from two inputs: an MwcRepositoryContract and a
 * CoroutineDispatcher. get() resolves both on each call and hands them to MwcModule.INSTANCE
 * through the static method, which rejects a null result.
 */
package com.brivono.wallet.common.di;

import com.brivono.wallet.common.data.mwc.MwcRepositoryContract;
import com.brivono.wallet.common.domain.mwc.usecase.DownloadMwcFileUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MwcModule_ProvideDownloadMwcFileUseCaseFactory implements Factory<DownloadMwcFileUseCase> {
    /**
     * Declared before the repository provider, but the constructor, create() and the static method
     * all take the repository first and the dispatcher second.
     */
    private final Provider<CoroutineDispatcher> ioDispatcherProvider;
    private final Provider<MwcRepositoryContract> mwcRepositoryProvider;

    public MwcModule_ProvideDownloadMwcFileUseCaseFactory(Provider<MwcRepositoryContract> provider, Provider<CoroutineDispatcher> provider2) {
        this.mwcRepositoryProvider = provider;
        this.ioDispatcherProvider = provider2;
    }

    @Override // javax.inject.Provider
    public DownloadMwcFileUseCase get() {
        // The repository is resolved before the dispatcher, so an exception from the repository
        // provider means the dispatcher is never requested.
        return provideDownloadMwcFileUseCase(this.mwcRepositoryProvider.get(), this.ioDispatcherProvider.get());
    }

    public static MwcModule_ProvideDownloadMwcFileUseCaseFactory create(Provider<MwcRepositoryContract> provider, Provider<CoroutineDispatcher> provider2) {
        // Both parameters are Provider types with different type arguments, so swapping them fails
        // to compile.
        return new MwcModule_ProvideDownloadMwcFileUseCaseFactory(provider, provider2);
    }

    public static DownloadMwcFileUseCase provideDownloadMwcFileUseCase(MwcRepositoryContract mwcRepositoryContract, CoroutineDispatcher coroutineDispatcher) {
        // A null from the module makes checkNotNullFromProvides throw a NullPointerException.
        return (DownloadMwcFileUseCase) Preconditions.checkNotNullFromProvides(MwcModule.INSTANCE.provideDownloadMwcFileUseCase(mwcRepositoryContract, coroutineDispatcher));
    }
}
