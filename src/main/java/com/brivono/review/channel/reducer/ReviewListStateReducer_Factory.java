/*
 * Creates ReviewListStateReducer instances from a LoadReviewsUseCase provider and a
 * VoteHelpfulUseCase provider. create wraps the two providers, and get() pulls one value from each
 * and passes them through newInstance, which hands them straight to the reducer constructor.
 */
package com.brivono.review.channel.reducer;

import com.brivono.review.channel.usecase.LoadReviewsUseCase;
import com.brivono.review.channel.usecase.VoteHelpfulUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewListStateReducer_Factory implements Factory<ReviewListStateReducer> {
  private final Provider<LoadReviewsUseCase> loadListUseCaseProvider;

  private final Provider<VoteHelpfulUseCase> voteHelpfulUseCaseProvider;

  public ReviewListStateReducer_Factory(Provider<LoadReviewsUseCase> loadListUseCaseProvider,
      Provider<VoteHelpfulUseCase> voteHelpfulUseCaseProvider) {
    this.loadListUseCaseProvider = loadListUseCaseProvider;
    this.voteHelpfulUseCaseProvider = voteHelpfulUseCaseProvider;
  }

  @Override
  public ReviewListStateReducer get() {
    // The load use case goes first and the vote use case second, matching the constructor; every
    // call builds a separate reducer.
    return newInstance(loadListUseCaseProvider.get(), voteHelpfulUseCaseProvider.get());
  }

  public static ReviewListStateReducer_Factory create(
      Provider<LoadReviewsUseCase> loadListUseCaseProvider,
      Provider<VoteHelpfulUseCase> voteHelpfulUseCaseProvider) {
    return new ReviewListStateReducer_Factory(loadListUseCaseProvider, voteHelpfulUseCaseProvider);
  }

  public static ReviewListStateReducer newInstance(LoadReviewsUseCase loadListUseCase,
      VoteHelpfulUseCase voteHelpfulUseCase) {
    return new ReviewListStateReducer(loadListUseCase, voteHelpfulUseCase);
  }
}
