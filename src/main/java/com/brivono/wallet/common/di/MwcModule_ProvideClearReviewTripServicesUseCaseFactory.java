/*
 * Supplies a ClearReviewTripServicesUseCase from a ReviewRepositoryContract. The use case is built
 * by MwcModule.INSTANCE, although the repository type comes from the review data package rather
 * than the Mwc one.
 */
package com.brivono.wallet.common.di;

import com.brivono.wallet.common.data.review.ReviewRepositoryContract;
import com.brivono.wallet.common.domain.review.usecase.ClearReviewTripServicesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MwcModule_ProvideClearReviewTripServicesUseCaseFactory implements Factory<ClearReviewTripServicesUseCase> {
    /**
     * Resolved only inside get(), so constructing this factory touches no repository.
     */
    private final Provider<ReviewRepositoryContract> reviewRepositoryProvider;

    public MwcModule_ProvideClearReviewTripServicesUseCaseFactory(Provider<ReviewRepositoryContract> provider) {
        this.reviewRepositoryProvider = provider;
    }

    @Override // javax.inject.Provider
    public ClearReviewTripServicesUseCase get() {
        // A new module call per get(); no instance is kept between calls.
        return provideClearReviewTripServicesUseCase(this.reviewRepositoryProvider.get());
    }

    public static MwcModule_ProvideClearReviewTripServicesUseCaseFactory create(Provider<ReviewRepositoryContract> provider) {
        return new MwcModule_ProvideClearReviewTripServicesUseCaseFactory(provider);
    }

    /**
     * checkNotNullFromProvides throws if MwcModule returns null, so the result is always non-null
     * when this returns.
     */
    public static ClearReviewTripServicesUseCase provideClearReviewTripServicesUseCase(ReviewRepositoryContract reviewRepositoryContract) {
        return (ClearReviewTripServicesUseCase) Preconditions.checkNotNullFromProvides(MwcModule.INSTANCE.provideClearReviewTripServicesUseCase(reviewRepositoryContract));
    }
}
