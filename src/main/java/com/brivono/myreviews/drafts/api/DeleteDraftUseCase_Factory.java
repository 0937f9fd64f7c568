/*
 * Builds DeleteDraftUseCase from local review storage and a ContributionUpdateTime, each taken
 * from a provider. get() resolves both on every call and hands them to newInstance, so repeated
 * calls give distinct use cases. Whether the two dependencies themselves are shared depends
 * entirely on the providers passed to create.
 */
package com.brivono.myreviews.drafts.api;

import com.brivono.common.contributions.ContributionUpdateTime;
import com.brivono.common.local_datasource.review.ReviewLocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeleteDraftUseCase_Factory implements Factory<DeleteDraftUseCase> {
  private final Provider<ReviewLocalDataSource> reviewLocalDataSourceProvider;

  private final Provider<ContributionUpdateTime> contributionUpdateTimeProvider;

  public DeleteDraftUseCase_Factory(Provider<ReviewLocalDataSource> reviewLocalDataSourceProvider,
      Provider<ContributionUpdateTime> contributionUpdateTimeProvider) {
    this.reviewLocalDataSourceProvider = reviewLocalDataSourceProvider;
    this.contributionUpdateTimeProvider = contributionUpdateTimeProvider;
  }

  @Override
  public DeleteDraftUseCase get() {
    // Storage is resolved first, then ContributionUpdateTime; both are passed straight to the
    // constructor without null checks here.
    return newInstance(reviewLocalDataSourceProvider.get(), contributionUpdateTimeProvider.get());
  }

  public static DeleteDraftUseCase_Factory create(
      Provider<ReviewLocalDataSource> reviewLocalDataSourceProvider,
      Provider<ContributionUpdateTime> contributionUpdateTimeProvider) {
    // No dependency is fetched at creation; providers are only stored for later get() calls.
    return new DeleteDraftUseCase_Factory(reviewLocalDataSourceProvider, contributionUpdateTimeProvider);
  }

  public static DeleteDraftUseCase newInstance(ReviewLocalDataSource reviewLocalDataSource,
      ContributionUpdateTime contributionUpdateTime) {
    // Bypasses the providers completely, for callers that already hold both dependencies.
    return new DeleteDraftUseCase(reviewLocalDataSource, contributionUpdateTime);
  }
}
