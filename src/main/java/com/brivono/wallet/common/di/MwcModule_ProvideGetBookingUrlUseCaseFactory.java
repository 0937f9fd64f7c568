/*
 * Supplies a GetUrlForTripUseCase built by MwcModule.INSTANCE from the MwcRepositoryContract that
 * the stored provider yields. The provide method is named for a booking URL, while the returned
 * type is the trip URL use case.
 */
package com.brivono.wallet.common.di;

import com.brivono.wallet.common.data.mwc.MwcRepositoryContract;
import com.brivono.wallet.common.domain.mwc.usecase.GetUrlForTripUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MwcModule_ProvideGetBookingUrlUseCaseFactory implements Factory<GetUrlForTripUseCase> {
    /**
     * The single input, resolved lazily in get().
     */
    private final Provider<MwcRepositoryContract> mwcRepositoryProvider;

    public MwcModule_ProvideGetBookingUrlUseCaseFactory(Provider<MwcRepositoryContract> provider) {
        this.mwcRepositoryProvider = provider;
    }

    @Override // javax.inject.Provider
    public GetUrlForTripUseCase get() {
        // The provider and the module are called on every request.
        return provideGetBookingUrlUseCase(this.mwcRepositoryProvider.get());
    }

    public static MwcModule_ProvideGetBookingUrlUseCaseFactory create(Provider<MwcRepositoryContract> provider) {
        return new MwcModule_ProvideGetBookingUrlUseCaseFactory(provider);
    }

    /**
     * Throws via checkNotNullFromProvides rather than returning null.
     */
    public static GetUrlForTripUseCase provideGetBookingUrlUseCase(MwcRepositoryContract mwcRepositoryContract) {
        return (GetUrlForTripUseCase) Preconditions.checkNotNullFromProvides(MwcModule.INSTANCE.provideGetBookingUrlUseCase(mwcRepositoryContract));
    }
}
