/*
 * Gives Dagger an ApplicantFormGroupControlContract.Presenter by calling the module's
 * provideApplicantFormGroupPresenter. The constructor stores the module and four providers. Each
 * get() resolves all four providers, passes their values to the module method and then passes the
 * result to Preconditions.checkNotNullFromProvides, which throws NullPointerException if it is
 * null. The static create method only wraps the constructor. The static
 * provideApplicantFormGroupPresenter runs the same null-checked call with values the caller
 * already holds.
 */
package com.brivono.booking.ui.presenter;

import com.brivono.booking.BookingActivity;
import com.brivono.booking.service.BookingServiceContract;
import com.brivono.booking.tracking.BookingFormTracker;
import com.brivono.booking.ui.BookingFormFieldValueTranslator;
import com.brivono.booking.ui.builder.control.group.ApplicantFormGroupControlContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingFormControlsPresenter_ProvideApplicantFormGroupPresenterFactory implements Factory<ApplicantFormGroupControlContract.Presenter> {
  /**
   * The module is kept for the factory's lifetime and called again on every get(), so one factory
   * can hand out many presenters.
   */
  private final BookingFormControlsPresenter module;

  private final Provider<BookingActivity> contextProvider;

  private final Provider<BookingServiceContract> bookingServiceProvider;

  private final Provider<BookingFormTracker> bookingFormTrackerProvider;

  private final Provider<BookingFormFieldValueTranslator> formFieldValueTranslatorProvider;

  /**
   * create passes its arguments through in this same order, activity, service, tracker,
   * translator, so the two lists must stay aligned if a dependency is added.
   */
  public BookingFormControlsPresenter_ProvideApplicantFormGroupPresenterFactory(
      BookingFormControlsPresenter module,
      Provider<BookingActivity> contextProvider,
      Provider<BookingServiceContract> bookingServiceProvider,
      Provider<BookingFormTracker> bookingFormTrackerProvider,
      Provider<BookingFormFieldValueTranslator> formFieldValueTranslatorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.bookingServiceProvider = bookingServiceProvider;
    this.bookingFormTrackerProvider = bookingFormTrackerProvider;
    this.formFieldValueTranslatorProvider = formFieldValueTranslatorProvider;
  }

  @Override
  public ApplicantFormGroupControlContract.Presenter get() {
    // Java evaluates the four get() calls left to right, so the activity is resolved before the
    // service, tracker and translator; whether the presenter is new or reused is up to the module
    // method.
    return Preconditions.checkNotNullFromProvides(module.provideApplicantFormGroupPresenter(contextProvider.get(), bookingServiceProvider.get(), bookingFormTrackerProvider.get(), formFieldValueTranslatorProvider.get()));
  }

  public static BookingFormControlsPresenter_ProvideApplicantFormGroupPresenterFactory create(
      BookingFormControlsPresenter module,
      Provider<BookingActivity> contextProvider,
      Provider<BookingServiceContract> bookingServiceProvider,
      Provider<BookingFormTracker> bookingFormTrackerProvider,
      Provider<BookingFormFieldValueTranslator> formFieldValueTranslatorProvider) {
    return new BookingFormControlsPresenter_ProvideApplicantFormGroupPresenterFactory(module, contextProvider, bookingServiceProvider, bookingFormTrackerProvider, formFieldValueTranslatorProvider);
  }

  /** Proxies {@link BookingFormControlsPresenter#provideApplicantFormGroupPresenter(BookingActivity, BookingServiceContract, BookingFormTracker, BookingFormFieldValueTranslator)}. */
  public static ApplicantFormGroupControlContract.Presenter provideApplicantFormGroupPresenter(
      BookingFormControlsPresenter instance,
      BookingActivity context,
      BookingServiceContract bookingService,
      BookingFormTracker bookingFormTracker,
      BookingFormFieldValueTranslator formFieldValueTranslator) {
    // The same null check applies here, so a module that returns null fails on this path as well
    // as on get().
    return Preconditions.checkNotNullFromProvides(instance.provideApplicantFormGroupPresenter(context, bookingService, bookingFormTracker, formFieldValueTranslator));
  }
}
