/*
 * Builds CardAliasPaymentHandler objects: get() takes an AliasClient and a Tracker from the stored
 * providers, in that order, and passes them to newInstance, which calls the constructor, while
 * create only wraps the two providers.
 */
package com.brivono.booking.payment;

import com.brivono.mobile.dtpci.alias.AliasClient;
import com.brivono.tracking.common.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardAliasPaymentHandler_Factory implements Factory<CardAliasPaymentHandler> {
  private final Provider<AliasClient> aliasClientProvider;

  private final Provider<Tracker> trackerProvider;

  public CardAliasPaymentHandler_Factory(Provider<AliasClient> aliasClientProvider,
      Provider<Tracker> trackerProvider) {
    this.aliasClientProvider = aliasClientProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public CardAliasPaymentHandler get() {
    // Both providers are asked on every call, so a handler shares its client or tracker with other
    // handlers only if those providers return shared instances.
    return newInstance(aliasClientProvider.get(), trackerProvider.get());
  }

  public static CardAliasPaymentHandler_Factory create(Provider<AliasClient> aliasClientProvider,
      Provider<Tracker> trackerProvider) {
    return new CardAliasPaymentHandler_Factory(aliasClientProvider, trackerProvider);
  }

  public static CardAliasPaymentHandler newInstance(AliasClient aliasClient, Tracker tracker) {
    return new CardAliasPaymentHandler(aliasClient, tracker);
  }
}
