/*
 * Supplies the WebAuthProvider.Builder that AuthModule.INSTANCE makes in its Google method, fed
 * with a Context from the injected Provider. create() and the constructor only store that
 * Provider. Building happens in get() or in the static method, and both reject a null builder.
 */
package com.brivono.common.di;

import android.content.Context;

import com.auth0.android.provider.WebAuthProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthModule_ProvideGoogleWebAuthProviderBuilder$common_productionReleaseFactory implements Factory<WebAuthProvider.Builder> {
  private final Provider<Context> contextProvider;

  public AuthModule_ProvideGoogleWebAuthProviderBuilder$common_productionReleaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WebAuthProvider.Builder get() {
    // No builder is held here, so two get() calls each reach the module with a freshly requested
    // Context.
    return provideGoogleWebAuthProviderBuilder$common_productionRelease(contextProvider.get());
  }

  public static AuthModule_ProvideGoogleWebAuthProviderBuilder$common_productionReleaseFactory create(
      Provider<Context> contextProvider) {
    return new AuthModule_ProvideGoogleWebAuthProviderBuilder$common_productionReleaseFactory(contextProvider);
  }

  public static WebAuthProvider.Builder provideGoogleWebAuthProviderBuilder$common_productionRelease(
      Context context) {
    return Preconditions.checkNotNullFromProvides(AuthModule.INSTANCE.provideGoogleWebAuthProviderBuilder$common_productionRelease(context));
  }
}
