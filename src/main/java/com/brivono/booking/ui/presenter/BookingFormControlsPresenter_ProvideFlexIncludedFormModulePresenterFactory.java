/*
 * Gives Dagger a FlexIncludedFormModuleControlContract.Presenter by calling the module's
 * provideFlexIncludedFormModulePresenter with no arguments. get() makes that call each time it
 * runs, and Preconditions.checkNotNullFromProvides throws NullPointerException if the result is
 * null. create wraps the constructor, and the static proxy does the same check for a module the
 * caller supplies.
 */
package com.brivono.booking.ui.presenter;

import com.brivono.booking.ui.builder.control.module.FlexIncludedFormModuleControlContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingFormControlsPresenter_ProvideFlexIncludedFormModulePresenterFactory implements Factory<FlexIncludedFormModuleControlContract.Presenter> {
  private final BookingFormControlsPresenter module;

  public BookingFormControlsPresenter_ProvideFlexIncludedFormModulePresenterFactory(
      BookingFormControlsPresenter module) {
    this.module = module;
  }

  @Override
  public FlexIncludedFormModuleControlContract.Presenter get() {
    // The factory holds no providers, so every dependency of this presenter has to come from the
    // module itself.
    return Preconditions.checkNotNullFromProvides(module.provideFlexIncludedFormModulePresenter());
  }

  public static BookingFormControlsPresenter_ProvideFlexIncludedFormModulePresenterFactory create(
      BookingFormControlsPresenter module) {
    return new BookingFormControlsPresenter_ProvideFlexIncludedFormModulePresenterFactory(module);
  }

  /** Proxies {@link BookingFormControlsPresenter#provideFlexIncludedFormModulePresenter()}. */
  public static FlexIncludedFormModuleControlContract.Presenter provideFlexIncludedFormModulePresenter(
      BookingFormControlsPresenter instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFlexIncludedFormModulePresenter());
  }
}
