/*
 * Fills the presenter and booking-service fields of an already created BookingFormControlBuilder
 * rather than building one. The thirteen providers are stored at construction; injectMembers then
 * wraps each of the twelve presenter providers in a fresh double-checked Lazy and resolves only
 * the booking service right away. Each static inject method writes one field directly, so the
 * builder's fields must be visible from this package.
 */
package com.brivono.booking.ui.builder;

import com.brivono.booking.service.BookingServiceContract;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class BookingFormControlBuilder_MembersInjector implements MembersInjector<BookingFormControlBuilder> {
  /**
   * The twelve presenter providers are held as raw Provider values and are never called in this
   * class; they are only wrapped into Lazy handles, so presenters are created on demand by the
   * builder.
   */
  private final Provider paymentFormModulePresenterProvider;

  private final Provider travelerFormGroupPresenterProvider;

  private final Provider applicantFormGroupPresenterProvider;

  private final Provider insuranceFormModulePresenterProvider;

  private final Provider couponFormModulePresenterProvider;

  private final Provider checkboxFormFieldPresenterProvider;

  private final Provider dateFormFieldPresenterProvider;

  private final Provider textFormFieldPresenterProvider;

  private final Provider customerCommentFormModulePresenterProvider;

  private final Provider reservationFormModulePresenterProvider;

  private final Provider flexOptionFormModulePresenterProvider;

  private final Provider flexIncludedFormModulePresenterProvider;

  /**
   * The only typed provider and the only one resolved during injection; it yields whatever
   * implementation is bound to BookingServiceContract.
   */
  private final Provider<BookingServiceContract> bookingServiceProvider;

  /**
   * Storing the providers calls none of them, so building the injector creates no presenter or
   * service.
   */
  public BookingFormControlBuilder_MembersInjector(
      Provider paymentFormModulePresenterProvider,
      Provider travelerFormGroupPresenterProvider,
      Provider applicantFormGroupPresenterProvider,
      Provider insuranceFormModulePresenterProvider,
      Provider couponFormModulePresenterProvider,
      Provider checkboxFormFieldPresenterProvider,
      Provider dateFormFieldPresenterProvider,
      Provider textFormFieldPresenterProvider,
      Provider customerCommentFormModulePresenterProvider,
      Provider reservationFormModulePresenterProvider,
      Provider flexOptionFormModulePresenterProvider,
      Provider flexIncludedFormModulePresenterProvider,
      Provider<BookingServiceContract> bookingServiceProvider) {
    // The providers are kept for the injector's lifetime and reused by every injectMembers call.
    this.paymentFormModulePresenterProvider = paymentFormModulePresenterProvider;
    this.travelerFormGroupPresenterProvider = travelerFormGroupPresenterProvider;
    this.applicantFormGroupPresenterProvider = applicantFormGroupPresenterProvider;
    this.insuranceFormModulePresenterProvider = insuranceFormModulePresenterProvider;
    this.couponFormModulePresenterProvider = couponFormModulePresenterProvider;
    this.checkboxFormFieldPresenterProvider = checkboxFormFieldPresenterProvider;
    this.dateFormFieldPresenterProvider = dateFormFieldPresenterProvider;
    this.textFormFieldPresenterProvider = textFormFieldPresenterProvider;
    this.customerCommentFormModulePresenterProvider = customerCommentFormModulePresenterProvider;
    this.reservationFormModulePresenterProvider = reservationFormModulePresenterProvider;
    this.flexOptionFormModulePresenterProvider = flexOptionFormModulePresenterProvider;
    this.flexIncludedFormModulePresenterProvider = flexIncludedFormModulePresenterProvider;
    this.bookingServiceProvider = bookingServiceProvider;
  }

  /**
   * Returns the injector through the MembersInjector interface; the argument order must match the
   * constructor's, since all twelve presenter parameters share the raw Provider type and a swap
   * would still compile.
   */
  public static MembersInjector<BookingFormControlBuilder> create(
      Provider paymentFormModulePresenterProvider,
      Provider travelerFormGroupPresenterProvider,
      Provider applicantFormGroupPresenterProvider,
      Provider insuranceFormModulePresenterProvider,
      Provider couponFormModulePresenterProvider,
      Provider checkboxFormFieldPresenterProvider,
      Provider dateFormFieldPresenterProvider,
      Provider textFormFieldPresenterProvider,
      Provider customerCommentFormModulePresenterProvider,
      Provider reservationFormModulePresenterProvider,
      Provider flexOptionFormModulePresenterProvider,
      Provider flexIncludedFormModulePresenterProvider,
      Provider<BookingServiceContract> bookingServiceProvider) {
    return new BookingFormControlBuilder_MembersInjector(paymentFormModulePresenterProvider, travelerFormGroupPresenterProvider, applicantFormGroupPresenterProvider, insuranceFormModulePresenterProvider, couponFormModulePresenterProvider, checkboxFormFieldPresenterProvider, dateFormFieldPresenterProvider, textFormFieldPresenterProvider, customerCommentFormModulePresenterProvider, reservationFormModulePresenterProvider, flexOptionFormModulePresenterProvider, flexIncludedFormModulePresenterProvider, bookingServiceProvider);
  }

  /**
   * Each call makes new Lazy wrappers, so presenters cached by an earlier injection are dropped
   * when the same builder is injected again. For example, injecting one builder and calling get()
   * twice on its travelerFormGroupPresenter calls the underlying provider once and returns the
   * same presenter both times.
   */
  @Override
  public void injectMembers(BookingFormControlBuilder instance) {
    // DoubleCheck.lazy caches the first get() result and returns it afterwards, synchronizing the
    // first call so concurrent callers still see one instance.
    injectPaymentFormModulePresenter(instance, DoubleCheck.lazy(paymentFormModulePresenterProvider));
    injectTravelerFormGroupPresenter(instance, DoubleCheck.lazy(travelerFormGroupPresenterProvider));
    injectApplicantFormGroupPresenter(instance, DoubleCheck.lazy(applicantFormGroupPresenterProvider));
    injectInsuranceFormModulePresenter(instance, DoubleCheck.lazy(insuranceFormModulePresenterProvider));
    injectCouponFormModulePresenter(instance, DoubleCheck.lazy(couponFormModulePresenterProvider));
    injectCheckboxFormFieldPresenter(instance, DoubleCheck.lazy(checkboxFormFieldPresenterProvider));
    injectDateFormFieldPresenter(instance, DoubleCheck.lazy(dateFormFieldPresenterProvider));
    injectTextFormFieldPresenter(instance, DoubleCheck.lazy(textFormFieldPresenterProvider));
    injectCustomerCommentFormModulePresenter(instance, DoubleCheck.lazy(customerCommentFormModulePresenterProvider));
    injectReservationFormModulePresenter(instance, DoubleCheck.lazy(reservationFormModulePresenterProvider));
    injectFlexOptionFormModulePresenter(instance, DoubleCheck.lazy(flexOptionFormModulePresenterProvider));
    injectFlexIncludedFormModulePresenter(instance, DoubleCheck.lazy(flexIncludedFormModulePresenterProvider));
    // The booking service is fetched now rather than lazily, so a failure in its provider surfaces
    // during injection, after the twelve presenter fields have already been set.
    injectBookingService(instance, bookingServiceProvider.get());
  }

  /**
   * These static setters let a field be assigned without an injector instance; each writes its
   * field directly and replaces any earlier value, and a null instance throws
   * NullPointerException.
   */
  public static void injectPaymentFormModulePresenter(BookingFormControlBuilder instance,
      Lazy paymentFormModulePresenter) {
    // The field receives a handle, not a presenter; the builder reaches the presenter through
    // get().
    instance.paymentFormModulePresenter = paymentFormModulePresenter;
  }

  public static void injectTravelerFormGroupPresenter(BookingFormControlBuilder instance,
      Lazy travelerFormGroupPresenter) {
    instance.travelerFormGroupPresenter = travelerFormGroupPresenter;
  }

  public static void injectApplicantFormGroupPresenter(BookingFormControlBuilder instance,
      Lazy applicantFormGroupPresenter) {
    instance.applicantFormGroupPresenter = applicantFormGroupPresenter;
  }

  public static void injectInsuranceFormModulePresenter(BookingFormControlBuilder instance,
      Lazy insuranceFormModulePresenter) {
    instance.insuranceFormModulePresenter = insuranceFormModulePresenter;
  }

  public static void injectCouponFormModulePresenter(BookingFormControlBuilder instance,
      Lazy couponFormModulePresenter) {
    instance.couponFormModulePresenter = couponFormModulePresenter;
  }

  public static void injectCheckboxFormFieldPresenter(BookingFormControlBuilder instance,
      Lazy checkboxFormFieldPresenter) {
    instance.checkboxFormFieldPresenter = checkboxFormFieldPresenter;
  }

  public static void injectDateFormFieldPresenter(BookingFormControlBuilder instance,
      Lazy dateFormFieldPresenter) {
    instance.dateFormFieldPresenter = dateFormFieldPresenter;
  }

  public static void injectTextFormFieldPresenter(BookingFormControlBuilder instance,
      Lazy textFormFieldPresenter) {
    instance.textFormFieldPresenter = textFormFieldPresenter;
  }

  public static void injectCustomerCommentFormModulePresenter(BookingFormControlBuilder instance,
      Lazy customerCommentFormModulePresenter) {
    instance.customerCommentFormModulePresenter = customerCommentFormModulePresenter;
  }

  public static void injectReservationFormModulePresenter(BookingFormControlBuilder instance,
      Lazy reservationFormModulePresenter) {
    instance.reservationFormModulePresenter = reservationFormModulePresenter;
  }

  public static void injectFlexOptionFormModulePresenter(BookingFormControlBuilder instance,
      Lazy flexOptionFormModulePresenter) {
    instance.flexOptionFormModulePresenter = flexOptionFormModulePresenter;
  }

  public static void injectFlexIncludedFormModulePresenter(BookingFormControlBuilder instance,
      Lazy flexIncludedFormModulePresenter) {
    instance.flexIncludedFormModulePresenter = flexIncludedFormModulePresenter;
  }

  /**
   * Unlike the presenter setters, this one takes a resolved object rather than a Lazy, so callers
   * must supply the service itself.
   */
  public static void injectBookingService(BookingFormControlBuilder instance,
      BookingServiceContract bookingService) {
    instance.bookingService = bookingService;
  }
}
