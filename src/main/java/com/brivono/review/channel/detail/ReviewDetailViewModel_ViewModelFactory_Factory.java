/*
 * Builds ReviewDetailViewModel.ViewModelFactory objects from three providers: a review client, an
 * authentication manager and a VoteHelpfulUseCase. get() draws one value from each provider and
 * hands them to newInstance, which calls the constructor. create wraps providers the caller
 * supplies, and newInstance lets a caller that already holds the three values skip the providers.
 */
package com.brivono.review.channel.detail;

import com.brivono.common.auth.AuthenticationManager;
import com.brivono.common.review.api.ReviewClient;
import com.brivono.review.channel.usecase.VoteHelpfulUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewDetailViewModel_ViewModelFactory_Factory implements Factory<ReviewDetailViewModel.ViewModelFactory> {
  private final Provider<ReviewClient> reviewClientProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<VoteHelpfulUseCase> voteHelpfulUseCaseProvider;

  public ReviewDetailViewModel_ViewModelFactory_Factory(
      Provider<ReviewClient> reviewClientProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<VoteHelpfulUseCase> voteHelpfulUseCaseProvider) {
    this.reviewClientProvider = reviewClientProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.voteHelpfulUseCaseProvider = voteHelpfulUseCaseProvider;
  }

  @Override
  public ReviewDetailViewModel.ViewModelFactory get() {
    // Each call asks all three providers again and builds a new factory, so nothing is cached
    // here; any sharing depends on what the providers return.
    return newInstance(reviewClientProvider.get(), authenticationManagerProvider.get(), voteHelpfulUseCaseProvider.get());
  }

  public static ReviewDetailViewModel_ViewModelFactory_Factory create(
      Provider<ReviewClient> reviewClientProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<VoteHelpfulUseCase> voteHelpfulUseCaseProvider) {
    return new ReviewDetailViewModel_ViewModelFactory_Factory(reviewClientProvider, authenticationManagerProvider, voteHelpfulUseCaseProvider);
  }

  /**
   * Argument order must match the constructor: client, then authentication manager, then vote use
   * case.
   */
  public static ReviewDetailViewModel.ViewModelFactory newInstance(ReviewClient reviewClient,
      AuthenticationManager authenticationManager, VoteHelpfulUseCase voteHelpfulUseCase) {
    return new ReviewDetailViewModel.ViewModelFactory(reviewClient, authenticationManager, voteHelpfulUseCase);
  }
}
