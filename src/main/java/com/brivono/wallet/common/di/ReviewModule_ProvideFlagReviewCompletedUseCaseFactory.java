/*
 * Supplies an UpdateReviewStatusUseCase by passing the review repository contract from its
 * provider to ReviewModule.provideFlagReviewCompletedUseCase. It takes the same repository
 * dependency as the fetch-status factory.
 */
package com.brivono.wallet.common.di;

import com.brivono.wallet.common.data.review.ReviewRepositoryContract;
import com.brivono.wallet.common.domain.review.usecase.UpdateReviewStatusUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReviewModule_ProvideFlagReviewCompletedUseCaseFactory implements Factory<UpdateReviewStatusUseCase> {
  private final Provider<ReviewRepositoryContract> reviewRepositoryProvider;

  public ReviewModule_ProvideFlagReviewCompletedUseCaseFactory(
      Provider<ReviewRepositoryContract> reviewRepositoryProvider) {
    this.reviewRepositoryProvider = reviewRepositoryProvider;
  }

  @Override
  public UpdateReviewStatusUseCase get() {
    // Every call resolves the repository provider anew and runs the module method again, since
    // this class caches nothing.
    return provideFlagReviewCompletedUseCase(reviewRepositoryProvider.get());
  }

  public static ReviewModule_ProvideFlagReviewCompletedUseCaseFactory create(
      Provider<ReviewRepositoryContract> reviewRepositoryProvider) {
    return new ReviewModule_ProvideFlagReviewCompletedUseCaseFactory(reviewRepositoryProvider);
  }

  public static UpdateReviewStatusUseCase provideFlagReviewCompletedUseCase(
      ReviewRepositoryContract reviewRepository) {
    // The module's result must not be null; checkNotNullFromProvides throws a NullPointerException
    // if it is.
    return Preconditions.checkNotNullFromProvides(ReviewModule.INSTANCE.provideFlagReviewCompletedUseCase(reviewRepository));
  }
}
