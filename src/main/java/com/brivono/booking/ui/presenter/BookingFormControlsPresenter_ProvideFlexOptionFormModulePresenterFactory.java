/*
 * Gives Dagger a FlexOptionFormModuleControlContract.Presenter by calling the module's
 * provideFlexOptionFormModulePresenter with no arguments. Each get() repeats that call and passes
 * the result to Preconditions.checkNotNullFromProvides, which throws NullPointerException on null.
 * create wraps the constructor, and the static proxy applies the same check to a module the caller
 * supplies.
 */
package com.brivono.booking.ui.presenter;

import com.brivono.booking.ui.builder.control.module.FlexOptionFormModuleControlContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingFormControlsPresenter_ProvideFlexOptionFormModulePresenterFactory implements Factory<FlexOptionFormModuleControlContract.Presenter> {
  private final BookingFormControlsPresenter module;

  public BookingFormControlsPresenter_ProvideFlexOptionFormModulePresenterFactory(
      BookingFormControlsPresenter module) {
    this.module = module;
  }

  @Override
  public FlexOptionFormModuleControlContract.Presenter get() {
    // Without any providers, whether each call returns a new or a shared presenter depends only on
    // the module method.
    return Preconditions.checkNotNullFromProvides(module.provideFlexOptionFormModulePresenter());
  }

  public static BookingFormControlsPresenter_ProvideFlexOptionFormModulePresenterFactory create(
      BookingFormControlsPresenter module) {
    return new BookingFormControlsPresenter_ProvideFlexOptionFormModulePresenterFactory(module);
  }

  /** Proxies {@link BookingFormControlsPresenter#provideFlexOptionFormModulePresenter()}. */
  public static FlexOptionFormModuleControlContract.Presenter provideFlexOptionFormModulePresenter(
      BookingFormControlsPresenter instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFlexOptionFormModulePresenter());
  }
}
