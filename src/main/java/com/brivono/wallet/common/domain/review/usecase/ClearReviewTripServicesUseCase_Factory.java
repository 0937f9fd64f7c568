/*
 * Supplies ClearReviewTripServicesUseCase to Dagger by resolving a ReviewRepositoryContract from
 * its Provider inside get() and handing it to the constructor through newInstance.
 */
package com.brivono.wallet.common.domain.review.usecase;

import com.brivono.wallet.common.data.review.ReviewRepositoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearReviewTripServicesUseCase_Factory implements Factory<ClearReviewTripServicesUseCase> {
  private final Provider<ReviewRepositoryContract> reviewRepositoryProvider;

  public ClearReviewTripServicesUseCase_Factory(
      Provider<ReviewRepositoryContract> reviewRepositoryProvider) {
    // Null is not checked here, so a null provider only fails, with a NullPointerException, once
    // get() is called.
    this.reviewRepositoryProvider = reviewRepositoryProvider;
  }

  @Override
  public ClearReviewTripServicesUseCase get() {
    return newInstance(reviewRepositoryProvider.get());
  }

  public static ClearReviewTripServicesUseCase_Factory create(
      Provider<ReviewRepositoryContract> reviewRepositoryProvider) {
    return new ClearReviewTripServicesUseCase_Factory(reviewRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository skip the Provider step.
   */
  public static ClearReviewTripServicesUseCase newInstance(
      ReviewRepositoryContract reviewRepository) {
    return new ClearReviewTripServicesUseCase(reviewRepository);
  }
}
