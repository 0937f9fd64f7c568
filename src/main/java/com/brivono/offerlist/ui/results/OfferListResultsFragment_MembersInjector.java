/*
 * Injects a DocumentHandler into an OfferListResultsFragment by assigning the fragment's
 * documentHandler field after the fragment exists, rather than passing it through a constructor.
 */
package com.brivono.offerlist.ui.results;

import com.brivono.common.io.DocumentHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfferListResultsFragment_MembersInjector implements MembersInjector<OfferListResultsFragment> {
  private final Provider<DocumentHandler> documentHandlerProvider;

  public OfferListResultsFragment_MembersInjector(
      Provider<DocumentHandler> documentHandlerProvider) {
    this.documentHandlerProvider = documentHandlerProvider;
  }

  public static MembersInjector<OfferListResultsFragment> create(
      Provider<DocumentHandler> documentHandlerProvider) {
    return new OfferListResultsFragment_MembersInjector(documentHandlerProvider);
  }

  @Override
  public void injectMembers(OfferListResultsFragment instance) {
    // A handler is taken from the provider on each injectMembers call, so injecting the same
    // fragment twice replaces the earlier reference.
    injectDocumentHandler(instance, documentHandlerProvider.get());
  }

  public static void injectDocumentHandler(OfferListResultsFragment instance,
      DocumentHandler documentHandler) {
    instance.documentHandler = documentHandler;
  }
}
