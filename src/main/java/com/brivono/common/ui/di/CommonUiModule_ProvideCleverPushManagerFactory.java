/*
 * Dagger factory that builds a CleverPushManager by taking a Context and an AuthenticationManager
 * from its providers and passing them to CommonUiModule.
 */
package com.brivono.common.ui.di;

import android.content.Context;

import com.brivono.common.auth.AuthenticationManager;
import com.brivono.common.ui.marketing.CleverPushManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonUiModule_ProvideCleverPushManagerFactory implements Factory<CleverPushManager> {
  private final Provider<Context> contextProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  public CommonUiModule_ProvideCleverPushManagerFactory(Provider<Context> contextProvider,
      Provider<AuthenticationManager> authenticationManagerProvider) {
    this.contextProvider = contextProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
  }

  @Override
  public CleverPushManager get() {
    // Both providers are asked on every get, context first and then the authentication manager,
    // before the module is called.
    return provideCleverPushManager(contextProvider.get(), authenticationManagerProvider.get());
  }

  public static CommonUiModule_ProvideCleverPushManagerFactory create(
      Provider<Context> contextProvider,
      Provider<AuthenticationManager> authenticationManagerProvider) {
    // Returns a new factory on each call, holding the providers it is given.
    return new CommonUiModule_ProvideCleverPushManagerFactory(contextProvider, authenticationManagerProvider);
  }

  public static CleverPushManager provideCleverPushManager(Context context,
      AuthenticationManager authenticationManager) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(CommonUiModule.INSTANCE.provideCleverPushManager(context, authenticationManager));
  }
}
