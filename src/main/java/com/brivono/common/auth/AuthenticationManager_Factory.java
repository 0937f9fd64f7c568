/*
 * Supplies AuthenticationManager objects to Dagger. Each get() resolves a Context and then an
 * AuthStateHolder and builds a new manager from them.
 */
package com.brivono.common.auth;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationManager_Factory implements Factory<AuthenticationManager> {
   private final Provider<Context> contextProvider;

   private final Provider<AuthStateHolder> stateHolderProvider;

   public AuthenticationManager_Factory(Provider<Context> contextProvider,
       Provider<AuthStateHolder> stateHolderProvider) {
     this.contextProvider = contextProvider;
     this.stateHolderProvider = stateHolderProvider;
   }

   @Override
   public AuthenticationManager get() {
     // Whether managers share one AuthStateHolder depends only on what stateHolderProvider
     // returns. AuthStateHolder_Factory on its own returns a new holder per get().
     return newInstance(contextProvider.get(), stateHolderProvider.get());
   }

   public static AuthenticationManager_Factory create(Provider<Context> contextProvider,
       Provider<AuthStateHolder> stateHolderProvider) {
     return new AuthenticationManager_Factory(contextProvider, stateHolderProvider);
   }

   public static AuthenticationManager newInstance(Context context, AuthStateHolder stateHolder) {
     return new AuthenticationManager(context, stateHolder);
   }
}
