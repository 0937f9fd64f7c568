/*
 * Wraps the booking_form_control layout, whose root is a LinearLayout with no child views bound by
 * ID. bind() only null-checks and casts that root.
 */
package com.brivono.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivono.booking.R;

public final class BookingFormControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BookingFormControlBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingFormControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingFormControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes the layout params only; attaching is done below when requested.
    View root = inflater.inflate(R.layout.booking_form_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingFormControlBinding bind(@NonNull View rootView) {
    // A cast of null would not fail, so this explicit check is what rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a LinearLayout.
    return new BookingFormControlBinding((LinearLayout) rootView);
  }
}
