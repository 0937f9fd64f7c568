/*
 * Builds MyDraftsRepository from a draft loader and an undoable draft-delete use case, each
 * obtained from its own provider. get() resolves both providers on every call and passes them to
 * newInstance, so each call yields a new repository. The static newInstance lets code that already
 * holds both use cases construct the repository directly, bypassing the providers.
 */
package com.brivono.myreviews.drafts;

import com.brivono.myreviews.drafts.api.LoadDraftsUseCase;
import com.brivono.myreviews.drafts.api.UndoableDeleteDraftUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyDraftsRepository_Factory implements Factory<MyDraftsRepository> {
  private final Provider<LoadDraftsUseCase> loadDraftsUseCaseProvider;

  // Despite its name, this provider yields UndoableDeleteDraftUseCase, which becomes the
  // repository's second constructor argument.
  private final Provider<UndoableDeleteDraftUseCase> deleteDraftUseCaseProvider;

  public MyDraftsRepository_Factory(Provider<LoadDraftsUseCase> loadDraftsUseCaseProvider,
      Provider<UndoableDeleteDraftUseCase> deleteDraftUseCaseProvider) {
    this.loadDraftsUseCaseProvider = loadDraftsUseCaseProvider;
    this.deleteDraftUseCaseProvider = deleteDraftUseCaseProvider;
  }

  @Override
  public MyDraftsRepository get() {
    // The loader provider is resolved before the delete provider, so any side effects of those
    // providers happen in that order.
    return newInstance(loadDraftsUseCaseProvider.get(), deleteDraftUseCaseProvider.get());
  }

  public static MyDraftsRepository_Factory create(
      Provider<LoadDraftsUseCase> loadDraftsUseCaseProvider,
      Provider<UndoableDeleteDraftUseCase> deleteDraftUseCaseProvider) {
    // Only stores the providers; nothing is resolved until get() is called.
    return new MyDraftsRepository_Factory(loadDraftsUseCaseProvider, deleteDraftUseCaseProvider);
  }

  public static MyDraftsRepository newInstance(LoadDraftsUseCase loadDraftsUseCase,
      UndoableDeleteDraftUseCase deleteDraftUseCase) {
    return new MyDraftsRepository(loadDraftsUseCase, deleteDraftUseCase);
  }
}
