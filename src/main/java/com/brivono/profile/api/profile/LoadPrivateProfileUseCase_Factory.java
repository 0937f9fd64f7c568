/*
 * Supplies LoadPrivateProfileUseCase instances to Dagger. The factory stores providers for the
 * private profile mapper, the private profile service and the authentication provider. It resolves
 * all three in get and constructs the use case through newInstance, which can also be called
 * directly with concrete dependencies. It takes the same three dependency types as
 * UpdatePrivateProfileUseCase_Factory.
 */
package com.brivono.profile.api.profile;

import com.brivono.common.auth.AuthenticationProvider;
import com.brivono.profile.mapper.PrivateProfileMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadPrivateProfileUseCase_Factory implements Factory<LoadPrivateProfileUseCase> {
  private final Provider<PrivateProfileMapper> privateProfileMapperProvider;

  private final Provider<PrivateProfileService> privateProfileServiceProvider;

  private final Provider<AuthenticationProvider> authenticationProvider;

  public LoadPrivateProfileUseCase_Factory(
      Provider<PrivateProfileMapper> privateProfileMapperProvider,
      Provider<PrivateProfileService> privateProfileServiceProvider,
      Provider<AuthenticationProvider> authenticationProvider) {
    this.privateProfileMapperProvider = privateProfileMapperProvider;
    this.privateProfileServiceProvider = privateProfileServiceProvider;
    this.authenticationProvider = authenticationProvider;
  }

  @Override
  public LoadPrivateProfileUseCase get() {
    // All three providers are read on every call, in the order mapper, service, authentication.
    return newInstance(privateProfileMapperProvider.get(), privateProfileServiceProvider.get(), authenticationProvider.get());
  }

  public static LoadPrivateProfileUseCase_Factory create(
      Provider<PrivateProfileMapper> privateProfileMapperProvider,
      Provider<PrivateProfileService> privateProfileServiceProvider,
      Provider<AuthenticationProvider> authenticationProvider) {
    return new LoadPrivateProfileUseCase_Factory(privateProfileMapperProvider, privateProfileServiceProvider, authenticationProvider);
  }

  /**
   * Callers of this static method must supply the arguments in constructor order, because it
   * forwards them unchanged.
   */
  public static LoadPrivateProfileUseCase newInstance(PrivateProfileMapper privateProfileMapper,
      PrivateProfileService privateProfileService, AuthenticationProvider authenticationProvider) {
    return new LoadPrivateProfileUseCase(privateProfileMapper, privateProfileService, authenticationProvider);
  }
}
