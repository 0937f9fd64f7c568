/*
 * Wraps a layout whose root view is itself a Spinner, so the binding holds only that root and no
 * child references. Both inflate methods create the view and then hand it to bind, which can also
 * wrap an existing Spinner directly.
 */
package com.brivono.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivono.booking.R;

public final class PaymentFormModuleControlSpinnerBinding implements ViewBinding {
  @NonNull
  private final Spinner rootView;

  private PaymentFormModuleControlSpinnerBinding(@NonNull Spinner rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Spinner getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentFormModuleControlSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentFormModuleControlSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout parameters from the
    // parent without adding it; a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.payment_form_module_control_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentFormModuleControlSpinnerBinding bind(@NonNull View rootView) {
    // A null view fails here with the message rootView, and a view that is not a Spinner fails at
    // the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PaymentFormModuleControlSpinnerBinding((Spinner) rootView);
  }
}
