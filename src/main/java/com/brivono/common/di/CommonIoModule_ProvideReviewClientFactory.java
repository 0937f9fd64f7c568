/*
 * Assembles a ReviewClient from six collaborators: a ReviewService, MediaApiService,
 * CommunityApiService, UserProfileService, AppConfig and AuthenticationManager. Each comes from
 * its own provider, and all six are fetched when get() runs. They go to
 * CommonIoModule.INSTANCE.provideReviewClient in that order, and its result must not be null. The
 * constructor, create() and the static method all take the six in the same order.
 */
package com.brivono.common.di;

import com.brivono.common.AppConfig;
import com.brivono.common.UserProfileService;
import com.brivono.common.api.MediaApiService;
import com.brivono.common.auth.AuthenticationManager;
import com.brivono.common.review.api.CommunityApiService;
import com.brivono.common.review.api.ReviewClient;
import com.brivono.common.review.api.ReviewService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonIoModule_ProvideReviewClientFactory implements Factory<ReviewClient> {
  /**
   * Holding providers rather than values defers every lookup until get(), so building this factory
   * only stores references and does no other work.
   */
  private final Provider<ReviewService> reviewServiceProvider;

  private final Provider<MediaApiService> mediaApiServiceProvider;

  private final Provider<CommunityApiService> communityApiServiceProvider;

  private final Provider<UserProfileService> userProfileServiceProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  public CommonIoModule_ProvideReviewClientFactory(Provider<ReviewService> reviewServiceProvider,
      Provider<MediaApiService> mediaApiServiceProvider,
      Provider<CommunityApiService> communityApiServiceProvider,
      Provider<UserProfileService> userProfileServiceProvider, Provider<AppConfig> appConfigProvider,
      Provider<AuthenticationManager> authenticationManagerProvider) {
    this.reviewServiceProvider = reviewServiceProvider;
    this.mediaApiServiceProvider = mediaApiServiceProvider;
    this.communityApiServiceProvider = communityApiServiceProvider;
    this.userProfileServiceProvider = userProfileServiceProvider;
    this.appConfigProvider = appConfigProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
  }

  @Override
  public ReviewClient get() {
    // Six provider calls run left to right, review service first and authentication manager last.
    // If one throws, the later ones are not reached and no client is built.
    return provideReviewClient(reviewServiceProvider.get(), mediaApiServiceProvider.get(), communityApiServiceProvider.get(), userProfileServiceProvider.get(), appConfigProvider.get(), authenticationManagerProvider.get());
  }

  public static CommonIoModule_ProvideReviewClientFactory create(
      Provider<ReviewService> reviewServiceProvider,
      Provider<MediaApiService> mediaApiServiceProvider,
      Provider<CommunityApiService> communityApiServiceProvider,
      Provider<UserProfileService> userProfileServiceProvider, Provider<AppConfig> appConfigProvider,
      Provider<AuthenticationManager> authenticationManagerProvider) {
    return new CommonIoModule_ProvideReviewClientFactory(reviewServiceProvider, mediaApiServiceProvider, communityApiServiceProvider, userProfileServiceProvider, appConfigProvider, authenticationManagerProvider);
  }

  /**
   * Every parameter has a distinct type, so a reordering that drifts from the module method's
   * signature fails to compile instead of passing values to the wrong slot.
   */
  public static ReviewClient provideReviewClient(ReviewService reviewService,
      MediaApiService mediaApiService, CommunityApiService communityApiService,
      UserProfileService userProfileService, AppConfig appConfig,
      AuthenticationManager authenticationManager) {
    return Preconditions.checkNotNullFromProvides(CommonIoModule.INSTANCE.provideReviewClient(reviewService, mediaApiService, communityApiService, userProfileService, appConfig, authenticationManager));
  }
}
