/*
 * Gives Dagger a CustomerCommentModuleControlContract.Presenter by calling the module's
 * provideCustomerCommentFormModulePresenter. Each get() resolves the tracker provider, then the
 * service provider, and passes the module's result through Preconditions.checkNotNullFromProvides,
 * which throws NullPointerException on null. create wraps the constructor, and the static proxy
 * runs the same null-checked call on values the caller already holds.
 */
package com.brivono.booking.ui.presenter;

import com.brivono.booking.service.BookingServiceContract;
import com.brivono.booking.tracking.BookingFormTracker;
import com.brivono.booking.ui.builder.control.module.CustomerCommentModuleControlContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingFormControlsPresenter_ProvideCustomerCommentFormModulePresenterFactory implements Factory<CustomerCommentModuleControlContract.Presenter> {
  private final BookingFormControlsPresenter module;

  private final Provider<BookingFormTracker> bookingFormTrackerProvider;

  private final Provider<BookingServiceContract> bookingServiceProvider;

  /**
   * The arguments are tracker first, then service, the reverse of the checkbox, insurance and text
   * factories; a caller that swaps them will not compile, because the provider types differ.
   */
  public BookingFormControlsPresenter_ProvideCustomerCommentFormModulePresenterFactory(
      BookingFormControlsPresenter module,
      Provider<BookingFormTracker> bookingFormTrackerProvider,
      Provider<BookingServiceContract> bookingServiceProvider) {
    this.module = module;
    this.bookingFormTrackerProvider = bookingFormTrackerProvider;
    this.bookingServiceProvider = bookingServiceProvider;
  }

  @Override
  public CustomerCommentModuleControlContract.Presenter get() {
    // Both providers are asked again on every call, so each presenter gets whatever instances the
    // providers return at that moment.
    return Preconditions.checkNotNullFromProvides(module.provideCustomerCommentFormModulePresenter(bookingFormTrackerProvider.get(), bookingServiceProvider.get()));
  }

  public static BookingFormControlsPresenter_ProvideCustomerCommentFormModulePresenterFactory create(
      BookingFormControlsPresenter module,
      Provider<BookingFormTracker> bookingFormTrackerProvider,
      Provider<BookingServiceContract> bookingServiceProvider) {
    return new BookingFormControlsPresenter_ProvideCustomerCommentFormModulePresenterFactory(module, bookingFormTrackerProvider, bookingServiceProvider);
  }

  /** Proxies {@link BookingFormControlsPresenter#provideCustomerCommentFormModulePresenter(BookingFormTracker, BookingServiceContract)}. */
  public static CustomerCommentModuleControlContract.Presenter provideCustomerCommentFormModulePresenter(
      BookingFormControlsPresenter instance,
      BookingFormTracker bookingFormTracker,
      BookingServiceContract bookingService) {
    return Preconditions.checkNotNullFromProvides(instance.provideCustomerCommentFormModulePresenter(bookingFormTracker, bookingService));
  }
}
