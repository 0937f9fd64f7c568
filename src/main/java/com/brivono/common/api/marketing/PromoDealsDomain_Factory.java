/*
 * Supplies PromoDealsDomain objects to Dagger. Each get() asks the Context provider and then the
 * AppConfig provider once, and builds a new domain object from them.
 */
package com.brivono.common.api.marketing;

import android.content.Context;

import com.brivono.common.AppConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromoDealsDomain_Factory implements Factory<PromoDealsDomain> {
   private final Provider<Context> contextProvider;

   private final Provider<AppConfig> appConfigProvider;

   public PromoDealsDomain_Factory(Provider<Context> contextProvider,
       Provider<AppConfig> appConfigProvider) {
     this.contextProvider = contextProvider;
     this.appConfigProvider = appConfigProvider;
   }

   @Override
   public PromoDealsDomain get() {
     return newInstance(contextProvider.get(), appConfigProvider.get());
   }

   public static PromoDealsDomain_Factory create(Provider<Context> contextProvider,
       Provider<AppConfig> appConfigProvider) {
     return new PromoDealsDomain_Factory(contextProvider, appConfigProvider);
   }

   /**
    * Builds the object from a Context and an AppConfig the caller already holds. get() also builds
    * through this method.
    */
   public static PromoDealsDomain newInstance(Context context, AppConfig appConfig) {
     return new PromoDealsDomain(context, appConfig);
   }
}
