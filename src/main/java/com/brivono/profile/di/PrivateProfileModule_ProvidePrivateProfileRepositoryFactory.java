/*
 * Turns a PrivateProfileDataRepository into the PrivateProfileRepository type by passing it
 * through PrivateProfileModule.INSTANCE. Each get pulls a data repository from its provider, which
 * in DaggerProfileComponent is unscoped and builds a new one, so sharing comes only from the
 * DoubleCheck around this factory.
 */
package com.brivono.profile.di;

import com.brivono.profile.repository.PrivateProfileDataRepository;
import com.brivono.profile.repository.PrivateProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrivateProfileModule_ProvidePrivateProfileRepositoryFactory implements Factory<PrivateProfileRepository> {
  private final Provider<PrivateProfileDataRepository> privateProfileDataRepositoryProvider;

  public PrivateProfileModule_ProvidePrivateProfileRepositoryFactory(
      Provider<PrivateProfileDataRepository> privateProfileDataRepositoryProvider) {
    this.privateProfileDataRepositoryProvider = privateProfileDataRepositoryProvider;
  }

  @Override
  public PrivateProfileRepository get() {
    // The data repository, with its use cases and interactors, is resolved from the provider only
    // when get runs, not at construction.
    return providePrivateProfileRepository(privateProfileDataRepositoryProvider.get());
  }

  public static PrivateProfileModule_ProvidePrivateProfileRepositoryFactory create(
      Provider<PrivateProfileDataRepository> privateProfileDataRepositoryProvider) {
    return new PrivateProfileModule_ProvidePrivateProfileRepositoryFactory(privateProfileDataRepositoryProvider);
  }

  /**
   * A null result from the module throws NullPointerException rather than handing null to the
   * component.
   */
  public static PrivateProfileRepository providePrivateProfileRepository(
      PrivateProfileDataRepository privateProfileDataRepository) {
    return Preconditions.checkNotNullFromProvides(PrivateProfileModule.INSTANCE.providePrivateProfileRepository(privateProfileDataRepository));
  }
}
