/*
 * Fills the twelve dependency fields of a BookingFormPresenter through Dagger's MembersInjector
 * interface. These include the BookingActivity it works in, the booking flow and dialog contracts,
 * and the form's validator, persistence, payment manager and state dispatcher. The constructor and
 * create only store the Providers. injectMembers resolves eleven of them with get, in field order,
 * and hands each value to a static setter that assigns one field. The twelfth, the untyped view
 * Provider, is passed on as the Provider object, so no view is obtained during injection.
 */
package com.brivono.booking;

import com.brivono.booking.component.BookingFormControlStateDispatcher;
import com.brivono.booking.component.BookingFormDataPersistence;
import com.brivono.booking.component.BookingFormPaymentManager;
import com.brivono.booking.component.BookingFormValidator;
import com.brivono.booking.config.IBookingSettings;
import com.brivono.booking.service.BookingServiceContract;
import com.brivono.booking.ui.BookingFormFieldValueTranslator;
import com.brivono.common.AppConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingFormPresenter_MembersInjector implements MembersInjector<BookingFormPresenter> {
  private final Provider<BookingServiceContract> bookingServiceProvider;

  /**
   * The presenter's context field is typed as BookingActivity rather than a general context, so
   * this Provider must yield that activity.
   */
  private final Provider<BookingActivity> contextProvider;

  private final Provider<BookingFlowContract> bookingFlowProvider;

  private final Provider<BookingDialogContract> dialogContractProvider;

  private final Provider<BookingFormFieldValueTranslator> fieldValueTranslatorProvider;

  private final Provider<BookingFormPaymentManager> bookingFormPaymentManagerProvider;

  private final Provider<IBookingSettings> bookingSettingsProvider;

  private final Provider<BookingFormDataPersistence> bookingFormDataPersistenceProvider;

  private final Provider<BookingFormValidator> bookingFormValidatorProvider;

  private final Provider<BookingFormControlStateDispatcher> bookingFormStateDispatcherProvider;

  /**
   * Declared without a type argument, so neither this class nor the presenter field has a
   * compile-time element type for it; code that reads a value from it has to cast the result.
   */
  private final Provider bookingFormViewProvider;

  private final Provider<AppConfig> appConfigProvider;

  /**
   * Keeps all twelve Providers without calling any, so building the injector obtains no activity,
   * view or service.
   */
  public BookingFormPresenter_MembersInjector(
      Provider<BookingServiceContract> bookingServiceProvider,
      Provider<BookingActivity> contextProvider,
      Provider<BookingFlowContract> bookingFlowProvider,
      Provider<BookingDialogContract> dialogContractProvider,
      Provider<BookingFormFieldValueTranslator> fieldValueTranslatorProvider,
      Provider<BookingFormPaymentManager> bookingFormPaymentManagerProvider,
      Provider<IBookingSettings> bookingSettingsProvider,
      Provider<BookingFormDataPersistence> bookingFormDataPersistenceProvider,
      Provider<BookingFormValidator> bookingFormValidatorProvider,
      Provider<BookingFormControlStateDispatcher> bookingFormStateDispatcherProvider,
      Provider bookingFormViewProvider,
      Provider<AppConfig> appConfigProvider) {
    this.bookingServiceProvider = bookingServiceProvider;
    this.contextProvider = contextProvider;
    this.bookingFlowProvider = bookingFlowProvider;
    this.dialogContractProvider = dialogContractProvider;
    this.fieldValueTranslatorProvider = fieldValueTranslatorProvider;
    this.bookingFormPaymentManagerProvider = bookingFormPaymentManagerProvider;
    this.bookingSettingsProvider = bookingSettingsProvider;
    this.bookingFormDataPersistenceProvider = bookingFormDataPersistenceProvider;
    this.bookingFormValidatorProvider = bookingFormValidatorProvider;
    this.bookingFormStateDispatcherProvider = bookingFormStateDispatcherProvider;
    this.bookingFormViewProvider = bookingFormViewProvider;
    this.appConfigProvider = appConfigProvider;
  }

  /**
   * Static factory taking the same twelve Providers in the constructor's order; the view parameter
   * is a raw Provider, so any Provider type is accepted in that position.
   */
  public static MembersInjector<BookingFormPresenter> create(
      Provider<BookingServiceContract> bookingServiceProvider,
      Provider<BookingActivity> contextProvider, Provider<BookingFlowContract> bookingFlowProvider,
      Provider<BookingDialogContract> dialogContractProvider,
      Provider<BookingFormFieldValueTranslator> fieldValueTranslatorProvider,
      Provider<BookingFormPaymentManager> bookingFormPaymentManagerProvider,
      Provider<IBookingSettings> bookingSettingsProvider,
      Provider<BookingFormDataPersistence> bookingFormDataPersistenceProvider,
      Provider<BookingFormValidator> bookingFormValidatorProvider,
      Provider<BookingFormControlStateDispatcher> bookingFormStateDispatcherProvider,
      Provider bookingFormViewProvider,
      Provider<AppConfig> appConfigProvider) {
    return new BookingFormPresenter_MembersInjector(bookingServiceProvider, contextProvider, bookingFlowProvider, dialogContractProvider, fieldValueTranslatorProvider, bookingFormPaymentManagerProvider, bookingSettingsProvider, bookingFormDataPersistenceProvider, bookingFormValidatorProvider, bookingFormStateDispatcherProvider, bookingFormViewProvider, appConfigProvider);
  }

  @Override
  public void injectMembers(BookingFormPresenter instance) {
    // Resolves each typed Provider once per call, in declaration order; if a get throws, the
    // fields after it are not written on this call.
    injectBookingService(instance, bookingServiceProvider.get());
    injectContext(instance, contextProvider.get());
    injectBookingFlow(instance, bookingFlowProvider.get());
    injectDialogContract(instance, dialogContractProvider.get());
    injectFieldValueTranslator(instance, fieldValueTranslatorProvider.get());
    injectBookingFormPaymentManager(instance, bookingFormPaymentManagerProvider.get());
    injectBookingSettings(instance, bookingSettingsProvider.get());
    injectBookingFormDataPersistence(instance, bookingFormDataPersistenceProvider.get());
    injectBookingFormValidator(instance, bookingFormValidatorProvider.get());
    injectBookingFormStateDispatcher(instance, bookingFormStateDispatcherProvider.get());
    // Passes the Provider object rather than the result of get, so no view is created here, and
    // what each later get returns depends on that Provider's binding.
    injectBookingFormViewProvider(instance, bookingFormViewProvider);
    injectAppConfig(instance, appConfigProvider.get());
  }

  public static void injectBookingService(BookingFormPresenter instance,
      BookingServiceContract bookingService) {
    instance.bookingService = bookingService;
  }

  /**
   * Assigns the field directly, so BookingFormPresenter must keep context non-private, in this
   * package, under this name; the same holds for every setter below.
   */
  public static void injectContext(BookingFormPresenter instance, BookingActivity context) {
    instance.context = context;
  }

  public static void injectBookingFlow(BookingFormPresenter instance,
      BookingFlowContract bookingFlow) {
    instance.bookingFlow = bookingFlow;
  }

  public static void injectDialogContract(BookingFormPresenter instance,
      BookingDialogContract dialogContract) {
    instance.dialogContract = dialogContract;
  }

  public static void injectFieldValueTranslator(BookingFormPresenter instance,
      BookingFormFieldValueTranslator fieldValueTranslator) {
    instance.fieldValueTranslator = fieldValueTranslator;
  }

  public static void injectBookingFormPaymentManager(BookingFormPresenter instance,
      BookingFormPaymentManager bookingFormPaymentManager) {
    instance.bookingFormPaymentManager = bookingFormPaymentManager;
  }

  public static void injectBookingSettings(BookingFormPresenter instance,
      IBookingSettings bookingSettings) {
    instance.bookingSettings = bookingSettings;
  }

  public static void injectBookingFormDataPersistence(BookingFormPresenter instance,
      BookingFormDataPersistence bookingFormDataPersistence) {
    instance.bookingFormDataPersistence = bookingFormDataPersistence;
  }

  public static void injectBookingFormValidator(BookingFormPresenter instance,
      BookingFormValidator bookingFormValidator) {
    instance.bookingFormValidator = bookingFormValidator;
  }

  public static void injectBookingFormStateDispatcher(BookingFormPresenter instance,
      BookingFormControlStateDispatcher bookingFormStateDispatcher) {
    instance.bookingFormStateDispatcher = bookingFormStateDispatcher;
  }

  public static void injectBookingFormViewProvider(BookingFormPresenter instance,
      Provider bookingFormViewProvider) {
    // Stores the raw Provider as given; unlike every other field set here, this one holds a source
    // of values rather than a value.
    instance.bookingFormViewProvider = bookingFormViewProvider;
  }

  public static void injectAppConfig(BookingFormPresenter instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
