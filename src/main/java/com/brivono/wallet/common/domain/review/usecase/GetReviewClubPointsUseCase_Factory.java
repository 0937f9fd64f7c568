/*
 * Assembles GetReviewClubPointsUseCase from two dependencies, a ReviewRepositoryContract and a
 * PrivateProfileCache, each held as a Provider and resolved only when get() runs. Both get() and
 * any direct caller go through newInstance, which fixes the argument order as repository first and
 * cache second.
 */
package com.brivono.wallet.common.domain.review.usecase;

import com.brivono.common.cache.profile.PrivateProfileCache;
import com.brivono.wallet.common.data.review.ReviewRepositoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetReviewClubPointsUseCase_Factory implements Factory<GetReviewClubPointsUseCase> {
  private final Provider<ReviewRepositoryContract> reviewRepositoryProvider;

  private final Provider<PrivateProfileCache> privateProfileCacheProvider;

  public GetReviewClubPointsUseCase_Factory(Provider<ReviewRepositoryContract> reviewRepositoryProvider,
      Provider<PrivateProfileCache> privateProfileCacheProvider) {
    this.reviewRepositoryProvider = reviewRepositoryProvider;
    this.privateProfileCacheProvider = privateProfileCacheProvider;
  }

  @Override
  public GetReviewClubPointsUseCase get() {
    // Java evaluates arguments left to right, so the repository provider is queried before the
    // cache provider on every call, and a new use case results each time.
    return newInstance(reviewRepositoryProvider.get(), privateProfileCacheProvider.get());
  }

  /**
   * Static counterpart of the constructor, and its parameter order must match it.
   */
  public static GetReviewClubPointsUseCase_Factory create(
      Provider<ReviewRepositoryContract> reviewRepositoryProvider,
      Provider<PrivateProfileCache> privateProfileCacheProvider) {
    return new GetReviewClubPointsUseCase_Factory(reviewRepositoryProvider, privateProfileCacheProvider);
  }

  public static GetReviewClubPointsUseCase newInstance(ReviewRepositoryContract reviewRepository,
      PrivateProfileCache privateProfileCache) {
    return new GetReviewClubPointsUseCase(reviewRepository, privateProfileCache);
  }
}
