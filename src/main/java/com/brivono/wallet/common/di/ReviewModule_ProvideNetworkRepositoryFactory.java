/*
 * Creates the ReviewRemoteRepository by passing the review service and the authentication
 * provider, taken from their providers, to ReviewModule. The result is the type that
 * ReviewModule_ProvideReviewRepositoryFactory takes as its remote source, and it must not be null.
 */
package com.brivono.wallet.common.di;

import com.brivono.common.auth.AuthenticationProvider;
import com.brivono.common.review.api.ReviewService;
import com.brivono.wallet.common.data.review.network.ReviewRemoteRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReviewModule_ProvideNetworkRepositoryFactory implements Factory<ReviewRemoteRepository> {
  private final Provider<ReviewService> reviewServiceProvider;

  /**
   * Despite its name, this holds a Provider of AuthenticationProvider, and the instance it yields
   * is what gets passed on.
   */
  private final Provider<AuthenticationProvider> authenticationProvider;

  public ReviewModule_ProvideNetworkRepositoryFactory(
      Provider<ReviewService> reviewServiceProvider,
      Provider<AuthenticationProvider> authenticationProvider) {
    this.reviewServiceProvider = reviewServiceProvider;
    this.authenticationProvider = authenticationProvider;
  }

  @Override
  public ReviewRemoteRepository get() {
    // Both providers are resolved in argument order on each call, and nothing is stored between
    // calls.
    return provideNetworkRepository(reviewServiceProvider.get(), authenticationProvider.get());
  }

  public static ReviewModule_ProvideNetworkRepositoryFactory create(
      Provider<ReviewService> reviewServiceProvider,
      Provider<AuthenticationProvider> authenticationProvider) {
    return new ReviewModule_ProvideNetworkRepositoryFactory(reviewServiceProvider, authenticationProvider);
  }

  public static ReviewRemoteRepository provideNetworkRepository(ReviewService reviewService,
      AuthenticationProvider authProvider) {
    // The authProvider parameter is the instance taken from the authentication provider field;
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ReviewModule.INSTANCE.provideNetworkRepository(reviewService, authProvider));
  }
}
