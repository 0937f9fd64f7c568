/*
 * Gives Dagger a ReservationFormModuleControlContract.Presenter by calling the module's
 * provideReservationFormModulePresenter with no arguments. Each get() repeats the call and passes
 * the result to Preconditions.checkNotNullFromProvides, which throws NullPointerException on null.
 * create wraps the constructor, and the static proxy applies the same check to a module the caller
 * supplies.
 */
package com.brivono.booking.ui.presenter;

import com.brivono.booking.ui.builder.control.module.ReservationFormModuleControlContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingFormControlsPresenter_ProvideReservationFormModulePresenterFactory implements Factory<ReservationFormModuleControlContract.Presenter> {
  private final BookingFormControlsPresenter module;

  public BookingFormControlsPresenter_ProvideReservationFormModulePresenterFactory(
      BookingFormControlsPresenter module) {
    this.module = module;
  }

  @Override
  public ReservationFormModuleControlContract.Presenter get() {
    // With no providers stored, the presenter's dependencies come entirely from the module
    // instance, which also decides whether to reuse a presenter.
    return Preconditions.checkNotNullFromProvides(module.provideReservationFormModulePresenter());
  }

  public static BookingFormControlsPresenter_ProvideReservationFormModulePresenterFactory create(
      BookingFormControlsPresenter module) {
    return new BookingFormControlsPresenter_ProvideReservationFormModulePresenterFactory(module);
  }

  /** Proxies {@link BookingFormControlsPresenter#provideReservationFormModulePresenter()}. */
  public static ReservationFormModuleControlContract.Presenter provideReservationFormModulePresenter(
      BookingFormControlsPresenter instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideReservationFormModulePresenter());
  }
}
