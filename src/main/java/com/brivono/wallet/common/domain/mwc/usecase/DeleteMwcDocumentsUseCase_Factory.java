/*
 * Builds DeleteMwcDocumentsUseCase objects for Dagger. The factory stores one provider of the MWC
 * repository, and each get() resolves it and forwards the result to newInstance, which calls the
 * use case constructor.
 */
package com.brivono.wallet.common.domain.mwc.usecase;

import com.brivono.wallet.common.data.mwc.MwcRepositoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeleteMwcDocumentsUseCase_Factory implements Factory<DeleteMwcDocumentsUseCase> {
  private final Provider<MwcRepositoryContract> mwcRepositoryProvider;

  public DeleteMwcDocumentsUseCase_Factory(Provider<MwcRepositoryContract> mwcRepositoryProvider) {
    this.mwcRepositoryProvider = mwcRepositoryProvider;
  }

  @Override
  public DeleteMwcDocumentsUseCase get() {
    return newInstance(mwcRepositoryProvider.get());
  }

  public static DeleteMwcDocumentsUseCase_Factory create(
      Provider<MwcRepositoryContract> mwcRepositoryProvider) {
    // This does the same as calling the public constructor: both paths store the provider
    // unchanged without calling it.
    return new DeleteMwcDocumentsUseCase_Factory(mwcRepositoryProvider);
  }

  public static DeleteMwcDocumentsUseCase newInstance(MwcRepositoryContract mwcRepository) {
    return new DeleteMwcDocumentsUseCase(mwcRepository);
  }
}
