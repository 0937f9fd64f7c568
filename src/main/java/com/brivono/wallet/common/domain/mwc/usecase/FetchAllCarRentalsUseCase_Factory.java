/*
 * Creates FetchAllCarRentalsUseCase objects for Dagger from one MwcRepositoryContract provider.
 * Each call to get() pulls a repository from it and builds a new use case through newInstance.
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
public final class FetchAllCarRentalsUseCase_Factory implements Factory<FetchAllCarRentalsUseCase> {
  private final Provider<MwcRepositoryContract> repositoryProvider;

  public FetchAllCarRentalsUseCase_Factory(Provider<MwcRepositoryContract> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchAllCarRentalsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static FetchAllCarRentalsUseCase_Factory create(
      Provider<MwcRepositoryContract> repositoryProvider) {
    return new FetchAllCarRentalsUseCase_Factory(repositoryProvider);
  }

  // It is static, so a caller already holding a repository can build the use case without a
  // provider or a factory instance.
  public static FetchAllCarRentalsUseCase newInstance(MwcRepositoryContract repository) {
    return new FetchAllCarRentalsUseCase(repository);
  }
}
