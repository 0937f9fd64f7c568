/*
 * Supplies RemovePrivateProfilePictureUseCase instances to Dagger from two providers: the image
 * removal service and the authentication provider. create stores them, get resolves both on
 * demand, and newInstance passes the two values to the use case constructor. This use case depends
 * on the dedicated image removal service rather than PrivateProfileService.
 */
package com.brivono.profile.api.profile;

import com.brivono.common.auth.AuthenticationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemovePrivateProfilePictureUseCase_Factory implements Factory<RemovePrivateProfilePictureUseCase> {
  private final Provider<PrivateProfileImageRemoveService> privateProfileImageRemoveServiceProvider;

  private final Provider<AuthenticationProvider> authenticationProvider;

  public RemovePrivateProfilePictureUseCase_Factory(
      Provider<PrivateProfileImageRemoveService> privateProfileImageRemoveServiceProvider,
      Provider<AuthenticationProvider> authenticationProvider) {
    this.privateProfileImageRemoveServiceProvider = privateProfileImageRemoveServiceProvider;
    this.authenticationProvider = authenticationProvider;
  }

  @Override
  public RemovePrivateProfilePictureUseCase get() {
    // The removal service is resolved before the authentication provider. Each call builds a new
    // use case around the values the providers return at that moment.
    return newInstance(privateProfileImageRemoveServiceProvider.get(), authenticationProvider.get());
  }

  public static RemovePrivateProfilePictureUseCase_Factory create(
      Provider<PrivateProfileImageRemoveService> privateProfileImageRemoveServiceProvider,
      Provider<AuthenticationProvider> authenticationProvider) {
    return new RemovePrivateProfilePictureUseCase_Factory(privateProfileImageRemoveServiceProvider, authenticationProvider);
  }

  public static RemovePrivateProfilePictureUseCase newInstance(
      PrivateProfileImageRemoveService privateProfileImageRemoveService,
      AuthenticationProvider authenticationProvider) {
    return new RemovePrivateProfilePictureUseCase(privateProfileImageRemoveService, authenticationProvider);
  }
}
