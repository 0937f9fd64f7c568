/*
 * Adapts OfferListViewModel_Factory to the OfferListViewModel.Factory interface, so callers can
 * request a view model with just a country code, a city code and a source.
 */
package com.brivono.offerlist.ui;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OfferListViewModel_Factory_Impl implements OfferListViewModel.Factory {
  private final OfferListViewModel_Factory delegateFactory;

  OfferListViewModel_Factory_Impl(OfferListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OfferListViewModel create(String countryCode, String cityCode, int source) {
    return delegateFactory.get(countryCode, cityCode, source);
  }

  public static Provider<OfferListViewModel.Factory> create(
      OfferListViewModel_Factory delegateFactory) {
    // InstanceFactory wraps a single Impl, so every get() on the returned provider yields that
    // same adapter.
    return InstanceFactory.create(new OfferListViewModel_Factory_Impl(delegateFactory));
  }
}
