/*
 * Sets the documentHandler field of a SortComposeDialogFragment. injectMembers takes a fresh value
 * from the stored Provider on each call, while the static injectDocumentHandler lets a component
 * pass a value it has already checked for null.
 */
package com.brivono.filter.ui;

import com.brivono.common.io.DocumentHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SortComposeDialogFragment_MembersInjector implements MembersInjector<SortComposeDialogFragment> {
  private final Provider<DocumentHandler> documentHandlerProvider;

  public SortComposeDialogFragment_MembersInjector(
      Provider<DocumentHandler> documentHandlerProvider) {
    this.documentHandlerProvider = documentHandlerProvider;
  }

  public static MembersInjector<SortComposeDialogFragment> create(
      Provider<DocumentHandler> documentHandlerProvider) {
    return new SortComposeDialogFragment_MembersInjector(documentHandlerProvider);
  }

  @Override
  public void injectMembers(SortComposeDialogFragment instance) {
    injectDocumentHandler(instance, documentHandlerProvider.get());
  }

  public static void injectDocumentHandler(SortComposeDialogFragment instance,
      DocumentHandler documentHandler) {
    // Writes the field directly with no null check, so the field must stay visible to this
    // package.
    instance.documentHandler = documentHandler;
  }
}
