/*
 * Builds a HotelShareBuilder from the Context its provider yields.
 */
package com.brivono.common.hotel.share;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelShareBuilder_Factory implements Factory<HotelShareBuilder> {
  private final Provider<Context> contextProvider;

  public HotelShareBuilder_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HotelShareBuilder get() {
    return newInstance(contextProvider.get());
  }

  public static HotelShareBuilder_Factory create(Provider<Context> contextProvider) {
    return new HotelShareBuilder_Factory(contextProvider);
  }

  /**
   * Unlike the module-backed factories above, this calls the HotelShareBuilder constructor
   * directly, so there is no module and no null check, since a constructor cannot yield null.
   */
  public static HotelShareBuilder newInstance(Context context) {
    return new HotelShareBuilder(context);
  }
}
