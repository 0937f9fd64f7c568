/*
 * Builds GetPremiumMemberUseCase objects for Dagger, pulling a PrivateProfileRepository from a
 * Provider only when get() runs and passing it to the use case constructor.
 */
package com.brivono.wallet.common.domain.premium;

import com.brivono.profile.repository.PrivateProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPremiumMemberUseCase_Factory implements Factory<GetPremiumMemberUseCase> {
  /**
   * Kept unresolved so that the repository is looked up on each get() call rather than once at
   * construction.
   */
  private final Provider<PrivateProfileRepository> privateProfileRepositoryProvider;

  public GetPremiumMemberUseCase_Factory(
      Provider<PrivateProfileRepository> privateProfileRepositoryProvider) {
    this.privateProfileRepositoryProvider = privateProfileRepositoryProvider;
  }

  @Override
  public GetPremiumMemberUseCase get() {
    // No instance is cached here, so every call yields a fresh use case.
    return newInstance(privateProfileRepositoryProvider.get());
  }

  public static GetPremiumMemberUseCase_Factory create(
      Provider<PrivateProfileRepository> privateProfileRepositoryProvider) {
    return new GetPremiumMemberUseCase_Factory(privateProfileRepositoryProvider);
  }

  public static GetPremiumMemberUseCase newInstance(
      PrivateProfileRepository privateProfileRepository) {
    return new GetPremiumMemberUseCase(privateProfileRepository);
  }
}
