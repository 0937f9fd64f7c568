/*
 * Supplies Psd2PaymentHandler objects: get() takes a DataTransApiService, a PaymentUrlConfig and a
 * Tracker from its providers, in that order, and passes them to newInstance, which calls the
 * constructor.
 */
package com.brivono.booking.payment;

import com.brivono.booking.payment.api.DataTransApiService;
import com.brivono.tracking.common.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Psd2PaymentHandler_Factory implements Factory<Psd2PaymentHandler> {
  private final Provider<DataTransApiService> apiServiceProvider;

  private final Provider<PaymentUrlConfig> urlConfigProvider;

  private final Provider<Tracker> trackerProvider;

  public Psd2PaymentHandler_Factory(Provider<DataTransApiService> apiServiceProvider,
      Provider<PaymentUrlConfig> urlConfigProvider, Provider<Tracker> trackerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.urlConfigProvider = urlConfigProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public Psd2PaymentHandler get() {
    // Providers are asked on every call, so each handler gets whatever instances they return at
    // that moment; if one throws, its exception propagates and no handler is built.
    return newInstance(apiServiceProvider.get(), urlConfigProvider.get(), trackerProvider.get());
  }

  /**
   * Stores the providers without calling them, so nothing is resolved until get() runs.
   */
  public static Psd2PaymentHandler_Factory create(
      Provider<DataTransApiService> apiServiceProvider,
      Provider<PaymentUrlConfig> urlConfigProvider, Provider<Tracker> trackerProvider) {
    return new Psd2PaymentHandler_Factory(apiServiceProvider, urlConfigProvider, trackerProvider);
  }

  public static Psd2PaymentHandler newInstance(DataTransApiService apiService,
      PaymentUrlConfig urlConfig, Tracker tracker) {
    return new Psd2PaymentHandler(apiService, urlConfig, tracker);
  }
}
