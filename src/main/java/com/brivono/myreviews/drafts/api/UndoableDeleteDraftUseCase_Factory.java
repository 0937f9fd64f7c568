/*
 * Builds UndoableDeleteDraftUseCase from local review storage and a plain DeleteDraftUseCase, both
 * taken from providers. get() resolves both on every call and passes them to newInstance, so each
 * call returns a new undoable wrapper. The inner delete use case comes from its own provider, so
 * sharing it across wrappers depends on what that provider returns.
 */
package com.brivono.myreviews.drafts.api;

import com.brivono.common.local_datasource.review.ReviewLocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UndoableDeleteDraftUseCase_Factory implements Factory<UndoableDeleteDraftUseCase> {
  private final Provider<ReviewLocalDataSource> reviewLocalDataSourceProvider;

  private final Provider<DeleteDraftUseCase> deleteDraftUseCaseProvider;

  public UndoableDeleteDraftUseCase_Factory(
      Provider<ReviewLocalDataSource> reviewLocalDataSourceProvider,
      Provider<DeleteDraftUseCase> deleteDraftUseCaseProvider) {
    this.reviewLocalDataSourceProvider = reviewLocalDataSourceProvider;
    this.deleteDraftUseCaseProvider = deleteDraftUseCaseProvider;
  }

  @Override
  public UndoableDeleteDraftUseCase get() {
    // Storage is resolved before the inner delete use case, matching the constructor's argument
    // order.
    return newInstance(reviewLocalDataSourceProvider.get(), deleteDraftUseCaseProvider.get());
  }

  public static UndoableDeleteDraftUseCase_Factory create(
      Provider<ReviewLocalDataSource> reviewLocalDataSourceProvider,
      Provider<DeleteDraftUseCase> deleteDraftUseCaseProvider) {
    return new UndoableDeleteDraftUseCase_Factory(reviewLocalDataSourceProvider, deleteDraftUseCaseProvider);
  }

  public static UndoableDeleteDraftUseCase newInstance(ReviewLocalDataSource reviewLocalDataSource,
      DeleteDraftUseCase deleteDraftUseCase) {
    // Direct construction for callers that already hold both dependencies, skipping the providers.
    return new UndoableDeleteDraftUseCase(reviewLocalDataSource, deleteDraftUseCase);
  }
}
