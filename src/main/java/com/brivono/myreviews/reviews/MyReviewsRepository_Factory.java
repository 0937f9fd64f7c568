/*
 * Builds MyReviewsRepository instances for Dagger from four providers: app config, authentication,
 * loading remote reviews with media, and deleting a user's public review. The graph first calls
 * create with the providers, then calls get whenever a repository is needed. get asks each
 * provider for a value and hands the four values to newInstance, which calls the repository
 * constructor directly. newInstance can also be called by hand with dependencies that already
 * exist, for example in tests.
 */
package com.brivono.myreviews.reviews;

import com.brivono.common.AppConfig;
import com.brivono.common.auth.AuthenticationProvider;
import com.brivono.myreviews.reviews.api.DeleteUsersPublicReviewUseCase;
import com.brivono.myreviews.reviews.api.LoadRemoteReviewsWithMediaUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The providers are stored without being called, so none of the four dependencies is built until
 * get runs.
 */
public final class MyReviewsRepository_Factory implements Factory<MyReviewsRepository> {
  private final Provider<AppConfig> appConfigProvider;

  private final Provider<AuthenticationProvider> authenticationProvider;

  private final Provider<LoadRemoteReviewsWithMediaUseCase> loadRemoteReviewsWithMediaUseCaseProvider;

  private final Provider<DeleteUsersPublicReviewUseCase> deleteUsersPublicReviewUseCaseProvider;

  public MyReviewsRepository_Factory(Provider<AppConfig> appConfigProvider,
      Provider<AuthenticationProvider> authenticationProvider,
      Provider<LoadRemoteReviewsWithMediaUseCase> loadRemoteReviewsWithMediaUseCaseProvider,
      Provider<DeleteUsersPublicReviewUseCase> deleteUsersPublicReviewUseCaseProvider) {
    this.appConfigProvider = appConfigProvider;
    this.authenticationProvider = authenticationProvider;
    this.loadRemoteReviewsWithMediaUseCaseProvider = loadRemoteReviewsWithMediaUseCaseProvider;
    this.deleteUsersPublicReviewUseCaseProvider = deleteUsersPublicReviewUseCaseProvider;
  }

  @Override
  public MyReviewsRepository get() {
    // Each call builds a new MyReviewsRepository and keeps no reference to it. Whether callers end
    // up sharing one repository depends on how this factory is scoped outside this class.
    return newInstance(appConfigProvider.get(), authenticationProvider.get(), loadRemoteReviewsWithMediaUseCaseProvider.get(), deleteUsersPublicReviewUseCaseProvider.get());
  }

  public static MyReviewsRepository_Factory create(Provider<AppConfig> appConfigProvider,
      Provider<AuthenticationProvider> authenticationProvider,
      Provider<LoadRemoteReviewsWithMediaUseCase> loadRemoteReviewsWithMediaUseCaseProvider,
      Provider<DeleteUsersPublicReviewUseCase> deleteUsersPublicReviewUseCaseProvider) {
    return new MyReviewsRepository_Factory(appConfigProvider, authenticationProvider, loadRemoteReviewsWithMediaUseCaseProvider, deleteUsersPublicReviewUseCaseProvider);
  }

  /**
   * Arguments are passed in the repository constructor's order. get goes through this method, so
   * both paths build the repository the same way.
   */
  public static MyReviewsRepository newInstance(AppConfig appConfig,
      AuthenticationProvider authenticationProvider,
      LoadRemoteReviewsWithMediaUseCase loadRemoteReviewsWithMediaUseCase,
      DeleteUsersPublicReviewUseCase deleteUsersPublicReviewUseCase) {
    return new MyReviewsRepository(appConfig, authenticationProvider, loadRemoteReviewsWithMediaUseCase, deleteUsersPublicReviewUseCase);
  }
}
