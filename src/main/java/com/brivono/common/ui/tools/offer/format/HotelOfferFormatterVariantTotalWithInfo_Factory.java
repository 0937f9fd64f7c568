/*
 * Builds a HotelOfferFormatterVariantTotalWithInfo from a Context: get() reads the context
 * provider and constructs a fresh formatter on every call, with no caching of its own. The UI
 * component keeps just one because it caches the module formatter built from this factory, and
 * newInstance builds one straight from a given context.
 */
package com.brivono.common.ui.tools.offer.format;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelOfferFormatterVariantTotalWithInfo_Factory implements Factory<HotelOfferFormatterVariantTotalWithInfo> {
  private final Provider<Context> contextProvider;

  public HotelOfferFormatterVariantTotalWithInfo_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HotelOfferFormatterVariantTotalWithInfo get() {
    return newInstance(contextProvider.get());
  }

  public static HotelOfferFormatterVariantTotalWithInfo_Factory create(
      Provider<Context> contextProvider) {
    return new HotelOfferFormatterVariantTotalWithInfo_Factory(contextProvider);
  }

  public static HotelOfferFormatterVariantTotalWithInfo newInstance(Context context) {
    return new HotelOfferFormatterVariantTotalWithInfo(context);
  }
}
