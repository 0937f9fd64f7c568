/*
 * Exposes CommonAppModule's phone-screen-size check as a Boolean binding, reading a Context from
 * the Provider on each get().
 */
package com.brivono.common.di;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonAppModule_IsPhoneScreenSizeFactory implements Factory<Boolean> {
  private final Provider<Context> contextProvider;

  public CommonAppModule_IsPhoneScreenSizeFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Boolean get() {
    return isPhoneScreenSize(contextProvider.get());
  }

  public static CommonAppModule_IsPhoneScreenSizeFactory create(Provider<Context> contextProvider) {
    return new CommonAppModule_IsPhoneScreenSizeFactory(contextProvider);
  }

  // Calls the module statically rather than through INSTANCE. It needs no null check because the
  // result is a primitive, which get() autoboxes.
  public static boolean isPhoneScreenSize(Context context) {
    return CommonAppModule.isPhoneScreenSize(context);
  }
}
