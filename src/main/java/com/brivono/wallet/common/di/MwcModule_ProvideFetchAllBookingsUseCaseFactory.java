/*
 * Supplies a FetchAllCarRentalsUseCase, built by MwcModule.INSTANCE from the MwcRepositoryContract
 * the stored provider yields. The provide method is named for bookings, but the type it returns is
 * the car-rentals use case.
 */
package com.brivono.wallet.common.di;

import com.brivono.wallet.common.data.mwc.MwcRepositoryContract;
import com.brivono.wallet.common.domain.mwc.usecase.FetchAllCarRentalsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MwcModule_ProvideFetchAllBookingsUseCaseFactory implements Factory<FetchAllCarRentalsUseCase> {
    /**
     * Resolved on demand in get(), never in the constructor.
     */
    private final Provider<MwcRepositoryContract> mwcRepositoryProvider;

    public MwcModule_ProvideFetchAllBookingsUseCaseFactory(Provider<MwcRepositoryContract> provider) {
        this.mwcRepositoryProvider = provider;
    }

    @Override // javax.inject.Provider
    public FetchAllCarRentalsUseCase get() {
        // A fresh repository lookup and module call on each invocation.
        return provideFetchAllBookingsUseCase(this.mwcRepositoryProvider.get());
    }

    public static MwcModule_ProvideFetchAllBookingsUseCaseFactory create(Provider<MwcRepositoryContract> provider) {
        return new MwcModule_ProvideFetchAllBookingsUseCaseFactory(provider);
    }

    /**
     * The result is cast to FetchAllCarRentalsUseCase after checkNotNullFromProvides, which throws
     * on null.
     */
    public static FetchAllCarRentalsUseCase provideFetchAllBookingsUseCase(MwcRepositoryContract mwcRepositoryContract) {
        return (FetchAllCarRentalsUseCase) Preconditions.checkNotNullFromProvides(MwcModule.INSTANCE.provideFetchAllBookingsUseCase(mwcRepositoryContract));
    }
}
