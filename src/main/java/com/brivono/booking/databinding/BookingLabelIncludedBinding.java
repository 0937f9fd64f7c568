/*
 * Wraps the booking_label_included layout, whose root is a single TextView. That same view is
 * exposed twice, through getRoot() and through the breakdownElement field.
 */
package com.brivono.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivono.booking.R;

public final class BookingLabelIncludedBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This is the same object as the root, so changing its text changes what getRoot() shows.
   */
  @NonNull
  public final TextView breakdownElement;

  private BookingLabelIncludedBinding(@NonNull TextView rootView,
      @NonNull TextView breakdownElement) {
    this.rootView = rootView;
    this.breakdownElement = breakdownElement;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingLabelIncludedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingLabelIncludedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView runs below only when attachToParent is true, and throws if the
    // parent is null.
    View root = inflater.inflate(R.layout.booking_label_included, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingLabelIncludedBinding bind(@NonNull View rootView) {
    // Needed because the casts below accept null. Without this check a null root would give a
    // binding whose getRoot() and breakdownElement are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ID lookup is done: the root itself serves as breakdownElement, and any root that is not a
    // TextView throws ClassCastException here.
    TextView breakdownElement = (TextView) rootView;

    return new BookingLabelIncludedBinding((TextView) rootView, breakdownElement);
  }
}
