/*
 * Supplies DefaultPaymentHandler objects, which need no dependencies; get() builds a new handler
 * on every call.
 */
package com.brivono.booking.payment;

import dagger.internal.Factory;

public final class DefaultPaymentHandler_Factory implements Factory<DefaultPaymentHandler> {
  @Override
  public DefaultPaymentHandler get() {
    return newInstance();
  }

  public static DefaultPaymentHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultPaymentHandler newInstance() {
    return new DefaultPaymentHandler();
  }

  /**
   * Initialized on first access to INSTANCE, so create() lazily builds one factory and always
   * returns it.
   */
  private static final class InstanceHolder {
    private static final DefaultPaymentHandler_Factory INSTANCE = new DefaultPaymentHandler_Factory();
  }
}
