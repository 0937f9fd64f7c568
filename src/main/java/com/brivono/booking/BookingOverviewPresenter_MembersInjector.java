/*
 * Fills the twelve dependency fields of a BookingOverviewPresenter through Dagger's
 * MembersInjector interface. They range from the BookingActivity and the overview view to the
 * booking service, offer formatter, image selector, shared preferences, authentication manager and
 * settings. The constructor and create only store the Providers. injectMembers calls get on every
 * one of them, in field order, and hands each value to a static setter that assigns one field.
 * Unlike the form presenter's injector, this one obtains the view during injection rather than
 * passing it on as a Provider.
 */
package com.brivono.booking;

import com.brivono.booking.service.BookingServiceContract;
import com.brivono.booking.ui.BookingFormFieldValueTranslator;
import com.brivono.common.AppConfig;
import com.brivono.common.auth.AuthenticationManager;
import com.brivono.common.cache.SharedPreferencesManager;
import com.brivono.common.setting.AppSettings;
import com.brivono.common.ui.images.HotelEntityImageSelector;
import com.brivono.common.ui.tools.offer.OfferListFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingOverviewPresenter_MembersInjector implements MembersInjector<BookingOverviewPresenter> {
  private final Provider<BookingActivity> contextProvider;

  /**
   * Typed with the nested View of BookingOverviewContract, so the presenter receives that
   * interface, not a concrete screen class.
   */
  private final Provider<BookingOverviewContract.View> overviewViewProvider;

  private final Provider<BookingServiceContract> bookingServiceProvider;

  private final Provider<BookingFlowContract> bookingFlowProvider;

  private final Provider<BookingDialogContract> dialogContractProvider;

  private final Provider<BookingFormFieldValueTranslator> formFieldValueTranslatorProvider;

  private final Provider<OfferListFormatter> formatterProvider;

  private final Provider<HotelEntityImageSelector> hotelEntityImageSelectorProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<AppSettings> appSettingsProvider;

  /**
   * Stores the Providers unchanged; none is asked for a value until injectMembers.
   */
  public BookingOverviewPresenter_MembersInjector(
      Provider<BookingActivity> contextProvider,
      Provider<BookingOverviewContract.View> overviewViewProvider,
      Provider<BookingServiceContract> bookingServiceProvider,
      Provider<BookingFlowContract> bookingFlowProvider,
      Provider<BookingDialogContract> dialogContractProvider,
      Provider<BookingFormFieldValueTranslator> formFieldValueTranslatorProvider,
      Provider<OfferListFormatter> formatterProvider,
      Provider<HotelEntityImageSelector> hotelEntityImageSelectorProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<AppSettings> appSettingsProvider) {
    this.contextProvider = contextProvider;
    this.overviewViewProvider = overviewViewProvider;
    this.bookingServiceProvider = bookingServiceProvider;
    this.bookingFlowProvider = bookingFlowProvider;
    this.dialogContractProvider = dialogContractProvider;
    this.formFieldValueTranslatorProvider = formFieldValueTranslatorProvider;
    this.formatterProvider = formatterProvider;
    this.hotelEntityImageSelectorProvider = hotelEntityImageSelectorProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  /**
   * Static factory with the constructor's exact parameter order; all twelve type arguments differ,
   * so a swapped pair would not compile.
   */
  public static MembersInjector<BookingOverviewPresenter> create(
      Provider<BookingActivity> contextProvider,
      Provider<BookingOverviewContract.View> overviewViewProvider,
      Provider<BookingServiceContract> bookingServiceProvider,
      Provider<BookingFlowContract> bookingFlowProvider,
      Provider<BookingDialogContract> dialogContractProvider,
      Provider<BookingFormFieldValueTranslator> formFieldValueTranslatorProvider,
      Provider<OfferListFormatter> formatterProvider,
      Provider<HotelEntityImageSelector> hotelEntityImageSelectorProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new BookingOverviewPresenter_MembersInjector(contextProvider, overviewViewProvider, bookingServiceProvider, bookingFlowProvider, dialogContractProvider, formFieldValueTranslatorProvider, formatterProvider, hotelEntityImageSelectorProvider, sharedPreferencesManagerProvider, appConfigProvider, authenticationManagerProvider, appSettingsProvider);
  }

  @Override
  public void injectMembers(BookingOverviewPresenter instance) {
    // Twelve gets per call, context first and app settings last; a second call replaces every
    // field, and a get that throws leaves the later fields as they were.
    injectContext(instance, contextProvider.get());
    // The view is resolved here with get, so the presenter holds a ready view object once
    // injection finishes.
    injectOverviewView(instance, overviewViewProvider.get());
    injectBookingService(instance, bookingServiceProvider.get());
    injectBookingFlow(instance, bookingFlowProvider.get());
    injectDialogContract(instance, dialogContractProvider.get());
    injectFormFieldValueTranslator(instance, formFieldValueTranslatorProvider.get());
    injectFormatter(instance, formatterProvider.get());
    injectHotelEntityImageSelector(instance, hotelEntityImageSelectorProvider.get());
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectAuthenticationManager(instance, authenticationManagerProvider.get());
    injectAppSettings(instance, appSettingsProvider.get());
  }

  public static void injectContext(BookingOverviewPresenter instance, BookingActivity context) {
    instance.context = context;
  }

  public static void injectOverviewView(BookingOverviewPresenter instance,
      BookingOverviewContract.View overviewView) {
    instance.overviewView = overviewView;
  }

  public static void injectBookingService(BookingOverviewPresenter instance,
      BookingServiceContract bookingService) {
    instance.bookingService = bookingService;
  }

  public static void injectBookingFlow(BookingOverviewPresenter instance,
      BookingFlowContract bookingFlow) {
    instance.bookingFlow = bookingFlow;
  }

  public static void injectDialogContract(BookingOverviewPresenter instance,
      BookingDialogContract dialogContract) {
    instance.dialogContract = dialogContract;
  }

  public static void injectFormFieldValueTranslator(BookingOverviewPresenter instance,
      BookingFormFieldValueTranslator formFieldValueTranslator) {
    instance.formFieldValueTranslator = formFieldValueTranslator;
  }

  public static void injectFormatter(BookingOverviewPresenter instance, OfferListFormatter formatter) {
    // Assigns the field directly, so the presenter's formatter field must stay non-private, in
    // this package, under this name; the other setters have the same requirement.
    instance.formatter = formatter;
  }

  public static void injectHotelEntityImageSelector(BookingOverviewPresenter instance,
      HotelEntityImageSelector hotelEntityImageSelector) {
    instance.hotelEntityImageSelector = hotelEntityImageSelector;
  }

  public static void injectSharedPreferencesManager(BookingOverviewPresenter instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  public static void injectAppConfig(BookingOverviewPresenter instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectAuthenticationManager(BookingOverviewPresenter instance,
      AuthenticationManager authenticationManager) {
    instance.authenticationManager = authenticationManager;
  }

  public static void injectAppSettings(BookingOverviewPresenter instance, AppSettings appSettings) {
    // Last field set; when this runs, all eleven earlier fields already hold their values for this
    // call.
    instance.appSettings = appSettings;
  }
}
