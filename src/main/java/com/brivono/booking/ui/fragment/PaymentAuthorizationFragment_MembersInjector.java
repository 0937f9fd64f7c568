/*
 * Puts a PaymentUrlConfig into a PaymentAuthorizationFragment through Dagger member injection:
 * injectMembers takes one value from the stored provider and passes it to the static
 * injectPaymentUrlConfig, which writes the fragment's field directly.
 */
package com.brivono.booking.ui.fragment;

import com.brivono.booking.payment.PaymentUrlConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentAuthorizationFragment_MembersInjector implements MembersInjector<PaymentAuthorizationFragment> {
  private final Provider<PaymentUrlConfig> paymentUrlConfigProvider;

  public PaymentAuthorizationFragment_MembersInjector(
      Provider<PaymentUrlConfig> paymentUrlConfigProvider) {
    this.paymentUrlConfigProvider = paymentUrlConfigProvider;
  }

  public static MembersInjector<PaymentAuthorizationFragment> create(
      Provider<PaymentUrlConfig> paymentUrlConfigProvider) {
    return new PaymentAuthorizationFragment_MembersInjector(paymentUrlConfigProvider);
  }

  @Override
  public void injectMembers(PaymentAuthorizationFragment instance) {
    // The provider is asked again on every call, so injecting one fragment twice can assign a
    // different object, depending on how the provider is scoped.
    injectPaymentUrlConfig(instance, paymentUrlConfigProvider.get());
  }

  public static void injectPaymentUrlConfig(PaymentAuthorizationFragment instance,
      PaymentUrlConfig paymentUrlConfig) {
    instance.paymentUrlConfig = paymentUrlConfig;
  }
}
