/*
 * Sets the five dependency fields of an existing BookingActivity through Dagger's MembersInjector
 * interface. The constructor and create only keep the Providers. injectMembers then calls each
 * Provider's get once, in field order, and passes the value to a static setter that assigns one
 * field. The static setters take a ready value, so a field can also be set by hand without a
 * Provider. Nothing here reads the fields back or checks them for null.
 */
package com.brivono.booking;

import com.brivono.booking.component.BookingFormDataPersistence;
import com.brivono.booking.service.BookingServiceContract;
import com.brivono.common.AppConfig;
import com.brivono.common.auth.AuthenticationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingActivity_MembersInjector implements MembersInjector<BookingActivity> {
  private final Provider<BookingServiceContract> bookingServiceProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<PaymentViewModelFactory> paymentViewModelFactoryProvider;

  private final Provider<BookingFormDataPersistence> bookingPersistenceProvider;

  /**
   * Stores the Providers unchanged; no booking service, config, factory or persistence object is
   * obtained until injectMembers.
   */
  public BookingActivity_MembersInjector(Provider<BookingServiceContract> bookingServiceProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<PaymentViewModelFactory> paymentViewModelFactoryProvider,
      Provider<BookingFormDataPersistence> bookingPersistenceProvider) {
    this.bookingServiceProvider = bookingServiceProvider;
    this.appConfigProvider = appConfigProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.paymentViewModelFactoryProvider = paymentViewModelFactoryProvider;
    this.bookingPersistenceProvider = bookingPersistenceProvider;
  }

  /**
   * Same parameters in the same order as the constructor; all five type arguments differ, so a
   * swapped pair would not compile.
   */
  public static MembersInjector<BookingActivity> create(
      Provider<BookingServiceContract> bookingServiceProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<PaymentViewModelFactory> paymentViewModelFactoryProvider,
      Provider<BookingFormDataPersistence> bookingPersistenceProvider) {
    return new BookingActivity_MembersInjector(bookingServiceProvider, appConfigProvider, authenticationManagerProvider, paymentViewModelFactoryProvider, bookingPersistenceProvider);
  }

  @Override
  public void injectMembers(BookingActivity instance) {
    // Runs one get per Provider on each call, so a second injectMembers on the same activity
    // overwrites all five fields with whatever the Providers return then; a get that throws leaves
    // the later fields untouched.
    injectBookingService(instance, bookingServiceProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectAuthenticationManager(instance, authenticationManagerProvider.get());
    injectPaymentViewModelFactory(instance, paymentViewModelFactoryProvider.get());
    injectBookingPersistence(instance, bookingPersistenceProvider.get());
  }

  public static void injectBookingService(BookingActivity instance,
      BookingServiceContract bookingService) {
    instance.bookingService = bookingService;
  }

  public static void injectAppConfig(BookingActivity instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectAuthenticationManager(BookingActivity instance,
      AuthenticationManager authenticationManager) {
    instance.authenticationManager = authenticationManager;
  }

  public static void injectPaymentViewModelFactory(BookingActivity instance,
      PaymentViewModelFactory paymentViewModelFactory) {
    // Injects the factory object itself, not a view model; no payment view model is created here.
    instance.paymentViewModelFactory = paymentViewModelFactory;
  }

  public static void injectBookingPersistence(BookingActivity instance,
      BookingFormDataPersistence bookingPersistence) {
    // Assigns the field directly, so BookingActivity must keep bookingPersistence non-private, in
    // this package, under this name.
    instance.bookingPersistence = bookingPersistence;
  }
}
