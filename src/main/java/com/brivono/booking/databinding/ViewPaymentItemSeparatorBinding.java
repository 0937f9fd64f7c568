/*
 * Wraps the separator layout, whose root is itself the separator view, so no child lookups are
 * made. bind only rejects a null root and then stores the same view as both rootView and
 * viewPaymentItemSeparator.
 */
package com.brivono.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivono.booking.R;

public final class ViewPaymentItemSeparatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View viewPaymentItemSeparator;

  private ViewPaymentItemSeparatorBinding(@NonNull View rootView,
      @NonNull View viewPaymentItemSeparator) {
    this.rootView = rootView;
    this.viewPaymentItemSeparator = viewPaymentItemSeparator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentItemSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaymentItemSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params while attaching is left to addView.
    View root = inflater.inflate(R.layout.view_payment_item_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaymentItemSeparatorBinding bind(@NonNull View rootView) {
    // Explicit check so a null root fails here with the message rootView, since nothing below
    // would dereference it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View viewPaymentItemSeparator = rootView;
    return new ViewPaymentItemSeparatorBinding(rootView, viewPaymentItemSeparator);
  }
}
