/*
 * Dagger Factory that creates PaymentValues from an Android Context via the static
 * PaymentModule.INSTANCE. Its output is consumed by the alias service config and
 * DataTransApiService factories in this package.
 */
package com.brivono.booking.di;

import android.content.Context;

import com.brivono.booking.payment.PaymentValues;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentModule_ProvidePaymentValues$booking_productionReleaseFactory implements Factory<PaymentValues> {
  private final Provider<Context> contextProvider;

  public PaymentModule_ProvidePaymentValues$booking_productionReleaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentValues get() {
    // The Context is pulled from its provider each time get() runs.
    return providePaymentValues$booking_productionRelease(contextProvider.get());
  }

  public static PaymentModule_ProvidePaymentValues$booking_productionReleaseFactory create(
      Provider<Context> contextProvider) {
    return new PaymentModule_ProvidePaymentValues$booking_productionReleaseFactory(contextProvider);
  }

  public static PaymentValues providePaymentValues$booking_productionRelease(Context context) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(PaymentModule.INSTANCE.providePaymentValues$booking_productionRelease(context));
  }
}
