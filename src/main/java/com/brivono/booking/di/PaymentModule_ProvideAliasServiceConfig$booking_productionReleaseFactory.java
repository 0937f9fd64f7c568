/*
 * Dagger Factory that derives the AliasClient.Config from PaymentValues, calling the static
 * PaymentModule.INSTANCE. PaymentValues comes from
 * PaymentModule_ProvidePaymentValues$booking_productionReleaseFactory, and this config feeds the
 * AliasClient factory, forming the chain Context, PaymentValues, config, client.
 */
package com.brivono.booking.di;

import com.brivono.booking.payment.PaymentValues;
import com.brivono.mobile.dtpci.alias.AliasClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentModule_ProvideAliasServiceConfig$booking_productionReleaseFactory implements Factory<AliasClient.Config> {
  private final Provider<PaymentValues> paymentValuesProvider;

  public PaymentModule_ProvideAliasServiceConfig$booking_productionReleaseFactory(
      Provider<PaymentValues> paymentValuesProvider) {
    this.paymentValuesProvider = paymentValuesProvider;
  }

  @Override
  public AliasClient.Config get() {
    // PaymentValues is fetched fresh from its provider at each get() call.
    return provideAliasServiceConfig$booking_productionRelease(paymentValuesProvider.get());
  }

  public static PaymentModule_ProvideAliasServiceConfig$booking_productionReleaseFactory create(
      Provider<PaymentValues> paymentValuesProvider) {
    return new PaymentModule_ProvideAliasServiceConfig$booking_productionReleaseFactory(paymentValuesProvider);
  }

  public static AliasClient.Config provideAliasServiceConfig$booking_productionRelease(
      PaymentValues paymentValues) {
    // Throws a NullPointerException if no config is returned.
    return Preconditions.checkNotNullFromProvides(PaymentModule.INSTANCE.provideAliasServiceConfig$booking_productionRelease(paymentValues));
  }
}
