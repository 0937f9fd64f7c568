/*
 * Builds ClearInspirationalContentUseCase objects for Dagger's dependency graph. The factory holds
 * one provider for the articles repository, and each get() pulls a repository from it and passes
 * it to the use case constructor through newInstance. create() and the public constructor are two
 * ways to wrap the same provider.
 */
package com.brivono.wallet.common.domain.inspirationalContent.usecase;

import com.brivono.wallet.common.data.inspirationalContent.ArticlesRepositoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ClearInspirationalContentUseCase_Factory implements Factory<ClearInspirationalContentUseCase> {
  private final Provider<ArticlesRepositoryContract> inspirationContentRepositoryProvider;

  public ClearInspirationalContentUseCase_Factory(
      Provider<ArticlesRepositoryContract> inspirationContentRepositoryProvider) {
    this.inspirationContentRepositoryProvider = inspirationContentRepositoryProvider;
  }

  @Override
  public ClearInspirationalContentUseCase get() {
    // A fresh use case is built on every call. Whether the repository is shared between use cases
    // depends on how the supplied provider is scoped.
    return newInstance(inspirationContentRepositoryProvider.get());
  }

  public static ClearInspirationalContentUseCase_Factory create(
      Provider<ArticlesRepositoryContract> inspirationContentRepositoryProvider) {
    return new ClearInspirationalContentUseCase_Factory(inspirationContentRepositoryProvider);
  }

  public static ClearInspirationalContentUseCase newInstance(
      ArticlesRepositoryContract inspirationContentRepository) {
    return new ClearInspirationalContentUseCase(inspirationContentRepository);
  }
}
