/*
 * Supplies an AuthenticationProvider that AuthModule.INSTANCE builds from an
 * AuthenticationManager. The manager's Provider is wired in through create() or the constructor.
 * Each get() asks that Provider for a manager and passes it to the static
 * provideAuthenticationProvider$common_productionRelease, which rejects a null result. Nothing is
 * cached here, so every get() reaches the module again.
 */
package com.brivono.common.di;

import com.brivono.common.auth.AuthenticationManager;
import com.brivono.common.auth.AuthenticationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthModule_ProvideAuthenticationProvider$common_productionReleaseFactory implements Factory<AuthenticationProvider> {
  private final Provider<AuthenticationManager> authenticationManagerProvider;

  public AuthModule_ProvideAuthenticationProvider$common_productionReleaseFactory(
      Provider<AuthenticationManager> authenticationManagerProvider) {
    this.authenticationManagerProvider = authenticationManagerProvider;
  }

  @Override
  public AuthenticationProvider get() {
    return provideAuthenticationProvider$common_productionRelease(authenticationManagerProvider.get());
  }

  public static AuthModule_ProvideAuthenticationProvider$common_productionReleaseFactory create(
      Provider<AuthenticationManager> authenticationManagerProvider) {
    return new AuthModule_ProvideAuthenticationProvider$common_productionReleaseFactory(authenticationManagerProvider);
  }

  public static AuthenticationProvider provideAuthenticationProvider$common_productionRelease(
      AuthenticationManager authenticationManager) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(AuthModule.INSTANCE.provideAuthenticationProvider$common_productionRelease(authenticationManager));
  }
}
