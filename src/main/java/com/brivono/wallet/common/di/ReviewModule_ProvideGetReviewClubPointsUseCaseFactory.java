/*
 * Builds the GetReviewClubPointsUseCase from the review repository contract and the private
 * profile cache, each taken from its provider when get() runs, and hands them to ReviewModule. The
 * static provide method applies the same null check whether it is reached through get() or called
 * directly.
 */
package com.brivono.wallet.common.di;

import com.brivono.common.cache.profile.PrivateProfileCache;
import com.brivono.wallet.common.data.review.ReviewRepositoryContract;
import com.brivono.wallet.common.domain.review.usecase.GetReviewClubPointsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReviewModule_ProvideGetReviewClubPointsUseCaseFactory implements Factory<GetReviewClubPointsUseCase> {
  private final Provider<ReviewRepositoryContract> reviewRepositoryProvider;

  /**
   * Supplies the profile cache; of the review use case factories shown, only this one takes a
   * second dependency besides the repository.
   */
  private final Provider<PrivateProfileCache> privateProfileCacheProvider;

  public ReviewModule_ProvideGetReviewClubPointsUseCaseFactory(
      Provider<ReviewRepositoryContract> reviewRepositoryProvider,
      Provider<PrivateProfileCache> privateProfileCacheProvider) {
    this.reviewRepositoryProvider = reviewRepositoryProvider;
    this.privateProfileCacheProvider = privateProfileCacheProvider;
  }

  @Override
  public GetReviewClubPointsUseCase get() {
    // The repository provider is resolved before the profile cache provider, following
    // left-to-right argument evaluation, and a new module call is made each time.
    return provideGetReviewClubPointsUseCase(reviewRepositoryProvider.get(), privateProfileCacheProvider.get());
  }

  public static ReviewModule_ProvideGetReviewClubPointsUseCaseFactory create(
      Provider<ReviewRepositoryContract> reviewRepositoryProvider,
      Provider<PrivateProfileCache> privateProfileCacheProvider) {
    return new ReviewModule_ProvideGetReviewClubPointsUseCaseFactory(reviewRepositoryProvider, privateProfileCacheProvider);
  }

  public static GetReviewClubPointsUseCase provideGetReviewClubPointsUseCase(
      ReviewRepositoryContract reviewRepository, PrivateProfileCache privateProfileCache) {
    // A null result from ReviewModule becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ReviewModule.INSTANCE.provideGetReviewClubPointsUseCase(reviewRepository, privateProfileCache));
  }
}
