/*
 * Produces UpdateReviewStatusUseCase for Dagger by pulling a ReviewRepositoryContract from its
 * Provider at get() time and passing it to the constructor through newInstance.
 */
package com.brivono.wallet.common.domain.review.usecase;

import com.brivono.wallet.common.data.review.ReviewRepositoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateReviewStatusUseCase_Factory implements Factory<UpdateReviewStatusUseCase> {
  /**
   * Holds the Provider rather than the repository, so nothing is resolved until the first get().
   */
  private final Provider<ReviewRepositoryContract> reviewRepositoryProvider;

  public UpdateReviewStatusUseCase_Factory(
      Provider<ReviewRepositoryContract> reviewRepositoryProvider) {
    this.reviewRepositoryProvider = reviewRepositoryProvider;
  }

  @Override
  public UpdateReviewStatusUseCase get() {
    // Nothing is cached, so two calls give two distinct use case objects.
    return newInstance(reviewRepositoryProvider.get());
  }

  public static UpdateReviewStatusUseCase_Factory create(
      Provider<ReviewRepositoryContract> reviewRepositoryProvider) {
    return new UpdateReviewStatusUseCase_Factory(reviewRepositoryProvider);
  }

  public static UpdateReviewStatusUseCase newInstance(ReviewRepositoryContract reviewRepository) {
    return new UpdateReviewStatusUseCase(reviewRepository);
  }
}
