/*
 * Builds LoadDraftsUseCase around local review storage supplied by a provider. Each get() resolves
 * the provider again and constructs a new use case through newInstance.
 */
package com.brivono.myreviews.drafts.api;

import com.brivono.common.local_datasource.review.ReviewLocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoadDraftsUseCase_Factory implements Factory<LoadDraftsUseCase> {
  private final Provider<ReviewLocalDataSource> reviewLocalDataSourceProvider;

  public LoadDraftsUseCase_Factory(Provider<ReviewLocalDataSource> reviewLocalDataSourceProvider) {
    this.reviewLocalDataSourceProvider = reviewLocalDataSourceProvider;
  }

  @Override
  public LoadDraftsUseCase get() {
    // The provider is queried on every call, so a non-caching provider gives each use case its own
    // storage object.
    return newInstance(reviewLocalDataSourceProvider.get());
  }

  public static LoadDraftsUseCase_Factory create(
      Provider<ReviewLocalDataSource> reviewLocalDataSourceProvider) {
    return new LoadDraftsUseCase_Factory(reviewLocalDataSourceProvider);
  }

  // Lets callers with a storage instance in hand skip the provider.
  public static LoadDraftsUseCase newInstance(ReviewLocalDataSource reviewLocalDataSource) {
    return new LoadDraftsUseCase(reviewLocalDataSource);
  }
}
