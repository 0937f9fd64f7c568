/*
 * Dagger Factory for PaymentUrlConfig with no inputs: it calls the static PaymentModule.INSTANCE,
 * and create returns a single shared factory.
 */
package com.brivono.booking.di;

import com.brivono.booking.payment.PaymentUrlConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentModule_ProvideUrlConfig$booking_productionReleaseFactory implements Factory<PaymentUrlConfig> {
  @Override
  public PaymentUrlConfig get() {
    return provideUrlConfig$booking_productionRelease();
  }

  public static PaymentModule_ProvideUrlConfig$booking_productionReleaseFactory create() {
    // Reuses the holder's instance, so repeated create calls allocate nothing.
    return InstanceHolder.INSTANCE;
  }

  public static PaymentUrlConfig provideUrlConfig$booking_productionRelease() {
    return Preconditions.checkNotNullFromProvides(PaymentModule.INSTANCE.provideUrlConfig$booking_productionRelease());
  }

  /**
   * Initialized by the JVM on first access, giving a lazy single factory without locking.
   */
  private static final class InstanceHolder {
    private static final PaymentModule_ProvideUrlConfig$booking_productionReleaseFactory INSTANCE = new PaymentModule_ProvideUrlConfig$booking_productionReleaseFactory();
  }
}
