/*
 * Creates LoadReviewsUseCase instances around a ReviewClient: get() fetches a client from the
 * stored provider on every call and passes it to newInstance, which constructs the use case, so
 * this class never reuses an instance.
 */
package com.brivono.review.channel.usecase;

import com.brivono.common.review.api.ReviewClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadReviewsUseCase_Factory implements Factory<LoadReviewsUseCase> {
  private final Provider<ReviewClient> reviewClientProvider;

  public LoadReviewsUseCase_Factory(Provider<ReviewClient> reviewClientProvider) {
    this.reviewClientProvider = reviewClientProvider;
  }

  @Override
  public LoadReviewsUseCase get() {
    return newInstance(reviewClientProvider.get());
  }

  public static LoadReviewsUseCase_Factory create(Provider<ReviewClient> reviewClientProvider) {
    return new LoadReviewsUseCase_Factory(reviewClientProvider);
  }

  public static LoadReviewsUseCase newInstance(ReviewClient reviewClient) {
    return new LoadReviewsUseCase(reviewClient);
  }
}
