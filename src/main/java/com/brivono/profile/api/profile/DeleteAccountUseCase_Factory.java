/*
 * Supplies DeleteAccountUseCase instances to Dagger from two providers: the private profile
 * service and the authentication provider. create stores them, get resolves both when an instance
 * is needed, and newInstance calls the use case constructor with the two values in that order.
 */
package com.brivono.profile.api.profile;

import com.brivono.common.auth.AuthenticationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteAccountUseCase_Factory implements Factory<DeleteAccountUseCase> {
  private final Provider<PrivateProfileService> privateProfileServiceProvider;

  private final Provider<AuthenticationProvider> authenticationProvider;

  public DeleteAccountUseCase_Factory(
      Provider<PrivateProfileService> privateProfileServiceProvider,
      Provider<AuthenticationProvider> authenticationProvider) {
    this.privateProfileServiceProvider = privateProfileServiceProvider;
    this.authenticationProvider = authenticationProvider;
  }

  @Override
  public DeleteAccountUseCase get() {
    // The service is resolved before the authentication provider. Each call produces a separate
    // use case object.
    return newInstance(privateProfileServiceProvider.get(), authenticationProvider.get());
  }

  public static DeleteAccountUseCase_Factory create(
      Provider<PrivateProfileService> privateProfileServiceProvider,
      Provider<AuthenticationProvider> authenticationProvider) {
    return new DeleteAccountUseCase_Factory(privateProfileServiceProvider, authenticationProvider);
  }

  public static DeleteAccountUseCase newInstance(PrivateProfileService privateProfileService,
      AuthenticationProvider authenticationProvider) {
    return new DeleteAccountUseCase(privateProfileService, authenticationProvider);
  }
}
