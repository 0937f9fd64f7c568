/*
 * Supplies LoadUsersPublicApiReviewsUseCase objects to Dagger, each built around a ReviewService.
 * This is the same service type the unpublished-reviews loader uses.
 */
package com.brivono.myreviews.reviews.api;

import com.brivono.common.review.api.ReviewService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadUsersPublicApiReviewsUseCase_Factory implements Factory<LoadUsersPublicApiReviewsUseCase> {
  private final Provider<ReviewService> reviewServiceProvider;

  public LoadUsersPublicApiReviewsUseCase_Factory(
      Provider<ReviewService> reviewServiceProvider) {
    this.reviewServiceProvider = reviewServiceProvider;
  }

  @Override
  public LoadUsersPublicApiReviewsUseCase get() {
    // The ReviewService is fetched at call time, and each call returns a new use case around it.
    return newInstance(reviewServiceProvider.get());
  }

  public static LoadUsersPublicApiReviewsUseCase_Factory create(
      Provider<ReviewService> reviewServiceProvider) {
    return new LoadUsersPublicApiReviewsUseCase_Factory(reviewServiceProvider);
  }

  public static LoadUsersPublicApiReviewsUseCase newInstance(ReviewService reviewService) {
    return new LoadUsersPublicApiReviewsUseCase(reviewService);
  }
}
