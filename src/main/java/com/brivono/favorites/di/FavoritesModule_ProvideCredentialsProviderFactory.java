/*
 * Turns the app's authentication manager into the favorites credentials provider through
 * FavoritesModule.INSTANCE. get() fetches the manager from its provider and builds a new
 * credentials provider on each call. Caching is left to the wrapper.
 */
package com.brivono.favorites.di;

import com.brivono.common.auth.AuthenticationManager;
import com.brivono.favorites.CredentialsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavoritesModule_ProvideCredentialsProviderFactory implements Factory<CredentialsProvider> {
  private final Provider<AuthenticationManager> authenticationManagerProvider;

  public FavoritesModule_ProvideCredentialsProviderFactory(
      Provider<AuthenticationManager> authenticationManagerProvider) {
    this.authenticationManagerProvider = authenticationManagerProvider;
  }

  @Override
  public CredentialsProvider get() {
    // Each call resolves the authentication manager again; with the component's forwarding
    // provider, that means asking the parent component again.
    return provideCredentialsProvider(authenticationManagerProvider.get());
  }

  public static FavoritesModule_ProvideCredentialsProviderFactory create(
      Provider<AuthenticationManager> authenticationManagerProvider) {
    return new FavoritesModule_ProvideCredentialsProviderFactory(authenticationManagerProvider);
  }

  /**
   * Usable without a factory instance; a null from the module method is turned into a
   * NullPointerException instead of being returned.
   */
  public static CredentialsProvider provideCredentialsProvider(
      AuthenticationManager authenticationManager) {
    return Preconditions.checkNotNullFromProvides(FavoritesModule.INSTANCE.provideCredentialsProvider(authenticationManager));
  }
}
