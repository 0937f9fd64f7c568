/*
 * Creates ReviewRemoteRepository instances from an authentication provider and a ReviewService
 * provider taken from the common review API package. get() asks both providers on each call and
 * passes the results, authentication first, to newInstance, which calls the constructor. create
 * builds the factory statically from the same two providers.
 */
package com.brivono.wallet.common.data.review.network;

import com.brivono.common.auth.AuthenticationProvider;
import com.brivono.common.review.api.ReviewService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewRemoteRepository_Factory implements Factory<ReviewRemoteRepository> {
  private final Provider<AuthenticationProvider> authenticationProvider;

  private final Provider<ReviewService> reviewServiceProvider;

  public ReviewRemoteRepository_Factory(Provider<AuthenticationProvider> authenticationProvider,
      Provider<ReviewService> reviewServiceProvider) {
    this.authenticationProvider = authenticationProvider;
    this.reviewServiceProvider = reviewServiceProvider;
  }

  @Override
  public ReviewRemoteRepository get() {
    return newInstance(authenticationProvider.get(), reviewServiceProvider.get());
  }

  public static ReviewRemoteRepository_Factory create(
      Provider<AuthenticationProvider> authenticationProvider,
      Provider<ReviewService> reviewServiceProvider) {
    return new ReviewRemoteRepository_Factory(authenticationProvider, reviewServiceProvider);
  }

  /**
   * Callable without a factory when both dependencies are already in hand, for example when wiring
   * the repository by hand.
   */
  public static ReviewRemoteRepository newInstance(AuthenticationProvider authenticationProvider,
      ReviewService reviewService) {
    return new ReviewRemoteRepository(authenticationProvider, reviewService);
  }
}
