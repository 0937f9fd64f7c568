/*
 * Creates VoteHelpfulUseCase instances around a ReviewClient in the same way as the load use case:
 * get() asks the provider for a client on each call and hands it to newInstance, which builds a
 * new use case, while create only wraps the provider.
 */
package com.brivono.review.channel.usecase;

import com.brivono.common.review.api.ReviewClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VoteHelpfulUseCase_Factory implements Factory<VoteHelpfulUseCase> {
  private final Provider<ReviewClient> reviewClientProvider;

  public VoteHelpfulUseCase_Factory(Provider<ReviewClient> reviewClientProvider) {
    this.reviewClientProvider = reviewClientProvider;
  }

  @Override
  public VoteHelpfulUseCase get() {
    return newInstance(reviewClientProvider.get());
  }

  public static VoteHelpfulUseCase_Factory create(Provider<ReviewClient> reviewClientProvider) {
    return new VoteHelpfulUseCase_Factory(reviewClientProvider);
  }

  public static VoteHelpfulUseCase newInstance(ReviewClient reviewClient) {
    return new VoteHelpfulUseCase(reviewClient);
  }
}
