/*
 * Binds a layout whose root is itself the booking button, so the root and performBookingButton are
 * the same Button object; inflate creates it and optionally adds it to a parent.
 */
package com.brivono.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivono.booking.R;

public final class FormOverviewButtonBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button performBookingButton;

  private FormOverviewButtonBinding(@NonNull Button rootView,
      @NonNull Button performBookingButton) {
    this.rootView = rootView;
    this.performBookingButton = performBookingButton;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static FormOverviewButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormOverviewButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_overview_button, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormOverviewButtonBinding bind(@NonNull View rootView) {
    // Only a null root is checked; no child lookups are needed because the single bound view is
    // the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Button fails this cast with ClassCastException.
    Button performBookingButton = (Button) rootView;

    return new FormOverviewButtonBinding((Button) rootView, performBookingButton);
  }
}
