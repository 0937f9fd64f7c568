/*
 * Produces ClearMwcTripServicesUseCase objects for Dagger from a single MwcRepositoryContract
 * provider. get() fetches the repository from that provider and passes it through newInstance to
 * the use case constructor, so each call creates a new use case.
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
public final class ClearMwcTripServicesUseCase_Factory implements Factory<ClearMwcTripServicesUseCase> {
  private final Provider<MwcRepositoryContract> mwcRepositoryContractProvider;

  public ClearMwcTripServicesUseCase_Factory(
      Provider<MwcRepositoryContract> mwcRepositoryContractProvider) {
    this.mwcRepositoryContractProvider = mwcRepositoryContractProvider;
  }

  @Override
  public ClearMwcTripServicesUseCase get() {
    // The repository is resolved at call time, not at construction, so the provider is only
    // queried when a use case is actually requested.
    return newInstance(mwcRepositoryContractProvider.get());
  }

  public static ClearMwcTripServicesUseCase_Factory create(
      Provider<MwcRepositoryContract> mwcRepositoryContractProvider) {
    return new ClearMwcTripServicesUseCase_Factory(mwcRepositoryContractProvider);
  }

  public static ClearMwcTripServicesUseCase newInstance(MwcRepositoryContract mwcRepositoryContract) {
    return new ClearMwcTripServicesUseCase(mwcRepositoryContract);
  }
}
