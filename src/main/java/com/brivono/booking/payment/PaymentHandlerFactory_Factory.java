/*
 * Supplies PaymentHandlerFactory objects by passing it the Psd2PaymentHandler,
 * CardAliasPaymentHandler and DefaultPaymentHandler providers themselves rather than handler
 * instances.
 */
package com.brivono.booking.payment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentHandlerFactory_Factory implements Factory<PaymentHandlerFactory> {
  private final Provider<Psd2PaymentHandler> psd2Provider;

  private final Provider<CardAliasPaymentHandler> aliasProvider;

  private final Provider<DefaultPaymentHandler> defaultProvider;

  public PaymentHandlerFactory_Factory(Provider<Psd2PaymentHandler> psd2Provider,
      Provider<CardAliasPaymentHandler> aliasProvider,
      Provider<DefaultPaymentHandler> defaultProvider) {
    this.psd2Provider = psd2Provider;
    this.aliasProvider = aliasProvider;
    this.defaultProvider = defaultProvider;
  }

  @Override
  public PaymentHandlerFactory get() {
    // No provider's get() runs here, so no handler is built when the factory is created;
    // PaymentHandlerFactory decides when to request each one.
    return newInstance(psd2Provider, aliasProvider, defaultProvider);
  }

  /**
   * Wraps the three providers without calling any of them.
   */
  public static PaymentHandlerFactory_Factory create(Provider<Psd2PaymentHandler> psd2Provider,
      Provider<CardAliasPaymentHandler> aliasProvider,
      Provider<DefaultPaymentHandler> defaultProvider) {
    return new PaymentHandlerFactory_Factory(psd2Provider, aliasProvider, defaultProvider);
  }

  public static PaymentHandlerFactory newInstance(Provider<Psd2PaymentHandler> psd2Provider,
      Provider<CardAliasPaymentHandler> aliasProvider,
      Provider<DefaultPaymentHandler> defaultProvider) {
    return new PaymentHandlerFactory(psd2Provider, aliasProvider, defaultProvider);
  }
}
