/*
 * Supplies the FetchReviewStatusUseCase that ReviewModule builds from the review repository
 * contract, taking the repository from its provider on each request. The module result must not be
 * null.
 */
package com.brivono.wallet.common.di;

import com.brivono.wallet.common.data.review.ReviewRepositoryContract;
import com.brivono.wallet.common.domain.review.usecase.FetchReviewStatusUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReviewModule_ProvideFetchReviewStatusUseCaseFactory implements Factory<FetchReviewStatusUseCase> {
  private final Provider<ReviewRepositoryContract> reviewRepositoryProvider;

  public ReviewModule_ProvideFetchReviewStatusUseCaseFactory(
      Provider<ReviewRepositoryContract> reviewRepositoryProvider) {
    this.reviewRepositoryProvider = reviewRepositoryProvider;
  }

  @Override
  public FetchReviewStatusUseCase get() {
    // No instance is kept here, so each get() fetches a repository and asks ReviewModule for a new
    // use case.
    return provideFetchReviewStatusUseCase(reviewRepositoryProvider.get());
  }

  public static ReviewModule_ProvideFetchReviewStatusUseCaseFactory create(
      Provider<ReviewRepositoryContract> reviewRepositoryProvider) {
    return new ReviewModule_ProvideFetchReviewStatusUseCaseFactory(reviewRepositoryProvider);
  }

  public static FetchReviewStatusUseCase provideFetchReviewStatusUseCase(
      ReviewRepositoryContract reviewRepository) {
    // A null return from ReviewModule throws a NullPointerException here rather than reaching a
    // caller.
    return Preconditions.checkNotNullFromProvides(ReviewModule.INSTANCE.provideFetchReviewStatusUseCase(reviewRepository));
  }
}
