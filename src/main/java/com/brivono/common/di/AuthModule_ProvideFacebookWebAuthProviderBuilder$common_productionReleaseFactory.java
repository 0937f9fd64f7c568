/*
 * Supplies the WebAuthProvider.Builder that AuthModule.INSTANCE makes in its Facebook method,
 * passing it a Context from the injected Provider. The static method can also be called directly
 * with a ready Context, bypassing the Provider. Both routes end in the same non-null check.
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
public final class AuthModule_ProvideFacebookWebAuthProviderBuilder$common_productionReleaseFactory implements Factory<WebAuthProvider.Builder> {
  private final Provider<Context> contextProvider;

  public AuthModule_ProvideFacebookWebAuthProviderBuilder$common_productionReleaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WebAuthProvider.Builder get() {
    // A Context is requested and the module is asked again on each call, so this factory never
    // keeps a builder between calls.
    return provideFacebookWebAuthProviderBuilder$common_productionRelease(contextProvider.get());
  }

  public static AuthModule_ProvideFacebookWebAuthProviderBuilder$common_productionReleaseFactory create(
      Provider<Context> contextProvider) {
    return new AuthModule_ProvideFacebookWebAuthProviderBuilder$common_productionReleaseFactory(contextProvider);
  }

  public static WebAuthProvider.Builder provideFacebookWebAuthProviderBuilder$common_productionRelease(
      Context context) {
    return Preconditions.checkNotNullFromProvides(AuthModule.INSTANCE.provideFacebookWebAuthProviderBuilder$common_productionRelease(context));
  }
}
