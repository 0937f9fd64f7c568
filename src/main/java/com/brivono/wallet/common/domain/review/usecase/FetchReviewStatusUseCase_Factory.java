/*
 * Creates FetchReviewStatusUseCase for Dagger: get() asks the stored Provider for a
 * ReviewRepositoryContract and routes it through newInstance, the single place that calls the
 * constructor.
 */
package com.brivono.wallet.common.domain.review.usecase;

import com.brivono.wallet.common.data.review.ReviewRepositoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchReviewStatusUseCase_Factory implements Factory<FetchReviewStatusUseCase> {
  private final Provider<ReviewRepositoryContract> reviewRepositoryProvider;

  public FetchReviewStatusUseCase_Factory(
      Provider<ReviewRepositoryContract> reviewRepositoryProvider) {
    this.reviewRepositoryProvider = reviewRepositoryProvider;
  }

  @Override
  public FetchReviewStatusUseCase get() {
    // Each call builds a new use case, and whether the repository is shared depends only on what
    // its Provider returns.
    return newInstance(reviewRepositoryProvider.get());
  }

  public static FetchReviewStatusUseCase_Factory create(
      Provider<ReviewRepositoryContract> reviewRepositoryProvider) {
    return new FetchReviewStatusUseCase_Factory(reviewRepositoryProvider);
  }

  public static FetchReviewStatusUseCase newInstance(ReviewRepositoryContract reviewRepository) {
    return new FetchReviewStatusUseCase(reviewRepository);
  }
}
