/*
 * Supplies DeleteUsersPublicReviewUseCase objects to Dagger, each wrapping a ReviewClient taken
 * from the stored provider.
 */
package com.brivono.myreviews.reviews.api;

import com.brivono.common.review.api.ReviewClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteUsersPublicReviewUseCase_Factory implements Factory<DeleteUsersPublicReviewUseCase> {
  private final Provider<ReviewClient> reviewClientProvider;

  public DeleteUsersPublicReviewUseCase_Factory(Provider<ReviewClient> reviewClientProvider) {
    this.reviewClientProvider = reviewClientProvider;
  }

  @Override
  public DeleteUsersPublicReviewUseCase get() {
    // The ReviewClient is fetched only at this point, not when the factory is created, and a new
    // use case is returned on every call.
    return newInstance(reviewClientProvider.get());
  }

  public static DeleteUsersPublicReviewUseCase_Factory create(
      Provider<ReviewClient> reviewClientProvider) {
    return new DeleteUsersPublicReviewUseCase_Factory(reviewClientProvider);
  }

  public static DeleteUsersPublicReviewUseCase newInstance(ReviewClient reviewClient) {
    return new DeleteUsersPublicReviewUseCase(reviewClient);
  }
}
