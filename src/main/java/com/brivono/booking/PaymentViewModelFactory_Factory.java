/*
 * Factory for PaymentViewModelFactory: get() pulls a PaymentHandlerFactory from the held provider
 * and passes it to newInstance. newInstance can also be called directly with a ready handler
 * factory.
 */
package com.brivono.booking;

import com.brivono.booking.payment.PaymentHandlerFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentViewModelFactory_Factory implements Factory<PaymentViewModelFactory> {
  private final Provider<PaymentHandlerFactory> factoryProvider;

  public PaymentViewModelFactory_Factory(Provider<PaymentHandlerFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PaymentViewModelFactory get() {
    // No caching: each call makes a new PaymentViewModelFactory and asks the provider again.
    return newInstance(factoryProvider.get());
  }

  public static PaymentViewModelFactory_Factory create(
      Provider<PaymentHandlerFactory> factoryProvider) {
    return new PaymentViewModelFactory_Factory(factoryProvider);
  }

  public static PaymentViewModelFactory newInstance(PaymentHandlerFactory factory) {
    return new PaymentViewModelFactory(factory);
  }
}
